/*
 * Fluent builder that collects name and rendererpage and passes itself to CustomBoxTypeFactory to
 * create the document.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import net.landeza.asg.data.Builder;

public class CustomBoxTypeBuilder implements Builder<CustomBoxType> {
	protected String name;
	protected String rendererpage;

	public CustomBoxTypeBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public CustomBoxTypeBuilder rendererpage(String aValue){
		this.rendererpage = aValue;
		return this;
	}

	/**
	 * Fields never set are still null here and reach the document's setters as null.
	 */
	public CustomBoxType build(){
		CustomBoxType doc = CustomBoxTypeFactory.createCustomBoxType(this);
		return doc;
	}
}
