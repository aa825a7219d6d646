package net.landeza.anosite.gen.asaction.data;

public class ActionDefFactory{

	/**
	 * Throws ClassCastException unless original is an ActionDefVO. The copy keeps the original's
	 * id.
	 */
	public static ActionDef createActionDef(ActionDef original) { 
		return new ActionDefVO((ActionDefVO)original);
	}

	/**
	 * The new object has an empty id and null name and clazz.
	 */
	public static ActionDef createActionDef() { 
		return new ActionDefVO("");
	}

	static ActionDef createActionDef(ActionDefBuilder builder) { 
		return new ActionDefVO(builder);
	}

	/**
	 * Creates a new object with the given oid for import.
	 */
	public static ActionDef createActionDefForImport(String oid) { 
		return new ActionDefVO(oid);
	}

	/**
	 * Returns new DataObject created by given oid.
	 */
	public static ActionDef createActionDef(String oid) { 
		return new ActionDefVO(oid);
	}

}
