package net.landeza.anosite.gen.shared.util;

import net.landeza.util.StringUtils;

/**
 * An ASG module name.
 */
public enum ModuleName {

	/**
	 * ASGenericData
	 */
	SERVICE_ASGENERICDATA("ASGenericData"),
	/**
	 * ASCustomData
	 */
	SERVICE_ASCUSTOMDATA("ASCustomData"),
	/**
	 * ASFederatedData
	 */
	SERVICE_ASFEDERATEDDATA("ASFederatedData"),
	/**
	 * Images
	 */
	SERVICE_IMAGES("Images"),
	
	/**
	 * ASLayoutData
	 */
	SERVICE_ASLAYOUTDATA("ASLayoutData"),
	
	/**
	 * ASSiteData
	 */
	SERVICE_ASSITEDATA("ASSiteData"),
	
	/**
	 * ASSiteConfig
	 */
	SERVICE_ASSITECONFIG("ASSiteConfig"),
	
	/**
	 * ASWebData
	 */
	SERVICE_ASWEBDATA("ASWebData"),
	
	/**
	 * ASResourceData
	 */
	SERVICE_ASRESOURCEDATA("ASResourceData"),
	
	/**
	 * ASGenericAction
	 */
	SERVICE_ASGENERICACTION("ASGenericAction"),
	
	/**
	 * ASCustomAction
	 */
	SERVICE_ASCUSTOMACTION("ASCustomAction"),
	
	/**
	 * ASAction
	 */
	SERVICE_ASACTION("ASAction"),
	
	/**
	 * ASWizardData
	 */
	SERVICE_ASWIZARDDATA("ASWizardData"),
	
	/**
	 * ASUserData
	 */
	SERVICE_ASUSERDATA("ASUserData"),
	
	/**
	 * AnoAccessConfiguration
	 */
	SERVICE_ANOACCESSCONFIGURATION("AnoAccessConfiguration"),
	
	/**
	 * AnoAccessApplicationData
	 */
	SERVICE_ANOACCESSAPPLICATIONDATA("AnoAccessApplicationData"),
	
	/**
	 * ASFeature
	 */
	SERVICE_ASFEATURE("ASFeature"),
	
	/**
	 * ASExperiment
	 */
	SERVICE_ASEXPERIMENT("ASExperiment"),
	
	/**
	 * ASBrand
	 */
	SERVICE_ASBRAND("ASBrand");
	
	
	/**
	 * Module name.
	 */
	private String name;

	/**
	 * Constructor.
	 * 
	 * @param aName module name
	 */
	private ModuleName(String aName) {
		// This key is what byValue compares against. It must equal the prefix used by the matching
		// DocumentName keys.
		this.name = aName;
	}

	/**
	 * Returns module for name.
	 * 
	 * @param value module name
	 * @return {@link ModuleName} for passed <code>value</code>
	 * @throws IllegalArgumentException if the value is empty or unknown
	 */
	public static ModuleName byValue(String value){

		// An empty value is rejected before the scan.
		if (StringUtils.isEmpty(value))
			throw new IllegalArgumentException("Value is not valid");

		// Exact, case-sensitive match in declaration order. Any unknown value, including one
		// differing only in case, throws.
		for (ModuleName type : ModuleName.values())
			if (type.name.equals(value))
				return type;

		throw new IllegalArgumentException("No such value in DataType");
	}

}
