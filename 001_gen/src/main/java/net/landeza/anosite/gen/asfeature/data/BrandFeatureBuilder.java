/*
 * Collects BrandFeature values through chained setters and turns them into a document on build,
 * which hands the builder itself to the factory. Fields left unset keep Java defaults, so booleans
 * arrive as false and strings and lists arrive as null.
 */
package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class BrandFeatureBuilder implements Builder<BrandFeature> {

	protected String name; 
	protected boolean enabled; 
	protected boolean activeInProduction; 
	protected boolean obsolete; 
	protected String description; 
	protected List<String> guards;
	protected List<String> brands;
	protected String accessOperation; 
	
	public BrandFeatureBuilder name(String aValue){
		name = aValue;
		return this;
	}
	
	public BrandFeatureBuilder enabled(boolean aValue){
		enabled = aValue;
		return this;
	}
	
	public BrandFeatureBuilder activeInProduction(boolean aValue){
		activeInProduction = aValue;
		return this;
	}
	
	public BrandFeatureBuilder obsolete(boolean aValue){
		obsolete = aValue;
		return this;
	}
	
	public BrandFeatureBuilder description(String aValue){
		description = aValue;
		return this;
	}
	
	public BrandFeatureBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	
	public BrandFeatureBuilder brands(List<String> aValue){
		brands = aValue;
		return this;
	}
	
	public BrandFeatureBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}
	
	/**
	 * Each call creates a new document with an empty id from the current field values, so one
	 * builder can produce several documents.
	 */
	public BrandFeature build(){
		BrandFeature defaultSubtype = BrandFeatureFactory.createBrandFeature(this);
		return defaultSubtype;
	}
	
}
