/*
 * Collects Permission field values through chained setters, each of which returns the builder.
 * build() then passes the builder to PermissionFactory, whose package-private overload constructs
 * a PermissionDocument from these fields.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class PermissionBuilder implements Builder<Permission>{

	protected String name;
	protected String accessOperation;
	/**
	 * Unset fields keep Java defaults: priority 0, deny false, and null for the strings and the
	 * constraints list.
	 */
	protected int priority;
	protected boolean deny;
	protected List<String> constraints;
	protected String description;

	
	public PermissionBuilder(){}

    public PermissionBuilder name(String aValue){
		name = aValue;
		return this;
	}

    public PermissionBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}

    public PermissionBuilder priority(int aValue){
		priority = aValue;
		return this;
	}

    public PermissionBuilder deny(boolean aValue){
		deny = aValue;
		return this;
	}

    public PermissionBuilder constraints(List<String> aValue){
		constraints = aValue;
		return this;
	}

    public PermissionBuilder description(String aValue){
		description = aValue;
		return this;
	}

    
	public Permission build(){
		return PermissionFactory.createPermission(this);
	}
}
