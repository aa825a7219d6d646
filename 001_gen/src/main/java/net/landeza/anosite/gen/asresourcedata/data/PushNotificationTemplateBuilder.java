/*
 * Collects a push notification template's name, message and localizations through chained setters.
 * build() then hands the builder to the factory, which constructs a new document from these
 * fields. Fields left unset stay null and are passed on as null.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class PushNotificationTemplateBuilder implements Builder<PushNotificationTemplate> {
	
	protected String name;
	protected String message;
	protected List<String> localizations;
	
	public PushNotificationTemplateBuilder(){

	}

	
	public PushNotificationTemplateBuilder name(String aValue){
		name = aValue;
		return this;
	}
	
	public PushNotificationTemplateBuilder message(String aValue){
		message = aValue;
		return this;
	}
	
	public PushNotificationTemplateBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}
	
	
	/**
	 * Each call creates a new document, so the builder can be reused.
	 */
	public PushNotificationTemplate build(){
		return PushNotificationTemplateFactory.createPushNotificationTemplate(this);
	}
}
