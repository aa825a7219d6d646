// Stand-in for net.landeza.asg's ASGService (the maker's library is not available): marks a generated CMS service.
package net.landeza.asg.service;

public interface ASGService {
}
