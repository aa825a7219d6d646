package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Creation methods never assign an id themselves; it is empty, given, or taken from the template.
 */
public class CustomActionDefFactory{
	
	/**
	 * Creates a new instance of CustomActionDef.
	 * @return new instance of the CustomActionDef object.
	 * @param template object used as template to get all the attributes from
	 */
	public static CustomActionDef createCustomActionDef(CustomActionDef template){
		// The template must be a CustomActionDefDocument, or ClassCastException is thrown.
		return new CustomActionDefDocument((CustomActionDefDocument)template);
	}
	/**
	 * Creates a new instance of CustomActionDef with an empty id.
	 * @return new instance of the CustomActionDef object.
	 */
	public static CustomActionDef createCustomActionDef(){
		return new CustomActionDefDocument("");
	}
	/**
	 * Creates a new instance of CustomActionDef with an empty id.
	 * @param builder Builder object to use properties from
	 * @return new instance of the CustomActionDef object.
	 */
	static CustomActionDef createCustomActionDef(CustomActionDefBuilder builder){
		// Package-private so that only CustomActionDefBuilder.build reaches it.
		return new CustomActionDefDocument(builder);
	}
	/**
	 * Creates a new instance of CustomActionDef. This method should be used for import formatters only.
	 * @param anId id to create object with
	 * @return new instance of the CustomActionDef object.
	 */
	public static CustomActionDef createCustomActionDefForImport(String anId){
		// Behaves exactly like createCustomActionDef(String).
		return new CustomActionDefDocument(anId);
	}
	/**
	 * Creates a new instance of CustomActionDef with given anId.
	 * @param anId id to create object with
	 * @return new instance of the CustomActionDef object.
	 */
	public static CustomActionDef createCustomActionDef(String anId){
		return new CustomActionDefDocument(anId);
	}
}
