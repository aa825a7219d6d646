package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.Builder;

/**
 * Builder for the TextResource object.
 */
public class TextResourceBuilder implements Builder<TextResource>{

/**
* name.
*/
protected String name;
/**
* value.
*/
protected String value;

/**
* Sets new alue for the name.
* @param aValue new value to set
* @return TextResourceBuilder
*/
public TextResourceBuilder name(String aValue){
	name = aValue;
	return this;
}

/**
* Sets new alue for the value.
* @param aValue new value to set
* @return TextResourceBuilder
*/
public TextResourceBuilder value(String aValue){
	value = aValue;
	return this;
}

 /**
 * Builds the TextResource object.
 * @return Built TextResource
 */
@Override
public TextResource build(){
	// The document built here has an empty id. Its value is stored through setValue, so it goes
	// under the current context language.
	return TextResourceFactory.createTextResource(this);
}

}
