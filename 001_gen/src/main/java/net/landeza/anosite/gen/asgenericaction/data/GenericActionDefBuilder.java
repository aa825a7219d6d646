/*
 * Collects name and clazz through chained setters that each return the builder, then build passes
 * the builder to the factory, which creates a document holding those values; unset fields stay
 * null.
 */
package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.asg.data.Builder;

/**
 * Builder for GenericActionDef. 
 *
 */
public class GenericActionDefBuilder implements Builder<GenericActionDef>{
	protected String name;
	protected String clazz;
	
	public GenericActionDefBuilder name(String aValue){
		name = aValue;
		return this;
	}
	
	public GenericActionDefBuilder clazz(String aValue){
		clazz = aValue;
		return this;
	}
	
	@Override
    public GenericActionDef build(){
		return GenericActionDefFactory.createGenericActionDef(this);
	}	

}
