/*
 * Collects name and rendererpage through chained calls on the same builder; build hands it to the
 * factory, which copies both values into a new document with an empty id.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.Builder;

public class GenericBoxTypeBuilder implements Builder<GenericBoxType> {
	protected String name;
	protected String rendererpage;

	public GenericBoxTypeBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public GenericBoxTypeBuilder rendererpage(String aValue){
		this.rendererpage = aValue;
		return this;
	}

	public GenericBoxType build(){
		GenericBoxType doc = GenericBoxTypeFactory.createGenericBoxType(this);
		return doc;
	}
}
