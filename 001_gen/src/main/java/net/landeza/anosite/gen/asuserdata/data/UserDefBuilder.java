/*
 * Collects login, password and roles through chained calls and builds a new user document with an
 * empty id. Values never set reach the document's setters as null.
 */
package net.landeza.anosite.gen.asuserdata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class UserDefBuilder implements Builder<UserDef> {
	protected String login;
	protected String password;
	protected List<String> roles;

	public UserDefBuilder login(String aValue){
		this.login = aValue;
		return this;
	}
	public UserDefBuilder password(String aValue){
		this.password = aValue;
		return this;
	}
	public UserDefBuilder roles(List<String> aValue){
		this.roles = aValue;
		return this;
	}

	public UserDef build(){
		UserDef doc = UserDefFactory.createUserDef(this);
		return doc;
	}
}
