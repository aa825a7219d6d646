/*
 * Each method builds a FeatureDocument, from an id, a builder or a copy; the copy form throws
 * ClassCastException unless given a FeatureDocument.
 */
package net.landeza.anosite.gen.asfeature.data;

public class FeatureFactory{
	
	public static Feature createFeature(Feature subType){
		return new FeatureDocument((FeatureDocument)subType);
	}
	
	public static Feature createFeature(){
		return (Feature) new FeatureDocument("");
	}
	
	static Feature createFeature(FeatureBuilder builder){
		return new FeatureDocument(builder);
	}	
	public static Feature createFeatureForImport(String anId){
		return new FeatureDocument(anId); 
	}
	
	public static Feature createFeature(String anId){
		 Feature obj = new FeatureDocument(anId);
		 return obj;
	}
	
}
