// Stand-in for net.landeza.anoprise's metafactory (the maker's library is not available): marker of a service interface.
package net.landeza.anoprise.metafactory;

public interface Service {
}
