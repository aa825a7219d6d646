/*
 * Collects an access operation's name and description through chainable setters, then build hands
 * this builder to AccessOperationFactory, which creates an AccessOperationDocument from these
 * fields.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.Builder;

public class AccessOperationBuilder implements Builder<AccessOperation>{

	protected String name;
	protected String description;

	
	public AccessOperationBuilder(){}

    public AccessOperationBuilder name(String aValue){
		name = aValue;
		return this;
	}

    public AccessOperationBuilder description(String aValue){
		description = aValue;
		return this;
	}

    
	public AccessOperation build(){
		return AccessOperationFactory.createAccessOperation(this);
	}
}
