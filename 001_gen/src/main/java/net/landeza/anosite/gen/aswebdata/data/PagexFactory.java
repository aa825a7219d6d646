/*
 * Static factory for Pagex: each call returns a new PagexDocument, either with an empty or given
 * id, copied from a PagexDocument template, or filled from a PagexBuilder.
 */
package net.landeza.anosite.gen.aswebdata.data;

public class PagexFactory {
	
	public static Pagex createPagex(Pagex template){
		return new PagexDocument((PagexDocument)template);
	}
	
	public static Pagex createPagex(){
		return new PagexDocument("");
	}
	
	static Pagex createPagex(PagexBuilder builder){
		return new PagexDocument(builder);
	}
	
	public static Pagex createPagexForImport(String anId){
		return new PagexDocument(anId);
	}
	
	public static Pagex createPagex(String anId){
		return new PagexDocument(anId);
	}
}
