/*
 * Builds Script objects, each one a ScriptDocument: a copy of a template (which must itself be a
 * ScriptDocument, or the cast throws ClassCastException), one built from a builder, or one for a
 * given id, where the no-argument form uses an empty id.
 */
package net.landeza.anosite.gen.assitedata.data;

public class ScriptFactory
{
	public static Script createScript(Script template){
		return new ScriptDocument((ScriptDocument) template);
	}
	public static Script createScript(){
		return new ScriptDocument("");
	}
	static Script createScript(ScriptBuilder builder){
		return new ScriptDocument(builder);
	}
	public static Script createScriptForImport(String anId){
	    ScriptDocument d = new ScriptDocument(anId);
		return d;
	}
    public static Script createScript(String anId){
        ScriptDocument d = new ScriptDocument(anId);
        return d;
    }	
}
