/*
 * Collects roles and builds a UserDataDocument with an empty id through UserDataFactory and the
 * package-private builder constructor.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class UserDataBuilder implements Builder<UserData>{

	protected List<String> roles;

	
	public UserDataBuilder(){}

    public UserDataBuilder roles(List<String> aValue){
		roles = aValue;
		return this;
	}

    
	public UserData build(){
		return UserDataFactory.createUserData(this);
	}
}
