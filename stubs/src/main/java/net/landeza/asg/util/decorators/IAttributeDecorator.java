// Stand-in for net.landeza.asg's IAttributeDecorator (the maker's library is not available): turns an object's field into the HTML of a list cell.
package net.landeza.asg.util.decorators;

import net.landeza.asg.data.DataObject;

public interface IAttributeDecorator {
	String decorate(DataObject doc, String attributeName, String arg);
}
