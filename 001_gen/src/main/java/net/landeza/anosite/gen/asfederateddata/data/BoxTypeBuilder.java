/*
 * Gathers name and rendererpage through chained setters returning this; build passes the builder
 * to the factory, which copies both into a new BoxTypeVO.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.Builder;

/**
 * Builder for creating new instances of BoxType objects.
 *
 */
public class BoxTypeBuilder implements Builder<BoxType> {

	protected String name;
	protected String rendererpage;

	public BoxTypeBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public BoxTypeBuilder rendererpage(String aValue){
		rendererpage = aValue;
		return this;
	}

	/**
	 * Each call makes a new object; fields never set stay null in it.
	 */
	public BoxType build(){
		return BoxTypeFactory.createBoxType(this);
	}

}
