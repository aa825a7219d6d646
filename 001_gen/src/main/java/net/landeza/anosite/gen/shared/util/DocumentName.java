package net.landeza.anosite.gen.shared.util;

import net.landeza.util.StringUtils;

public enum DocumentName
{
	/**
	 * byValue matches on the quoted string, not on the constant's identifier, so editing a string
	 * changes which input resolves to this constant while renaming the identifier does not.
	 */
	DOCUMENT_ASGENERICDATA_GENERICBOXTYPE("ASGenericData_GenericBoxType"),
	DOCUMENT_ASGENERICDATA_GENERICBOXHANDLERDEF("ASGenericData_GenericBoxHandlerDef"),
	DOCUMENT_ASGENERICDATA_GENERICGUARDDEF("ASGenericData_GenericGuardDef"),
	DOCUMENT_ASCUSTOMDATA_CUSTOMBOXTYPE("ASCustomData_CustomBoxType"),
	DOCUMENT_ASCUSTOMDATA_CUSTOMBOXHANDLERDEF("ASCustomData_CustomBoxHandlerDef"),
	DOCUMENT_ASCUSTOMDATA_CUSTOMGUARDDEF("ASCustomData_CustomGuardDef"),
	DOCUMENT_ASFEDERATEDDATA_BOXTYPE("ASFederatedData_BoxType"), 
	DOCUMENT_ASFEDERATEDDATA_BOXHANDLERDEF("ASFederatedData_BoxHandlerDef"), 
	DOCUMENT_ASFEDERATEDDATA_GUARDDEF("ASFederatedData_GuardDef"), 
	DOCUMENT_IMAGES_IMAGE("Images_Image"), 
	DOCUMENT_ASLAYOUTDATA_PAGESTYLE("ASLayoutData_PageStyle"), 
	DOCUMENT_ASLAYOUTDATA_PAGELAYOUT("ASLayoutData_PageLayout"),
	DOCUMENT_ASSITEDATA_PAGETEMPLATE("ASSiteData_PageTemplate"), 
	DOCUMENT_ASSITEDATA_MEDIALINK("ASSiteData_MediaLink"), 
	DOCUMENT_ASSITEDATA_SCRIPT("ASSiteData_Script"), 
	DOCUMENT_ASSITEDATA_SITE("ASSiteData_Site"), 
	DOCUMENT_ASSITEDATA_NAVIITEM("ASSiteData_NaviItem"), 
	DOCUMENT_ASSITEDATA_ENTRYPOINT("ASSiteData_EntryPoint"), 
	DOCUMENT_ASSITEDATA_PAGEALIAS("ASSiteData_PageAlias"), 
	DOCUMENT_ASSITEDATA_REDIRECTURL("ASSiteData_RedirectUrl"), 
	DOCUMENT_ASSITECONFIG_FILTEREDIP("ASSiteConfig_FilteredIP"), 
	DOCUMENT_ASWEBDATA_PAGEX("ASWebData_Pagex"), 
	DOCUMENT_ASWEBDATA_BOX("ASWebData_Box"), 
	DOCUMENT_ASWEBDATA_ATTRIBUTE("ASWebData_Attribute"), 
	DOCUMENT_ASRESOURCEDATA_TEXTRESOURCE("ASResourceData_TextResource"), 
	DOCUMENT_ASRESOURCEDATA_LOCALIZATIONBUNDLE("ASResourceData_LocalizationBundle"), 
	DOCUMENT_ASRESOURCEDATA_MAILTEMPLATE("ASResourceData_MailTemplate"), 
	DOCUMENT_ASRESOURCEDATA_PDFTEMPLATE("ASResourceData_PdfTemplate"), 
	DOCUMENT_ASRESOURCEDATA_PUSHNOTIFICATIONTEMPLATE("ASResourceData_PushNotificationTemplate"), 
	DOCUMENT_ASRESOURCEDATA_IMAGE("ASResourceData_Image"), 
	DOCUMENT_ASRESOURCEDATA_FILELINK("ASResourceData_FileLink"), 
	DOCUMENT_ASGENERICACTION_GENERICACTIONDEF("ASGenericAction_GenericActionDef"), 
	DOCUMENT_ASCUSTOMACTION_CUSTOMACTIONDEF("ASCustomAction_CustomActionDef"), 
	DOCUMENT_ASCUSTOMACTION_ACTIONMAPPINGDEF("ASCustomAction_ActionMappingDef"), 
	DOCUMENT_ASACTION_ACTIONDEF("ASAction_ActionDef"), 
	DOCUMENT_ASWIZARDDATA_WIZARDDEF("ASWizardData_WizardDef"), 
	DOCUMENT_ASWIZARDDATA_WIZARDHANDLERDEF("ASWizardData_WizardHandlerDef"), 
	DOCUMENT_ASUSERDATA_USERDEF("ASUserData_UserDef"), 
	DOCUMENT_ASUSERDATA_ROLEDEF("ASUserData_RoleDef"), 
	DOCUMENT_ANOACCESSCONFIGURATION_ACCESSOPERATION("AnoAccessConfiguration_AccessOperation"), 
	DOCUMENT_ANOACCESSCONFIGURATION_ROLE("AnoAccessConfiguration_Role"), 
	DOCUMENT_ANOACCESSCONFIGURATION_PERMISSION("AnoAccessConfiguration_Permission"), 
	DOCUMENT_ANOACCESSCONFIGURATION_CONSTRAINT("AnoAccessConfiguration_Constraint"), 
	DOCUMENT_ANOACCESSCONFIGURATION_CONTEXTINITIALIZER("AnoAccessConfiguration_ContextInitializer"), 
	DOCUMENT_ANOACCESSAPPLICATIONDATA_USERDATA("AnoAccessApplicationData_UserData"), 
	DOCUMENT_ASFEATURE_FEATURE("ASFeature_Feature"), 
	DOCUMENT_ASFEATURE_BRANDFEATURE("ASFeature_BrandFeature"), 
	DOCUMENT_ASEXPERIMENT_EXPERIMENT("ASExperiment_Experiment"), 
	DOCUMENT_ASBRAND_BRAND("ASBrand_Brand");

	/**
	 * Document name.
	 */
	private String name;

	/**
	 * Constructor.
	 * 
	 * @param aName
	 *            document name
	 */
	private DocumentName(String aName) {
		// The field is assigned only here and never changed afterwards, so each constant keeps the
		// string it was declared with.
		this.name = aName;
	}

	/**
	 * Returns document for name.
	 * 
	 * @param value
	 *            document name
	 * @return {@link DocumentName} for passed <code>value</code>
	 * @throws IllegalArgumentException if the value is empty or unknown
	 */
	public static DocumentName byValue(String value)  {

		// Empty input is rejected first, with a message of its own, so callers can tell an empty
		// name apart from an unknown one.
		if (StringUtils.isEmpty(value))
			throw new IllegalArgumentException("Value is not valid");

		// The scan is linear and case-sensitive: "ASSiteData_Site" returns
		// DOCUMENT_ASSITEDATA_SITE, while "assitedata_site" matches nothing. No two constants
		// share a string, so at most one can match.
		for (DocumentName type : DocumentName.values())
			if (type.name.equals(value))
				return type;

		// Reached only when no constant matched. ParserUtilService catches only JSONException
		// around this call, so this exception goes straight up to whoever runs the parse.
		throw new IllegalArgumentException("No such value in DataType");
	}

}
