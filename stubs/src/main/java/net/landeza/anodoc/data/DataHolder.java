// Stand-in for net.landeza.anodoc's DataHolder (the maker's library is not available): anything that carries an id.
package net.landeza.anodoc.data;

public interface DataHolder {
	String getId();
}
