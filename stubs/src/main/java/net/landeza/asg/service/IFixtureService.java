// Stand-in for net.landeza.asg's IFixtureService (the maker's library is not available): marks a fixture (test data) service.
package net.landeza.asg.service;

public interface IFixtureService {
}
