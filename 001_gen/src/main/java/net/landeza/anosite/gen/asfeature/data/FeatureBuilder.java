/*
 * Gathers Feature values through chained setters, each returning the same builder, and builds a
 * document from them through the factory. Unset booleans stay false, and unset strings and the
 * guards list stay null.
 */
package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class FeatureBuilder implements Builder<Feature> {

	protected String name; 
	protected boolean enabled; 
	protected boolean activeInProduction; 
	protected boolean obsolete; 
	protected String description; 
	protected List<String> guards;
	protected String accessOperation; 
	
	public FeatureBuilder name(String aValue){
		name = aValue;
		return this;
	}
	
	public FeatureBuilder enabled(boolean aValue){
		enabled = aValue;
		return this;
	}
	
	public FeatureBuilder activeInProduction(boolean aValue){
		activeInProduction = aValue;
		return this;
	}
	
	public FeatureBuilder obsolete(boolean aValue){
		obsolete = aValue;
		return this;
	}
	
	public FeatureBuilder description(String aValue){
		description = aValue;
		return this;
	}
	
	public FeatureBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	
	public FeatureBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}
	
	/**
	 * Every call yields a new document with an empty id, built from the current field values.
	 */
	public Feature build(){
		Feature defaultSubtype = FeatureFactory.createFeature(this);
		return defaultSubtype;
	}
	
}
