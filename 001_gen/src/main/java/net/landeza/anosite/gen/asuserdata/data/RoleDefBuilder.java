/*
 * Collects a role name and turns it into a new role document with an empty id through
 * RoleDefFactory.
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.asg.data.Builder;

public class RoleDefBuilder implements Builder<RoleDef> {
	protected String name;

	public RoleDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}

	public RoleDef build(){
		RoleDef doc = RoleDefFactory.createRoleDef(this);
		return doc;
	}
}
