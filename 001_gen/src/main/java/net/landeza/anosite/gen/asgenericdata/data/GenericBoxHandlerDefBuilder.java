/*
 * Collects name and clazz through chained calls that each return the same builder; build then
 * passes it to the factory, which copies both values into a new document with an empty id.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.Builder;

public class GenericBoxHandlerDefBuilder implements Builder<GenericBoxHandlerDef> {
	protected String name;
	protected String clazz;

	public GenericBoxHandlerDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public GenericBoxHandlerDefBuilder clazz(String aValue){
		this.clazz = aValue;
		return this;
	}

	public GenericBoxHandlerDef build(){
		GenericBoxHandlerDef doc = GenericBoxHandlerDefFactory.createGenericBoxHandlerDef(this);
		return doc;
	}
}
