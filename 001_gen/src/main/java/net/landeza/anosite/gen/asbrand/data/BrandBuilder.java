package net.landeza.anosite.gen.asbrand.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class BrandBuilder implements Builder<Brand>{
	/**
	 * These fields are protected so that BrandDocument's builder constructor, in the same package,
	 * can read them directly.
	 */
	protected String name;
	protected boolean defaultBrand;
	protected List<String> urlsToMap;
	protected List<String> localizations;
	protected List<String> mediaLinks;
	protected List<String> attributes;

	public BrandBuilder name(String aValue){
		name = aValue;
		return this;
	}

	public BrandBuilder defaultBrand(boolean aValue){
		defaultBrand = aValue;
		return this;
	}

	public BrandBuilder urlsToMap(List<String> aValue){
		urlsToMap = aValue;
		return this;
	}

	public BrandBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}

	public BrandBuilder mediaLinks(List<String> aValue){
		mediaLinks = aValue;
		return this;
	}

	public BrandBuilder attributes(List<String> aValue){
		attributes = aValue;
		return this;
	}


	/**
	 * Unset fields reach the factory at their Java defaults: null for the name and the four lists,
	 * and false for defaultBrand.
	 */
	@Override public Brand build(){
		return BrandFactory.createBrand(this);
	}
}
