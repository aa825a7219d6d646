/*
 * Fluent builder that collects name and clazz, then passes itself to WizardHandlerDefFactory,
 * which creates the document from those fields.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.Builder;

public class WizardHandlerDefBuilder implements Builder<WizardHandlerDef> {
	protected String name;
	protected String clazz;

	public WizardHandlerDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public WizardHandlerDefBuilder clazz(String aValue){
		this.clazz = aValue;
		return this;
	}

	public WizardHandlerDef build(){
		WizardHandlerDef doc = WizardHandlerDefFactory.createWizardHandlerDef(this);
		return doc;
	}
}
