/*
 * Creates PageStyle objects, each a PageStyleDocument: copied from a template, empty, with a given
 * id, or from a builder.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

public class PageStyleFactory{
	/**
	 * Only a PageStyleDocument template avoids a ClassCastException.
	 */
	public static PageStyle createPageStyle(PageStyle template){
		return new PageStyleDocument((PageStyleDocument)(template));
	}
	public static PageStyle createPageStyle(){
		return new PageStyleDocument("");
	}
	static PageStyle createPageStyle(PageStyleBuilder builder){
		return new PageStyleDocument(builder);
	}
	
	public static PageStyle createPageStyleForImport(String anId){
		return new PageStyleDocument(anId);
	}

	public static PageStyle createPageStyle(String anId){
		return new PageStyleDocument(anId);
	}
}
