/*
 * Collects name and clazz through chained setters that each return this, then build hands the
 * builder to the factory, which copies both into a new BoxHandlerDefVO.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.Builder;

/**
 * Builder for creating new instances of BoxHandlerDef objects.
 *
 */
public class BoxHandlerDefBuilder implements Builder<BoxHandlerDef> {

	protected String name;
	protected String clazz;

	public BoxHandlerDefBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public BoxHandlerDefBuilder clazz(String aValue){
		clazz = aValue;
		return this;
	}

	/**
	 * Each call makes a new object; fields never set stay null in it.
	 */
	public BoxHandlerDef build(){
		return BoxHandlerDefFactory.createBoxHandlerDef(this);
	}

}
