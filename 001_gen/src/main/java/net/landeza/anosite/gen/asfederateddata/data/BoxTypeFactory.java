package net.landeza.anosite.gen.asfederateddata.data;

public class BoxTypeFactory {

	/**
	 * safe way to create an instance of the cloneable object from object already 
	 * implementing the interface.
	 */
	public static BoxType createBoxType(BoxType template){
		// Only a BoxTypeVO works as template; any other implementation throws ClassCastException.
		// The copy keeps the template's id.
		return new BoxTypeVO( (BoxTypeVO) template);
	}
	
    /**
     * Creates a new instance of BoxType.
     */
	public static BoxType createBoxType(){
		// The new object starts with an empty id.
		return new BoxTypeVO("");
	}

	/**
	 * Package-private, so callers outside the package reach it only through
	 * BoxTypeBuilder.build().
	 */
	static BoxType createBoxType(BoxTypeBuilder builder){
		return new BoxTypeVO(builder);
	}

    /**
     * Creates a BoxType with the given id for import.
     */
	public static BoxType createBoxTypeForImport(String oid){
		 return new BoxTypeVO(oid);
	}

    /**
     * Creates a new instance of BoxType with the given id.
     */
	public static BoxType createBoxType(String oid){
		return createBoxTypeForImport(oid);
	}


}
