package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * Builder for the MailTemplate object.
 */
public class MailTemplateBuilder implements Builder<MailTemplate>{

/**
* name.
*/
protected String name;
/**
* sender.
*/
protected String sender;
/**
* senderName.
*/
protected String senderName;
/**
* subject.
*/
protected String subject;
/**
* message.
*/
protected String message;
/**
* mjml.
*/
protected String mjml;
/**
* plainMessage.
*/
protected String plainMessage;
/**
* localizations.
*/
protected List<String> localizations;

/**
* Sets new alue for the name.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder name(String aValue){
	// Setters return this for chaining and keep only the last value given.
	name = aValue;
	return this;
}

/**
* Sets new alue for the sender.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder sender(String aValue){
	sender = aValue;
	return this;
}

/**
* Sets new alue for the senderName.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder senderName(String aValue){
	senderName = aValue;
	return this;
}

/**
* Sets new alue for the subject.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder subject(String aValue){
	subject = aValue;
	return this;
}

/**
* Sets new alue for the message.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder message(String aValue){
	message = aValue;
	return this;
}

/**
* Sets new alue for the mjml.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder mjml(String aValue){
	mjml = aValue;
	return this;
}

/**
* Sets new alue for the plainMessage.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder plainMessage(String aValue){
	plainMessage = aValue;
	return this;
}

/**
* Sets new alue for the localizations.
* @param aValue new value to set
* @return MailTemplateBuilder
*/
public MailTemplateBuilder localizations(List<String> aValue){
	// The list is held by reference, so changes the caller makes to it before build are seen by
	// build.
	localizations = aValue;
	return this;
}

 /**
 * Builds the MailTemplate object.
 * @return Built MailTemplate
 */
@Override
public MailTemplate build(){
	// Passes this builder with its current values to MailTemplateFactory. The fields are not
	// reset, so the builder can be built again.
	return MailTemplateFactory.createMailTemplate(this);
}

}
