package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Creation methods never assign an id themselves; the id is either empty, given, or taken from the
 * template.
 */
public class ActionMappingDefFactory{
	
	/**
	 * Creates a new instance of ActionMappingDef.
	 * @return new instance of the ActionMappingDef object.
	 * @param template object used as template to get all the attributes from
	 */
	public static ActionMappingDef createActionMappingDef(ActionMappingDef template){
		// The template must be an ActionMappingDefDocument; any other implementation throws
		// ClassCastException.
		return new ActionMappingDefDocument((ActionMappingDefDocument)template);
	}
	/**
	 * Creates a new instance of ActionMappingDef with an empty id.
	 * @return new instance of the ActionMappingDef object.
	 */
	public static ActionMappingDef createActionMappingDef(){
		return new ActionMappingDefDocument("");
	}
	/**
	 * Creates a new instance of ActionMappingDef with an empty id.
	 * @param builder Builder object to use properties from
	 * @return new instance of the ActionMappingDef object.
	 */
	static ActionMappingDef createActionMappingDef(ActionMappingDefBuilder builder){
		// Package-private so that only ActionMappingDefBuilder.build reaches it.
		return new ActionMappingDefDocument(builder);
	}
	/**
	 * Creates a new instance of ActionMappingDef. This method should be used for import formatters only.
	 * @param anId id to create object with
	 * @return new instance of the ActionMappingDef object.
	 */
	public static ActionMappingDef createActionMappingDefForImport(String anId){
		// Behaves exactly like createActionMappingDef(String).
		return new ActionMappingDefDocument(anId);
	}
	/**
	 * Creates a new instance of ActionMappingDef with given anId.
	 * @param anId id to create object with
	 * @return new instance of the ActionMappingDef object.
	 */
	public static ActionMappingDef createActionMappingDef(String anId){
		return new ActionMappingDefDocument(anId);
	}
}
