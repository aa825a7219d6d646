/*
 * Gathers the eight GenericGuardDef field values through chained setters that each return this
 * builder. The builder only holds the values; build passes them through the factory's
 * package-private method to a new document that starts with an empty id.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.Builder;

public class GenericGuardDefBuilder implements Builder<GenericGuardDef> {
	protected String name;
	protected String clazz;
	protected String parameter1;
	protected String parameter2;
	protected String parameter3;
	protected String parameter4;
	protected String parameter5;
	protected String description;

	public GenericGuardDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public GenericGuardDefBuilder clazz(String aValue){
		this.clazz = aValue;
		return this;
	}
	public GenericGuardDefBuilder parameter1(String aValue){
		this.parameter1 = aValue;
		return this;
	}
	public GenericGuardDefBuilder parameter2(String aValue){
		this.parameter2 = aValue;
		return this;
	}
	public GenericGuardDefBuilder parameter3(String aValue){
		this.parameter3 = aValue;
		return this;
	}
	public GenericGuardDefBuilder parameter4(String aValue){
		this.parameter4 = aValue;
		return this;
	}
	public GenericGuardDefBuilder parameter5(String aValue){
		this.parameter5 = aValue;
		return this;
	}
	public GenericGuardDefBuilder description(String aValue){
		this.description = aValue;
		return this;
	}

	/**
	 * Each call creates a new document, so building twice from one builder gives two separate
	 * documents with the same values.
	 */
	public GenericGuardDef build(){
		GenericGuardDef doc = GenericGuardDefFactory.createGenericGuardDef(this);
		return doc;
	}
}
