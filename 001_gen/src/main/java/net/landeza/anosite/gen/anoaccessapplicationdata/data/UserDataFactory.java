package net.landeza.anosite.gen.anoaccessapplicationdata.data;

public class UserDataFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static UserData createUserData(UserData template){
		// The template must be a UserDataDocument; any other UserData throws ClassCastException.
		return new UserDataDocument((UserDataDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static UserData createUserData(){
		return new UserDataDocument("");
		 
	}
	
	static UserData createUserData(UserDataBuilder builder){
		return new UserDataDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static UserData createUserDataForImport(String anId){
		// Same as createUserData(String): the id is used as given, with no id holder involved.
		return new UserDataDocument(anId);
	}
	
	public static UserData createUserData(String anId){
		return new UserDataDocument(anId);
	}
}
