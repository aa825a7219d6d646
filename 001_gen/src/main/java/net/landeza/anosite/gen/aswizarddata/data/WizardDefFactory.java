/*
 * Static factory that returns every new WizardDef as a WizardDefDocument, made as a copy of a
 * template, from a builder's values, or with a given id.
 */
package net.landeza.anosite.gen.aswizarddata.data;

public class WizardDefFactory {
    public static WizardDef createWizardDef(WizardDef template){
        // The template must be a WizardDefDocument, or the cast throws ClassCastException.
        return new WizardDefDocument((WizardDefDocument)template);
    }
    public static WizardDef createWizardDef() {
        return new WizardDefDocument("");
    }
    static WizardDef createWizardDef(WizardDefBuilder builder) {
    return new WizardDefDocument(builder);
  }
    public static WizardDef createWizardDefForImport(String anId){
        return new WizardDefDocument(anId);
    }

  public static WizardDef createWizardDef(String anId) {
        return new WizardDefDocument(anId);
    }
}
