/*
 * Gathers a context initializer's name, class name and description through chainable setters that
 * each return the same builder; build passes the builder to
 * ContextInitializerFactory.createContextInitializer and returns its result.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.Builder;

public class ContextInitializerBuilder implements Builder<ContextInitializer>{

	protected String name;
	protected String className;
	protected String description;

	
	public ContextInitializerBuilder(){}

    public ContextInitializerBuilder name(String aValue){
		name = aValue;
		return this;
	}

    public ContextInitializerBuilder className(String aValue){
		className = aValue;
		return this;
	}

    public ContextInitializerBuilder description(String aValue){
		description = aValue;
		return this;
	}

    
	public ContextInitializer build(){
		return ContextInitializerFactory.createContextInitializer(this);
	}
}
