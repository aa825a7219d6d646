// Stand-in for net.landeza.asg's Builder (the maker's library is not available): builds one object.
package net.landeza.asg.data;

public interface Builder<T> {
	T build();
}
