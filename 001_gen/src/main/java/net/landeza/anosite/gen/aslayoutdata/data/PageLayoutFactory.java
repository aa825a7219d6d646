/*
 * Creates PageLayout objects, each backed by a PageLayoutDocument: copies of a template, empty
 * ones, ones with a given id, or from a builder.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

public class PageLayoutFactory{
	/**
	 * A template of any other PageLayout type makes the cast throw.
	 */
	public static PageLayout createPageLayout(PageLayout template){
		return new PageLayoutDocument((PageLayoutDocument)(template));
	}
	public static PageLayout createPageLayout(){
		return new PageLayoutDocument("");
	}
	static PageLayout createPageLayout(PageLayoutBuilder builder){
		return new PageLayoutDocument(builder);
	}
	
	public static PageLayout createPageLayoutForImport(String anId){
		return new PageLayoutDocument(anId);
	}

	public static PageLayout createPageLayout(String anId){
		return new PageLayoutDocument(anId);
	}
}
