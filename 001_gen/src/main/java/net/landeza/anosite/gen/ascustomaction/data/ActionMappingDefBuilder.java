package net.landeza.anosite.gen.ascustomaction.data;

import java.util.List;

/**
 * Document builder for creating new instances of ActionMappingDef object.
 *
 */
public class ActionMappingDefBuilder implements net.landeza.asg.data.Builder<ActionMappingDef>{
	/**
	 * Buffer for attribute 'name'.
	 */
	protected String name;
	/**
	 * Buffer for attribute 'url'.
	 */
	protected String url;
	/**
	 * Buffer for attribute 'parameters'.
	 */
	protected String parameters;
	/**
	 * Buffer for attribute 'command'.
	 */
	protected int command;
	/**
	 * Buffer for attribute 'localizationBundles'.
	 */
	protected List<java.lang.String> localizationBundles;
	/**
	 * Buffer for attribute 'action'.
	 */
	protected String action;
	/**
	 * Buffer for attribute 'page'.
	 */
	protected String page;
	/**
	 * Sets the name.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder name(java.lang.String aValue){
		// Setters only buffer values until build; any attribute never set stays null, and command
		// stays 0.
		name = aValue;
		return this;
	}
	/**
	 * Sets the url.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder url(java.lang.String aValue){
		url = aValue;
		return this;
	}
	/**
	 * Sets the parameters.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder parameters(java.lang.String aValue){
		parameters = aValue;
		return this;
	}
	/**
	 * Sets the command.
	 * @param aValue int value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder command(int aValue){
		command = aValue;
		return this;
	}
	/**
	 * Sets the localizationBundles.
	 * @param aValue List<java.lang.String> value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder localizationBundles(List<java.lang.String> aValue){
		// The list reference is kept as given, so changes made to it before build are seen by
		// build.
		localizationBundles = aValue;
		return this;
	}
	/**
	 * Sets the action.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder action(java.lang.String aValue){
		action = aValue;
		return this;
	}
	/**
	 * Sets the page.
	 * @param aValue java.lang.String value
	 * @return instance of this class
	 */
	public ActionMappingDefBuilder page(java.lang.String aValue){
		page = aValue;
		return this;
	}
	/**
	 * @see net.landeza.asg.data.Builder#build()
	 */
	public ActionMappingDef build(){
		// Each call creates a new document with an empty id from the current buffers, so one
		// builder can produce several equal-content documents.
		return ActionMappingDefFactory.createActionMappingDef(this);
	}
}
