/*
 * Static constructors that each return a new WizardHandlerDefDocument: a copy of a template, one
 * built from a builder, or one with a given id (empty for the no-argument form).
 */
package net.landeza.anosite.gen.aswizarddata.data;

public class WizardHandlerDefFactory {
    public static WizardHandlerDef createWizardHandlerDef(WizardHandlerDef template){
        // The template must be a WizardHandlerDefDocument, or this cast throws ClassCastException.
        return new WizardHandlerDefDocument((WizardHandlerDefDocument)template);
    }
    public static WizardHandlerDef createWizardHandlerDef() {
        return new WizardHandlerDefDocument("");
    }
    static WizardHandlerDef createWizardHandlerDef(WizardHandlerDefBuilder builder) {
    return new WizardHandlerDefDocument(builder);
  }
    public static WizardHandlerDef createWizardHandlerDefForImport(String anId){
        return new WizardHandlerDefDocument(anId);
    }

  public static WizardHandlerDef createWizardHandlerDef(String anId) {
        return new WizardHandlerDefDocument(anId);
    }
}
