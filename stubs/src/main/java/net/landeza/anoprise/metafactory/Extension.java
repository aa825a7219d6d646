// Stand-in for net.landeza.anoprise's metafactory (the maker's library is not available): where a service instance lives.
package net.landeza.anoprise.metafactory;

public enum Extension {
	LOCAL
}
