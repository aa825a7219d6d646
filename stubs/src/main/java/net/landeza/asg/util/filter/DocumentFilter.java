// Stand-in for net.landeza.asg's DocumentFilter (the maker's library is not available): decides which objects a list shows.
package net.landeza.asg.util.filter;

import net.landeza.asg.data.DataObject;

public interface DocumentFilter {

	/** An empty parameter lets every object pass. */
	boolean mayPass(DataObject doc, String fieldName, String filterParameter);

	/** The parameter values the view can offer for the field. */
	Object getTriggerer(String fieldName);
}
