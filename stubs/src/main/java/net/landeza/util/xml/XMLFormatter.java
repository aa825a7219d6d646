// Stand-in for net.landeza.util's XMLFormatter (the maker's library is not available): an object that can write itself as an XMLNode.
package net.landeza.util.xml;

public interface XMLFormatter {
	XMLNode toXMLNode();
}
