/*
 * Fluent builder that collects name and clazz and passes itself to CustomBoxHandlerDefFactory,
 * which creates the document.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import net.landeza.asg.data.Builder;

public class CustomBoxHandlerDefBuilder implements Builder<CustomBoxHandlerDef> {
	protected String name;
	protected String clazz;

	public CustomBoxHandlerDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public CustomBoxHandlerDefBuilder clazz(String aValue){
		this.clazz = aValue;
		return this;
	}

	/**
	 * Fields never set are still null here and reach the document's setters as null.
	 */
	public CustomBoxHandlerDef build(){
		CustomBoxHandlerDef doc = CustomBoxHandlerDefFactory.createCustomBoxHandlerDef(this);
		return doc;
	}
}
