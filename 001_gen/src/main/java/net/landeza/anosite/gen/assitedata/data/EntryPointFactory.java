/*
 * Creates EntryPointDocument instances: blank with an empty id, with a caller-supplied id, as a
 * copy of a template through the copy constructor, or from a builder.
 */
package net.landeza.anosite.gen.assitedata.data;

public class EntryPointFactory
{
	public static EntryPoint createEntryPoint(EntryPoint template){
		// The template must be an EntryPointDocument, or the cast throws ClassCastException.
		return new EntryPointDocument((EntryPointDocument) template);
	}
	public static EntryPoint createEntryPoint(){
		return new EntryPointDocument("");
	}
	static EntryPoint createEntryPoint(EntryPointBuilder builder){
		return new EntryPointDocument(builder);
	}
	public static EntryPoint createEntryPointForImport(String anId){
	    EntryPointDocument d = new EntryPointDocument(anId);
		return d;
	}
    public static EntryPoint createEntryPoint(String anId){
        EntryPointDocument d = new EntryPointDocument(anId);
        return d;
    }	
}
