/*
 * Collects the four Role values in fields through chained setters that each return this, then
 * build hands the builder to RoleFactory, which passes it to a RoleDocument constructor that
 * copies every field through the document's setters and starts with an empty id.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class RoleBuilder implements Builder<Role>{

	protected String name;
	protected List<String> permissions;
	protected List<String> contextInitializers;
	protected String description;

	
	public RoleBuilder(){}

    public RoleBuilder name(String aValue){
		name = aValue;
		return this;
	}

    public RoleBuilder permissions(List<String> aValue){
		permissions = aValue;
		return this;
	}

    public RoleBuilder contextInitializers(List<String> aValue){
		contextInitializers = aValue;
		return this;
	}

    public RoleBuilder description(String aValue){
		description = aValue;
		return this;
	}

    
	/**
	 * Unset builder fields reach the document's setters as null, because the constructor calls
	 * every setter whether or not a value was given.
	 */
	public Role build(){
		return RoleFactory.createRole(this);
	}
}
