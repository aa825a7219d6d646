/*
 * Stores a user as a document whose login, password and roles live in its property store under the
 * UserDef property names. Users sort by id or by login, are equal when their ids match, and carry
 * an MD5 footprint over login, password and roles.
 */
package net.landeza.anosite.gen.asuserdata.data;

import java.util.List;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class UserDefDocument extends AbstractASGDocument implements UserDef, IComparable {

	public UserDefDocument(){
		super("");
	}

	public UserDefDocument(String id){
		super(id);
	}

    public UserDefDocument(UserDefDocument toClone){
       super(toClone); 
    }
	
	/**
	 * Starts with an empty id; ModuleASUserData.createUserDef later gives it a numeric one.
	 */
	UserDefDocument(UserDefBuilder builder){
        super("");
		setLogin(builder.login);
		setPassword(builder.password);
		setRoles(builder.roles);
	}

	public String getLogin(){
		return getString(PROP_LOGIN);
	}
	public void setLogin(String value){
		setString(PROP_LOGIN, value);
	}
	public String getPassword(){
		return getString(PROP_PASSWORD);
	}
	public void setPassword(String value){
		setString(PROP_PASSWORD, value);
	}
	/**
	 * Roles are stored as a list property rather than a single string, so each get and set goes
	 * through the string list helpers.
	 */
	public List<String> getRoles(){
		return copyToStringList(getList(PROP_ROLES));
	}
	public void setRoles(List<String> value){
		setList(PROP_ROLES, copyFromStringList(value));
	}
	
	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv toString vvvv vvvvvvvvvvvvvvvvvvvv */
	public String toString(){
		String ret = "";
		ret += "UserDef ";
		ret += "["+getId()+"] ";
		ret += "login: "+getLogin();
		ret += ", ";
		ret += "roles: "+getRoles();
		return ret;
	}
	/* ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ toString ^^^^ ^^^^^^^^^^^^^^^^^^^^ */



	/* vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv COMPARABLE PART vvvvvv */
    
	public int compareTo(UserDef comparable){
	    // Method 1 is UserDefSortType.SORT_BY_ID, so this compares by id.
	    return compareTo(comparable, 1);
	}

	/**
	 * The other object must be a UserDefDocument or the cast throws. Ids are compared as strings,
	 * and any code other than 1 or 2 throws.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		UserDefDocument anotherDoc = (UserDefDocument)anotherComparable;
		switch(method){
				case UserDefSortType.SORT_BY_ID:
					return BasicComparable.compareString(getId(), anotherDoc.getId());
				case UserDefSortType.SORT_BY_LOGIN:
					return BasicComparable.compareString (getLogin(), anotherDoc.getLogin());
				default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override public String getDefinedName(){ return "UserDef"; }
	@Override public String getDefinedParentName(){ return "ASUserData"; }

	 /**
	  * The three values are appended with no separator, and the roles as the list's text. For
	  * example, login "editor1", password "pw" and roles [admin] hash the text "editor1pw[admin]",
	  * so changing any of the three changes the footprint.
	  */
	 public String getFootprint() {
		  StringBuilder footprint = new StringBuilder ();
		  footprint.append(getLogin() );
		  footprint.append(getPassword() );
		  footprint.append(getRoles() );
		  return MD5Util.getMD5Hash(footprint);              
	 }

	 public boolean equals(Object o){
	 	if (o==this) return true;
	 	if (!(o instanceof UserDefDocument)) return false;
	 	return ((UserDefDocument)o).getId().equals(getId());
	 }


}
