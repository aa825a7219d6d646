/*
 * Fluent builder for CustomGuardDef that records up to eight string values, each setter returning
 * the builder for chaining. On build it passes itself to CustomGuardDefFactory.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import net.landeza.asg.data.Builder;

public class CustomGuardDefBuilder implements Builder<CustomGuardDef> {
	/**
	 * Protected, so the package-private document constructor in the same package can read the
	 * fields directly.
	 */
	protected String parameter1;
	protected String parameter2;
	protected String parameter3;
	protected String parameter4;
	protected String parameter5;
	protected String description;
	protected String name;
	protected String clazz;

	public CustomGuardDefBuilder parameter1(String aValue){
		this.parameter1 = aValue;
		return this;
	}
	public CustomGuardDefBuilder parameter2(String aValue){
		this.parameter2 = aValue;
		return this;
	}
	public CustomGuardDefBuilder parameter3(String aValue){
		this.parameter3 = aValue;
		return this;
	}
	public CustomGuardDefBuilder parameter4(String aValue){
		this.parameter4 = aValue;
		return this;
	}
	public CustomGuardDefBuilder parameter5(String aValue){
		this.parameter5 = aValue;
		return this;
	}
	public CustomGuardDefBuilder description(String aValue){
		this.description = aValue;
		return this;
	}
	public CustomGuardDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public CustomGuardDefBuilder clazz(String aValue){
		this.clazz = aValue;
		return this;
	}

	/**
	 * Delegates to CustomGuardDefFactory with this builder. Fields never set are still null when
	 * the document reads them.
	 */
	public CustomGuardDef build(){
		CustomGuardDef doc = CustomGuardDefFactory.createCustomGuardDef(this);
		return doc;
	}
}
