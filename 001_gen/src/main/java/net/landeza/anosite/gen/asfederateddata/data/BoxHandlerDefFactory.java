package net.landeza.anosite.gen.asfederateddata.data;

public class BoxHandlerDefFactory {

	/**
	 * safe way to create an instance of the cloneable object from object already 
	 * implementing the interface.
	 */
	public static BoxHandlerDef createBoxHandlerDef(BoxHandlerDef template){
		// Only a BoxHandlerDefVO works as template; any other implementation throws
		// ClassCastException. The copy keeps the template's id.
		return new BoxHandlerDefVO( (BoxHandlerDefVO) template);
	}
	
    /**
     * Creates a new instance of BoxHandlerDef.
     */
	public static BoxHandlerDef createBoxHandlerDef(){
		// The new object starts with an empty id.
		return new BoxHandlerDefVO("");
	}

	/**
	 * Package-private, so callers outside the package reach it only through
	 * BoxHandlerDefBuilder.build().
	 */
	static BoxHandlerDef createBoxHandlerDef(BoxHandlerDefBuilder builder){
		return new BoxHandlerDefVO(builder);
	}

    /**
     * Creates a BoxHandlerDef with the given id for import.
     */
	public static BoxHandlerDef createBoxHandlerDefForImport(String oid){
		 return new BoxHandlerDefVO(oid);
	}

    /**
     * Creates a new instance of BoxHandlerDef with the given id.
     */
	public static BoxHandlerDef createBoxHandlerDef(String oid){
		return createBoxHandlerDefForImport(oid);
	}


}
