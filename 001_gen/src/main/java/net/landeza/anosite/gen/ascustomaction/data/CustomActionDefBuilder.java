package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Document builder for creating new instances of CustomActionDef object.
 *
 */
public class CustomActionDefBuilder implements net.landeza.asg.data.Builder<CustomActionDef>{
	/**
	 * Buffer for attribute 'name'.
	 */
	protected String name;
	/**
	 * Buffer for attribute 'clazz'.
	 */
	protected String clazz;
	/**
	 * Buffer for attribute 'accessOperation'.
	 */
	protected String accessOperation;
	/**
	 * Sets the name.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public CustomActionDefBuilder name(java.lang.String aValue){
		// Setters only buffer values; any attribute never set stays null at build.
		name = aValue;
		return this;
	}
	/**
	 * Sets the clazz.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public CustomActionDefBuilder clazz(java.lang.String aValue){
		clazz = aValue;
		return this;
	}
	/**
	 * Sets the accessOperation.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public CustomActionDefBuilder accessOperation(java.lang.String aValue){
		accessOperation = aValue;
		return this;
	}
	/**
	 * @see net.landeza.asg.data.Builder#build()
	 */
	public CustomActionDef build(){
		// Each call creates a new document with an empty id from the current buffers.
		return CustomActionDefFactory.createCustomActionDef(this);
	}
}
