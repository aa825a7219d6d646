/*
 * Creates PageAlias instances, and every one is a new PageAliasDocument: a copy of a template, an
 * empty one with id "", one with a given id, or one filled from a PageAliasBuilder.
 */
package net.landeza.anosite.gen.assitedata.data;

public class PageAliasFactory
{
	public static PageAlias createPageAlias(PageAlias template){
		// The template must be a PageAliasDocument, or this cast throws ClassCastException.
		return new PageAliasDocument((PageAliasDocument) template);
	}
	public static PageAlias createPageAlias(){
		return new PageAliasDocument("");
	}
	static PageAlias createPageAlias(PageAliasBuilder builder){
		return new PageAliasDocument(builder);
	}
	public static PageAlias createPageAliasForImport(String anId){
	    PageAliasDocument d = new PageAliasDocument(anId);
		return d;
	}
    public static PageAlias createPageAlias(String anId){
        PageAliasDocument d = new PageAliasDocument(anId);
        return d;
    }	
}
