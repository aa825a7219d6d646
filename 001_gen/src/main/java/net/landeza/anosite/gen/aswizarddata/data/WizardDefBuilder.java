/*
 * Collects a name and an access operation through chained calls. build passes the builder's
 * current values to WizardDefFactory.createWizardDef.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.Builder;

public class WizardDefBuilder implements Builder<WizardDef> {
	protected String name;
	protected String accessOperation;

	public WizardDefBuilder name(String aValue){
		this.name = aValue;
		return this;
	}
	public WizardDefBuilder accessOperation(String aValue){
		this.accessOperation = aValue;
		return this;
	}

	public WizardDef build(){
		WizardDef doc = WizardDefFactory.createWizardDef(this);
		return doc;
	}
}
