// Stand-in for net.landeza.asg's ASGService (the maker's library is not available): marks a generated CMS service.
package net.landeza.asg.service;

import net.landeza.util.xml.XMLNode;

public interface ASGService {

	/** The whole module of the service as XML. */
	XMLNode exportToXML();
}
