package net.landeza.anosite.gen.asfederateddata.data;

/**
 *	Factory for creating GuardDef instances.
 */
public class GuardDefFactory{
	
	/**
	 * Creates a new GuardDef instance using a template.
	 * @return GuardDef
	 */
	public static GuardDef createGuardDef(GuardDef template){
		// The template must be a GuardDefVO, otherwise the cast throws ClassCastException; the id
		// is copied along with the attributes.
		return new GuardDefVO((GuardDefVO)template);
	}
	
	/**
	 * Creates a new empty GuardDef instance.
	 * @return GuardDef
	 */
	public static GuardDef createGuardDef(){
		// Gives an instance whose id is the empty string.
		return new GuardDefVO("");
	}
	
	/**
	 * Creates a new GuardDef instance using a builder.
	 * @return GuardDef
	 */
	static GuardDef createGuardDef(GuardDefBuilder builder){
		// Package-private so that only GuardDefBuilder.build reaches it; the resulting id is
		// empty.
		return new GuardDefVO(builder);
	}
	
	/**
	 * Creates a new GuardDef for import.
	 * @param anId String
	 * @return GuardDef
	 */
	public static GuardDef createGuardDefForImport(String anId){
		// Same as createGuardDef(String); the id is kept exactly as passed.
		return new GuardDefVO(anId);
	}
	
	/**
	 * Creates a new GuardDef instance.
	 * @param anId String
	 * @return GuardDef
	 */
	public static GuardDef createGuardDef(String anId){
		return new GuardDefVO(anId);
	}

}
