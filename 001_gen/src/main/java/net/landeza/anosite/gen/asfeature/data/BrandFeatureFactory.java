/*
 * Creates BrandFeature documents from nothing, from an id, from a builder or from an existing
 * document. The copy variant casts its argument, so a BrandFeature that is not a
 * BrandFeatureDocument fails at that cast.
 */
package net.landeza.anosite.gen.asfeature.data;

public class BrandFeatureFactory{
	
	public static BrandFeature createBrandFeature(BrandFeature subType){
		return new BrandFeatureDocument((BrandFeatureDocument)subType);
	}
	
	public static BrandFeature createBrandFeature(){
		return (BrandFeature) new BrandFeatureDocument("");
	}
	
	static BrandFeature createBrandFeature(BrandFeatureBuilder builder){
		return new BrandFeatureDocument(builder);
	}	
	public static BrandFeature createBrandFeatureForImport(String anId){
		return new BrandFeatureDocument(anId); 
	}
	
	public static BrandFeature createBrandFeature(String anId){
		 BrandFeature obj = new BrandFeatureDocument(anId);
		 return obj;
	}
	
}
