// Stand-in for net.landeza.anoprise's metafactory (the maker's library is not available): creates instances of one service.
package net.landeza.anoprise.metafactory;

public interface ServiceFactory<T> {

	T create();
}
