/*
 * Creates RedirectUrl instances, and every one is a new RedirectUrlDocument: a copy of a template,
 * an empty one with id "", one with a given id, or one filled from a RedirectUrlBuilder.
 */
package net.landeza.anosite.gen.assitedata.data;

public class RedirectUrlFactory
{
	public static RedirectUrl createRedirectUrl(RedirectUrl template){
		// A template that is not a RedirectUrlDocument makes this cast throw ClassCastException.
		return new RedirectUrlDocument((RedirectUrlDocument) template);
	}
	public static RedirectUrl createRedirectUrl(){
		return new RedirectUrlDocument("");
	}
	static RedirectUrl createRedirectUrl(RedirectUrlBuilder builder){
		return new RedirectUrlDocument(builder);
	}
	public static RedirectUrl createRedirectUrlForImport(String anId){
	    RedirectUrlDocument d = new RedirectUrlDocument(anId);
		return d;
	}
    public static RedirectUrl createRedirectUrl(String anId){
        RedirectUrlDocument d = new RedirectUrlDocument(anId);
        return d;
    }	
}
