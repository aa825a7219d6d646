package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.Builder;

/**
 * Builder for the LocalizationBundle object.
 */
public class LocalizationBundleBuilder implements Builder<LocalizationBundle>{

/**
* name.
*/
protected String name;
/**
* messages.
*/
protected String messages;
/**
* parentBundle.
*/
protected String parentBundle;

/**
* Sets new alue for the name.
* @param aValue new value to set
* @return LocalizationBundleBuilder
*/
public LocalizationBundleBuilder name(String aValue){
	// Setters return this for chaining and only record the value; a later call overwrites an
	// earlier one.
	name = aValue;
	return this;
}

/**
* Sets new alue for the messages.
* @param aValue new value to set
* @return LocalizationBundleBuilder
*/
public LocalizationBundleBuilder messages(String aValue){
	messages = aValue;
	return this;
}

/**
* Sets new alue for the parentBundle.
* @param aValue new value to set
* @return LocalizationBundleBuilder
*/
public LocalizationBundleBuilder parentBundle(String aValue){
	parentBundle = aValue;
	return this;
}

 /**
 * Builds the LocalizationBundle object.
 * @return Built LocalizationBundle
 */
@Override
public LocalizationBundle build(){
	// Each call creates a new document with an empty id. Messages is stored under the current
	// context language, not necessarily EN.
	return LocalizationBundleFactory.createLocalizationBundle(this);
}

}
