/*
 * Static constructors for BrandDocument. The template overload requires a BrandDocument, and the
 * no-argument overload gives an empty id.
 */
package net.landeza.anosite.gen.asbrand.data;

/**
 * Creates every BrandDocument instance handed out as a Brand.
 */
public class BrandFactory {

	public static Brand createBrand(Brand template){
		return new BrandDocument((BrandDocument) template);
	}

	public static Brand createBrand(){
		return new BrandDocument("");
	}

	static Brand createBrand(BrandBuilder builder){
		return new BrandDocument(builder);
	}

	public static Brand createBrandForImport(String anId){
		return new BrandDocument(anId);
	}

	public static Brand createBrand(String anId){
		return new BrandDocument(anId);
	}

}
