/*
 * Gathers the eight string properties of a GuardDef through chained setters, each storing its
 * argument and returning this same builder. build() hands the builder to GuardDefFactory, whose
 * package-private method passes it to the GuardDefVO constructor, which reads these protected
 * fields directly. Properties never set stay null, and the result gets an empty id.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.Builder;

/**
 * Default builder for the VO GuardDef.
 */
public class GuardDefBuilder implements Builder<GuardDef> {

	/**
	 * GuardDef's name.
	 */
 	protected String name;
	/**
	 * GuardDef's clazz.
	 */
 	protected String clazz;
	/**
	 * GuardDef's parameter1.
	 */
 	protected String parameter1;
	/**
	 * GuardDef's parameter2.
	 */
 	protected String parameter2;
	/**
	 * GuardDef's parameter3.
	 */
 	protected String parameter3;
	/**
	 * GuardDef's parameter4.
	 */
 	protected String parameter4;
	/**
	 * GuardDef's parameter5.
	 */
 	protected String parameter5;
	/**
	 * GuardDef's description.
	 */
 	protected String description;

	public GuardDefBuilder name(String aValue){
 		name = aValue;
 		return this;
 	}
	public GuardDefBuilder clazz(String aValue){
 		clazz = aValue;
 		return this;
 	}
	public GuardDefBuilder parameter1(String aValue){
 		parameter1 = aValue;
 		return this;
 	}
	public GuardDefBuilder parameter2(String aValue){
 		parameter2 = aValue;
 		return this;
 	}
	public GuardDefBuilder parameter3(String aValue){
 		parameter3 = aValue;
 		return this;
 	}
	public GuardDefBuilder parameter4(String aValue){
 		parameter4 = aValue;
 		return this;
 	}
	public GuardDefBuilder parameter5(String aValue){
 		parameter5 = aValue;
 		return this;
 	}
	public GuardDefBuilder description(String aValue){
 		description = aValue;
 		return this;
 	}
 	
 	@Override
 	public GuardDef build(){
 		// Each call yields a new object and leaves the fields in place, so the builder can be
 		// changed and built again for another object.
 		return GuardDefFactory.createGuardDef(this); 		
 	}

}
