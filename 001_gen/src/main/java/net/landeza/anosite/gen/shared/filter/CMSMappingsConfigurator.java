package net.landeza.anosite.gen.shared.filter;

import java.util.HashMap;
import java.util.Map;

import net.landeza.anosite.bredcrambs.action.ShowUsagesOfDocumentAction;
import net.landeza.anosite.cms.action.ChangePassAction;
import net.landeza.anosite.cms.action.LocalizationBundleExportMafAction;
import net.landeza.anosite.cms.action.LocalizationBundleExportToTxtAction;
import net.landeza.anosite.cms.action.LocalizationBundleImportMafAction;
import net.landeza.anosite.cms.action.LocalizationBundleMakeParentsMafAction;
import net.landeza.anosite.cms.action.LocalizationBundleSpecificTranslationMafAction;
import net.landeza.anosite.cms.action.LocalizationBundleTranslationMafAction;
import net.landeza.anosite.cms.action.LoginAction;
import net.landeza.anosite.cms.action.LogoutAction;
import net.landeza.anosite.gen.shared.action.CmsSearchAction;
import net.landeza.anosite.gen.shared.action.WelcomePageMafAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the CMS action mappings: the fixed entry pages, the localization bundle tools, file
 * handling, login and search, and then the mappings for each document type. It also keeps a static
 * lookup from a "Parent.Document" pair to that document's show action path.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator{

	/**
	 * Maps "Parent.Document" keys to the path of the document's show action.
	 */
	private static final Map<String, String> showActionsRegistry = new HashMap<>();

	static {
		// The class initializer fills the registry before any call to getActionPath, and no code
		// here adds to it afterwards, so after class initialization it is only read. Each path is
		// the parent name in lower case, then the document name, then "Show". For example,
		// "ASSiteData.NaviItem" maps to "assitedataNaviItemShow". Keys are case-sensitive, so the
		// parent prefix is what keeps "AnoAccessConfiguration.Role" apart from
		// "ASUserData.RoleDef". If a key is put twice, the later value replaces the earlier one.
		showActionsRegistry.put("ASWebData.Pagex", "aswebdataPagexShow");
		showActionsRegistry.put("ASWebData.Box", "aswebdataBoxShow");
		showActionsRegistry.put("ASWebData.Attribute", "aswebdataAttributeShow");
		showActionsRegistry.put("ASSiteData.Site", "assitedataSiteShow");
		showActionsRegistry.put("ASSiteData.NaviItem", "assitedataNaviItemShow");
		showActionsRegistry.put("ASSiteData.PageTemplate", "assitedataPageTemplateShow");
		showActionsRegistry.put("ASSiteData.MediaLink", "assitedataMediaLinkShow");
		showActionsRegistry.put("ASSiteData.Script", "assitedataScriptShow");
		showActionsRegistry.put("ASSiteData.EntryPoint", "assitedataEntryPointShow");
		showActionsRegistry.put("ASSiteData.PageAlias", "assitedataPageAliasShow");
		showActionsRegistry.put("ASSiteData.RedirectUrl", "assitedataRedirectUrlShow");
		showActionsRegistry.put("ASSiteConfig.FilteredIP", "assiteconfigFilteredIPShow");
		showActionsRegistry.put("ASLayoutData.PageStyle", "aslayoutdataPageStyleShow");
		showActionsRegistry.put("ASLayoutData.PageLayout", "aslayoutdataPageLayoutShow");
		showActionsRegistry.put("ASGenericData.GenericBoxType", "asgenericdataGenericBoxTypeShow");
		showActionsRegistry.put("ASGenericData.GenericBoxHandlerDef", "asgenericdataGenericBoxHandlerDefShow");
		showActionsRegistry.put("ASGenericData.GenericGuardDef", "asgenericdataGenericGuardDefShow");
		showActionsRegistry.put("ASCustomData.CustomBoxType", "ascustomdataCustomBoxTypeShow");
		showActionsRegistry.put("ASCustomData.CustomBoxHandlerDef", "ascustomdataCustomBoxHandlerDefShow");
		showActionsRegistry.put("ASCustomData.CustomGuardDef", "ascustomdataCustomGuardDefShow");
		showActionsRegistry.put("ASFederatedData.BoxType", "asfederateddataBoxTypeShow");
		showActionsRegistry.put("ASFederatedData.BoxHandlerDef", "asfederateddataBoxHandlerDefShow");
		showActionsRegistry.put("ASFederatedData.GuardDef", "asfederateddataGuardDefShow");
		showActionsRegistry.put("ASResourceData.TextResource", "asresourcedataTextResourceShow");
		showActionsRegistry.put("ASResourceData.LocalizationBundle", "asresourcedataLocalizationBundleShow");
		showActionsRegistry.put("ASResourceData.MailTemplate", "asresourcedataMailTemplateShow");
		showActionsRegistry.put("ASResourceData.PdfTemplate", "asresourcedataPdfTemplateShow");
		showActionsRegistry.put("ASResourceData.PushNotificationTemplate", "asresourcedataPushNotificationTemplateShow");
		showActionsRegistry.put("ASResourceData.Image", "asresourcedataImageShow");
		showActionsRegistry.put("ASResourceData.FileLink", "asresourcedataFileLinkShow");
		showActionsRegistry.put("ASCustomAction.ActionMappingDef", "ascustomactionActionMappingDefShow");
		showActionsRegistry.put("ASAction.ActionDef", "asactionActionDefShow");
		showActionsRegistry.put("ASCustomAction.CustomActionDef", "ascustomactionCustomActionDefShow");
		showActionsRegistry.put("ASGenericAction.GenericActionDef", "asgenericactionGenericActionDefShow");
		showActionsRegistry.put("ASWizardData.WizardDef", "aswizarddataWizardDefShow");
		showActionsRegistry.put("ASWizardData.WizardHandlerDef", "aswizarddataWizardHandlerDefShow");
		showActionsRegistry.put("ASUserData.UserDef", "asuserdataUserDefShow");
		showActionsRegistry.put("ASUserData.RoleDef", "asuserdataRoleDefShow");
		showActionsRegistry.put("AnoAccessConfiguration.AccessOperation", "anoaccessconfigurationAccessOperationShow");
		showActionsRegistry.put("AnoAccessConfiguration.Role", "anoaccessconfigurationRoleShow");
		showActionsRegistry.put("AnoAccessConfiguration.Permission", "anoaccessconfigurationPermissionShow");
		showActionsRegistry.put("AnoAccessConfiguration.Constraint", "anoaccessconfigurationConstraintShow");
		showActionsRegistry.put("AnoAccessConfiguration.ContextInitializer", "anoaccessconfigurationContextInitializerShow");
		showActionsRegistry.put("AnoAccessApplicationData.UserData", "anoaccessapplicationdataUserDataShow");
		showActionsRegistry.put("ASFeature.Feature", "asfeatureFeatureShow");
		showActionsRegistry.put("ASFeature.BrandFeature", "asfeatureBrandFeatureShow");
		showActionsRegistry.put("ASExperiment.Experiment", "asexperimentExperimentShow");
		showActionsRegistry.put("ASBrand.Brand", "asbrandBrandShow");
	}

	/**
	 * Builds the key as api + "." + document. For example, ("ASWebData", "Box") gives
	 * "aswebdataBoxShow". An unknown pair returns null, so callers must handle null. A null
	 * argument becomes the text "null" in the key, matches no entry, and also returns null.
	 */
	public static String getActionPath(String api, String document) {
		return showActionsRegistry.get(api + "." + document);
	}

	/**
	 * Adds the fixed mappings first and then one group per document type.
	 */
	public void configureActionMappings(ActionMappings mappings) {
		// "index" is the welcome page of the CMS.
		mappings.addMapping("index", WelcomePageMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/shared/jsp/WelcomePageMaf.jsp")}
		);
		mappings.addMapping("asgLocalizationBundleExportView", LocalizationBundleExportMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/cms/jsp/LocalizationBundleExport.jsp")}
		);
        mappings.addMapping("asgLocalizationBundleImportView", LocalizationBundleImportMafAction.class,
                new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/cms/jsp/LocalizationBundleImport.jsp")}
        );
		mappings.addMapping("asgLocalizationBundleMakeParentsView", LocalizationBundleMakeParentsMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/cms/jsp/LocalizationBundleMakeParents.jsp")}
		);
		mappings.addMapping("asgLocalizationBundleTranslationView", LocalizationBundleTranslationMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/cms/jsp/LocalizationBundleTranslation.jsp")}
		);
		mappings.addMapping("asgLocalizationBundleSpecificTranslationView", LocalizationBundleSpecificTranslationMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/cms/jsp/LocalizationBundleSpecificTranslation.jsp")}
		);

        // These actions are named by class name as strings rather than by class literals, so this
        // class has no compile-time dependency on them.
        mappings.addMapping("fileShow", "net.landeza.webutils.filehandling.actions.ShowFile",
                new ActionCommand[]{new CommandForward("success", "/net/landeza/webutils/jsp/UploadFile.jsp")}
        );
        // Mappings without an ActionCommand array get no "success" forward. The action itself has
        // to produce the response.
        mappings.addMapping("fileUpload", "net.landeza.webutils.filehandling.actions.FileAjaxUpload");
        mappings.addMapping("exportLocalizationBundlesToTxt", LocalizationBundleExportToTxtAction.class);
        mappings.addMapping("showTmpFile", "net.landeza.webutils.filehandling.actions.ShowTmpFile");
        mappings.addMapping("getFile", "net.landeza.webutils.filehandling.actions.GetFile");

		// Login and logout both forward to Login.jsp, so after logging out the user sees the login
		// form again.
		mappings.addMapping("login", LoginAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/Login.jsp")
		});
		mappings.addMapping("logout", LogoutAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/Login.jsp")
		});
		mappings.addMapping("changePass", ChangePassAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/ChangePass.jsp")
		});		

        // showUsages has no forward of its own either. The action decides where the response goes.
        mappings.addMapping("showUsages", ShowUsagesOfDocumentAction.class);

		mappings.addMapping("cmssearch", CmsSearchAction.class,
				new ActionCommand[] {
					new CommandForward("success", "/net/landeza/anosite/gen/shared/jsp/SearchResult.jsp")
				}
		);

        // There is exactly one call here for each entry in showActionsRegistry, in the same order.
        // A new document type needs both a registry entry and a call here. Otherwise getActionPath
        // returns a path that has no mapping, or a mapped document cannot be looked up.
        configureActionMappingsPagex(mappings);
        configureActionMappingsBox(mappings);
        configureActionMappingsAttribute(mappings);
        configureActionMappingsSite(mappings);
        configureActionMappingsNaviItem(mappings);
        configureActionMappingsPageTemplate(mappings);
        configureActionMappingsMediaLink(mappings);
        configureActionMappingsScript(mappings);
        configureActionMappingsEntryPoint(mappings);
        configureActionMappingsPageAlias(mappings);
        configureActionMappingsRedirectUrl(mappings);
        configureActionMappingsFilteredIP(mappings);
        configureActionMappingsPageStyle(mappings);
        configureActionMappingsPageLayout(mappings);
        configureActionMappingsGenericBoxType(mappings);
        configureActionMappingsGenericBoxHandlerDef(mappings);
        configureActionMappingsGenericGuardDef(mappings);
        configureActionMappingsCustomBoxType(mappings);
        configureActionMappingsCustomBoxHandlerDef(mappings);
        configureActionMappingsCustomGuardDef(mappings);
        configureActionMappingsBoxType(mappings);
        configureActionMappingsBoxHandlerDef(mappings);
        configureActionMappingsGuardDef(mappings);
        configureActionMappingsTextResource(mappings);
        configureActionMappingsLocalizationBundle(mappings);
        configureActionMappingsMailTemplate(mappings);
        configureActionMappingsPdfTemplate(mappings);
        configureActionMappingsPushNotificationTemplate(mappings);
        configureActionMappingsImage(mappings);
        configureActionMappingsFileLink(mappings);
        configureActionMappingsActionMappingDef(mappings);
        configureActionMappingsActionDef(mappings);
        configureActionMappingsCustomActionDef(mappings);
        configureActionMappingsGenericActionDef(mappings);
        configureActionMappingsWizardDef(mappings);
        configureActionMappingsWizardHandlerDef(mappings);
        configureActionMappingsUserDef(mappings);
        configureActionMappingsRoleDef(mappings);
        configureActionMappingsAccessOperation(mappings);
        configureActionMappingsRole(mappings);
        configureActionMappingsPermission(mappings);
        configureActionMappingsConstraint(mappings);
        configureActionMappingsContextInitializer(mappings);
        configureActionMappingsUserData(mappings);
        configureActionMappingsFeature(mappings);
        configureActionMappingsBrandFeature(mappings);
        configureActionMappingsExperiment(mappings);
        configureActionMappingsBrand(mappings);
     }
}
