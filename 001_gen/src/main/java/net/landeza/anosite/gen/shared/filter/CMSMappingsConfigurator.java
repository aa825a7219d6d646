/*
 * Builds the table that ties each CMS request name to the action class that handles it and to the
 * JSP that the action's "success" forward opens. configureActionMappings first adds the shared
 * pages (welcome page, localization bundle tools, file handling, login, logout, password change,
 * usages and search), then calls one private method per document type, and each of those adds that
 * type's list, edit, dialog, transfer, export and relation mappings. Separately, a static registry
 * keyed "Api.Document" names each type's list mapping and is read through getActionPath, so the
 * registry and the Show mappings below must be kept in step.
 */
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
import net.landeza.anosite.gen.aswebdata.action.EditAttributeAction;
import net.landeza.anosite.gen.aswebdata.action.EditBoxAction;
import net.landeza.anosite.gen.aswebdata.action.ExportAttributesAction;
import net.landeza.anosite.gen.aswebdata.action.ExportBoxsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpAttributesGuardsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpAttributesSubattributesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsAttributesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsGuardsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsLocalizationsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsMediaLinksAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsScriptsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsSubboxesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpDialogAttributesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpDialogBoxsAction;
import net.landeza.anosite.gen.aswebdata.action.NewAttributeAction;
import net.landeza.anosite.gen.aswebdata.action.NewBoxAction;
import net.landeza.anosite.gen.aswebdata.action.ShowAttributesAction;
import net.landeza.anosite.gen.aswebdata.action.ShowBoxsAction;
import net.landeza.anosite.gen.aswebdata.action.TransferAttributeAction;
import net.landeza.anosite.gen.aswebdata.action.TransferBoxAction;
import net.landeza.anosite.gen.assitedata.action.EditNaviItemAction;
import net.landeza.anosite.gen.assitedata.action.EditSiteAction;
import net.landeza.anosite.gen.assitedata.action.ExportNaviItemsAction;
import net.landeza.anosite.gen.assitedata.action.ExportSitesAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogNaviItemsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogSitesAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpNaviItemsGuardsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpNaviItemsSubNaviAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpSitesMainNaviAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpSitesTopNaviAction;
import net.landeza.anosite.gen.assitedata.action.NewNaviItemAction;
import net.landeza.anosite.gen.assitedata.action.NewSiteAction;
import net.landeza.anosite.gen.assitedata.action.ShowNaviItemsAction;
import net.landeza.anosite.gen.assitedata.action.ShowSitesAction;
import net.landeza.anosite.gen.assitedata.action.TransferNaviItemAction;
import net.landeza.anosite.gen.assitedata.action.TransferSiteAction;
import net.landeza.anosite.gen.ascustomdata.action.EditCustomBoxHandlerDefAction;
import net.landeza.anosite.gen.ascustomdata.action.EditCustomGuardDefAction;
import net.landeza.anosite.gen.ascustomdata.action.ExportCustomBoxHandlerDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.ExportCustomGuardDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpDialogCustomBoxHandlerDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpDialogCustomGuardDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.NewCustomBoxHandlerDefAction;
import net.landeza.anosite.gen.ascustomdata.action.NewCustomGuardDefAction;
import net.landeza.anosite.gen.ascustomdata.action.ShowCustomBoxHandlerDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.ShowCustomGuardDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.TransferCustomBoxHandlerDefAction;
import net.landeza.anosite.gen.ascustomdata.action.TransferCustomGuardDefAction;
import net.landeza.anosite.gen.asfederateddata.action.ExportBoxHandlerDefsAction;
import net.landeza.anosite.gen.asfederateddata.action.ExportBoxTypesAction;
import net.landeza.anosite.gen.asfederateddata.action.ExportGuardDefsAction;
import net.landeza.anosite.gen.asfederateddata.action.ShowBoxHandlerDefsAction;
import net.landeza.anosite.gen.asfederateddata.action.ShowBoxTypesAction;
import net.landeza.anosite.gen.asfederateddata.action.ShowGuardDefsAction;
import net.landeza.anosite.gen.asresourcedata.action.EditTextResourceAction;
import net.landeza.anosite.gen.asresourcedata.action.ExportTextResourcesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogTextResourcesAction;
import net.landeza.anosite.gen.asresourcedata.action.NewTextResourceAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowTextResourcesAction;
import net.landeza.anosite.gen.asresourcedata.action.TransferTextResourceAction;
import net.landeza.anosite.gen.asaction.action.ExportActionDefsAction;
import net.landeza.anosite.gen.asaction.action.ShowActionDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.EditActionMappingDefAction;
import net.landeza.anosite.gen.ascustomaction.action.EditCustomActionDefAction;
import net.landeza.anosite.gen.ascustomaction.action.ExportActionMappingDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.ExportCustomActionDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.MultiOpActionMappingDefsLocalizationBundlesAction;
import net.landeza.anosite.gen.ascustomaction.action.MultiOpDialogActionMappingDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.MultiOpDialogCustomActionDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.NewActionMappingDefAction;
import net.landeza.anosite.gen.ascustomaction.action.NewCustomActionDefAction;
import net.landeza.anosite.gen.ascustomaction.action.ShowActionMappingDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.ShowCustomActionDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.TransferActionMappingDefAction;
import net.landeza.anosite.gen.ascustomaction.action.TransferCustomActionDefAction;
import net.landeza.anosite.gen.asgenericaction.action.EditGenericActionDefAction;
import net.landeza.anosite.gen.asgenericaction.action.ExportGenericActionDefsAction;
import net.landeza.anosite.gen.asgenericaction.action.MultiOpDialogGenericActionDefsAction;
import net.landeza.anosite.gen.asgenericaction.action.NewGenericActionDefAction;
import net.landeza.anosite.gen.asgenericaction.action.ShowGenericActionDefsAction;
import net.landeza.anosite.gen.asgenericaction.action.TransferGenericActionDefAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.EditConstraintAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.EditContextInitializerAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.EditPermissionAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ExportConstraintsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ExportContextInitializersAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ExportPermissionsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpConstraintsContextInitializersAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpDialogConstraintsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpDialogContextInitializersAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpDialogPermissionsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpPermissionsConstraintsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.NewConstraintAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.NewContextInitializerAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.NewPermissionAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ShowConstraintsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ShowContextInitializersAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ShowPermissionsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.TransferConstraintAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.TransferContextInitializerAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.TransferPermissionAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.EditUserDataAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.ExportUserDatasAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.MultiOpDialogUserDatasAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.MultiOpUserDatasRolesAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.NewUserDataAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.ShowUserDatasAction;
import net.landeza.anosite.gen.anoaccessapplicationdata.action.TransferUserDataAction;
import net.landeza.anosite.gen.asfeature.action.EditBrandFeatureAction;
import net.landeza.anosite.gen.asfeature.action.EditFeatureAction;
import net.landeza.anosite.gen.asfeature.action.ExportBrandFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.ExportFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpBrandFeaturesBrandsAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpBrandFeaturesGuardsAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpDialogBrandFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpDialogFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpFeaturesGuardsAction;
import net.landeza.anosite.gen.asfeature.action.NewBrandFeatureAction;
import net.landeza.anosite.gen.asfeature.action.NewFeatureAction;
import net.landeza.anosite.gen.asfeature.action.ShowBrandFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.ShowFeaturesAction;
import net.landeza.anosite.gen.asfeature.action.TransferBrandFeatureAction;
import net.landeza.anosite.gen.asfeature.action.TransferFeatureAction;
import net.landeza.anosite.gen.assitedata.action.EditEntryPointAction;
import net.landeza.anosite.gen.assitedata.action.EditMediaLinkAction;
import net.landeza.anosite.gen.assitedata.action.EditPageAliasAction;
import net.landeza.anosite.gen.assitedata.action.EditPageTemplateAction;
import net.landeza.anosite.gen.assitedata.action.EditRedirectUrlAction;
import net.landeza.anosite.gen.assitedata.action.EditScriptAction;
import net.landeza.anosite.gen.assitedata.action.ExportEntryPointsAction;
import net.landeza.anosite.gen.assitedata.action.ExportPageAliassAction;
import net.landeza.anosite.gen.assitedata.action.ExportPageTemplatesAction;
import net.landeza.anosite.gen.assitedata.action.ExportScriptsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogEntryPointsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogMediaLinksAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogPageAliassAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogPageTemplatesAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogRedirectUrlsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpDialogScriptsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpEntryPointsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpMediaLinksAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpPageAliassAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpPageAliassPathesAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpPageTemplatesAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpRedirectUrlsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpScriptsAction;
import net.landeza.anosite.gen.assitedata.action.NewEntryPointAction;
import net.landeza.anosite.gen.assitedata.action.NewMediaLinkAction;
import net.landeza.anosite.gen.assitedata.action.NewPageAliasAction;
import net.landeza.anosite.gen.assitedata.action.NewPageTemplateAction;
import net.landeza.anosite.gen.assitedata.action.NewRedirectUrlAction;
import net.landeza.anosite.gen.assitedata.action.NewScriptAction;
import net.landeza.anosite.gen.assitedata.action.ShowEntryPointsAction;
import net.landeza.anosite.gen.assitedata.action.ShowMediaLinksAction;
import net.landeza.anosite.gen.assitedata.action.ShowPageAliassAction;
import net.landeza.anosite.gen.assitedata.action.ShowPageTemplatesAction;
import net.landeza.anosite.gen.assitedata.action.ShowRedirectUrlsAction;
import net.landeza.anosite.gen.assitedata.action.ShowScriptsAction;
import net.landeza.anosite.gen.assitedata.action.TransferEntryPointAction;
import net.landeza.anosite.gen.assitedata.action.TransferMediaLinkAction;
import net.landeza.anosite.gen.aswebdata.action.EditPagexAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpDialogPagexsAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpPagexsAction;
import net.landeza.anosite.gen.aswebdata.action.NewPagexAction;
import net.landeza.anosite.gen.aswebdata.action.ShowPagexsAction;
import net.landeza.anosite.gen.aslayoutdata.action.EditPageLayoutAction;
import net.landeza.anosite.gen.aslayoutdata.action.EditPageStyleAction;
import net.landeza.anosite.gen.aslayoutdata.action.MultiOpDialogPageLayoutsAction;
import net.landeza.anosite.gen.aslayoutdata.action.MultiOpDialogPageStylesAction;
import net.landeza.anosite.gen.aslayoutdata.action.NewPageLayoutAction;
import net.landeza.anosite.gen.aslayoutdata.action.NewPageStyleAction;
import net.landeza.anosite.gen.aslayoutdata.action.ShowPageLayoutsAction;
import net.landeza.anosite.gen.aslayoutdata.action.ShowPageStylesAction;
import net.landeza.anosite.gen.aslayoutdata.action.TransferPageLayoutAction;
import net.landeza.anosite.gen.aslayoutdata.action.TransferPageStyleAction;
import net.landeza.anosite.gen.asresourcedata.action.EditFileLinkAction;
import net.landeza.anosite.gen.asresourcedata.action.EditImageAction;
import net.landeza.anosite.gen.asresourcedata.action.EditLocalizationBundleAction;
import net.landeza.anosite.gen.asresourcedata.action.EditMailTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.EditPdfTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.EditPushNotificationTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.ExportLocalizationBundlesAction;
import net.landeza.anosite.gen.asresourcedata.action.ExportMailTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.ExportPushNotificationTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogFileLinksAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogImagesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogLocalizationBundlesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogMailTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogPdfTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpDialogPushNotificationTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpFileLinksAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpImagesAction;
import net.landeza.anosite.gen.asresourcedata.action.MultiOpLocalizationBundlesAction;
import net.landeza.anosite.gen.asresourcedata.action.NewFileLinkAction;
import net.landeza.anosite.gen.asresourcedata.action.NewImageAction;
import net.landeza.anosite.gen.asresourcedata.action.NewLocalizationBundleAction;
import net.landeza.anosite.gen.asresourcedata.action.NewMailTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.NewPdfTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.NewPushNotificationTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowFileLinksAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowImagesAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowLocalizationBundlesAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowMailTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowPdfTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.ShowPushNotificationTemplatesAction;
import net.landeza.anosite.gen.asresourcedata.action.TransferLocalizationBundleAction;
import net.landeza.anosite.gen.asresourcedata.action.TransferMailTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.TransferPdfTemplateAction;
import net.landeza.anosite.gen.asresourcedata.action.TransferPushNotificationTemplateAction;
import net.landeza.anosite.gen.assiteconfig.action.EditFilteredIPAction;
import net.landeza.anosite.gen.assiteconfig.action.MultiOpDialogFilteredIPsAction;
import net.landeza.anosite.gen.assiteconfig.action.NewFilteredIPAction;
import net.landeza.anosite.gen.assiteconfig.action.ShowFilteredIPsAction;
import net.landeza.anosite.gen.asgenericdata.action.EditGenericBoxHandlerDefAction;
import net.landeza.anosite.gen.asgenericdata.action.EditGenericBoxTypeAction;
import net.landeza.anosite.gen.asgenericdata.action.EditGenericGuardDefAction;
import net.landeza.anosite.gen.asgenericdata.action.ExportGenericBoxTypesAction;
import net.landeza.anosite.gen.asgenericdata.action.ExportGenericGuardDefsAction;
import net.landeza.anosite.gen.asgenericdata.action.MultiOpDialogGenericBoxHandlerDefsAction;
import net.landeza.anosite.gen.asgenericdata.action.MultiOpDialogGenericBoxTypesAction;
import net.landeza.anosite.gen.asgenericdata.action.MultiOpDialogGenericGuardDefsAction;
import net.landeza.anosite.gen.asgenericdata.action.NewGenericBoxHandlerDefAction;
import net.landeza.anosite.gen.asgenericdata.action.NewGenericBoxTypeAction;
import net.landeza.anosite.gen.asgenericdata.action.NewGenericGuardDefAction;
import net.landeza.anosite.gen.asgenericdata.action.ShowGenericBoxHandlerDefsAction;
import net.landeza.anosite.gen.asgenericdata.action.ShowGenericBoxTypesAction;
import net.landeza.anosite.gen.asgenericdata.action.ShowGenericGuardDefsAction;
import net.landeza.anosite.gen.asgenericdata.action.TransferGenericBoxHandlerDefAction;
import net.landeza.anosite.gen.asgenericdata.action.TransferGenericBoxTypeAction;
import net.landeza.anosite.gen.asgenericdata.action.TransferGenericGuardDefAction;
import net.landeza.anosite.gen.ascustomdata.action.EditCustomBoxTypeAction;
import net.landeza.anosite.gen.ascustomdata.action.ExportCustomBoxTypesAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpCustomBoxTypesAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpDialogCustomBoxTypesAction;
import net.landeza.anosite.gen.ascustomdata.action.NewCustomBoxTypeAction;
import net.landeza.anosite.gen.ascustomdata.action.ShowCustomBoxTypesAction;
import net.landeza.anosite.gen.ascustomdata.action.TransferCustomBoxTypeAction;
import net.landeza.anosite.gen.aswizarddata.action.EditWizardDefAction;
import net.landeza.anosite.gen.aswizarddata.action.EditWizardHandlerDefAction;
import net.landeza.anosite.gen.aswizarddata.action.ExportWizardHandlerDefsAction;
import net.landeza.anosite.gen.aswizarddata.action.MultiOpDialogWizardDefsAction;
import net.landeza.anosite.gen.aswizarddata.action.MultiOpDialogWizardHandlerDefsAction;
import net.landeza.anosite.gen.aswizarddata.action.MultiOpWizardDefsAction;
import net.landeza.anosite.gen.aswizarddata.action.NewWizardDefAction;
import net.landeza.anosite.gen.aswizarddata.action.NewWizardHandlerDefAction;
import net.landeza.anosite.gen.aswizarddata.action.ShowWizardDefsAction;
import net.landeza.anosite.gen.aswizarddata.action.ShowWizardHandlerDefsAction;
import net.landeza.anosite.gen.asuserdata.action.EditRoleDefAction;
import net.landeza.anosite.gen.asuserdata.action.EditUserDefAction;
import net.landeza.anosite.gen.asuserdata.action.ExportRoleDefsAction;
import net.landeza.anosite.gen.asuserdata.action.ExportUserDefsAction;
import net.landeza.anosite.gen.asuserdata.action.MultiOpDialogRoleDefsAction;
import net.landeza.anosite.gen.asuserdata.action.MultiOpDialogUserDefsAction;
import net.landeza.anosite.gen.asuserdata.action.NewRoleDefAction;
import net.landeza.anosite.gen.asuserdata.action.NewUserDefAction;
import net.landeza.anosite.gen.asuserdata.action.ShowRoleDefsAction;
import net.landeza.anosite.gen.asuserdata.action.ShowUserDefsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.EditAccessOperationAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.EditRoleAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ExportRolesAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpAccessOperationsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpDialogAccessOperationsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpDialogRolesAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpRolesAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.NewAccessOperationAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.NewRoleAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ShowAccessOperationsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.ShowRolesAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.TransferRoleAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpConstraintsAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpContextInitializersAction;
import net.landeza.anosite.gen.anoaccessconfiguration.action.MultiOpPermissionsAction;
import net.landeza.anosite.gen.asfeature.action.MultiOpFeaturesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpAttributesAction;
import net.landeza.anosite.gen.aswebdata.action.MultiOpBoxsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpNaviItemsAction;
import net.landeza.anosite.gen.assitedata.action.MultiOpSitesAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpCustomBoxHandlerDefsAction;
import net.landeza.anosite.gen.ascustomdata.action.MultiOpCustomGuardDefsAction;
import net.landeza.anosite.gen.ascustomaction.action.MultiOpCustomActionDefsAction;

/**
 * Implements the framework's configurator interface. It has one public instance method and no
 * instance fields, so every call to configureActionMappings adds the same mappings to the
 * ActionMappings object it is given. The only shared state is the static registry, which is filled
 * once when the class is initialised and read only through the static getActionPath, so a caller
 * needs no configurator instance to look up a list mapping.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator{

	/**
	 * Maps "Parent.Document" keys to the path of the document's show action.
	 */
	private static final Map<String, String> showActionsRegistry = new HashMap<>();

	static {
		// Every value follows one pattern: the API part of the key in lower case, the document
		// part unchanged, then "Show". So "ASWebData.Pagex" gives "aswebdataPagexShow". Each value
		// is also the name of a list mapping that one of the configure methods below registers. A
		// rename therefore has to be made in both places, or getActionPath hands out a name that
		// no mapping in this class carries.
		showActionsRegistry.put("ASWebData.Pagex", "aswebdataPagexShow");
		showActionsRegistry.put("ASWebData.Box", "aswebdataBoxShow");
		showActionsRegistry.put("ASWebData.Attribute", "aswebdataAttributeShow");
		// The site data keys run from here through RedirectUrl. Their values point at list
		// mappings added by the Site, NaviItem, PageTemplate, MediaLink, Script, EntryPoint,
		// PageAlias and RedirectUrl methods, all under the "assitedata" prefix.
		showActionsRegistry.put("ASSiteData.Site", "assitedataSiteShow");
		showActionsRegistry.put("ASSiteData.NaviItem", "assitedataNaviItemShow");
		showActionsRegistry.put("ASSiteData.PageTemplate", "assitedataPageTemplateShow");
		showActionsRegistry.put("ASSiteData.MediaLink", "assitedataMediaLinkShow");
		showActionsRegistry.put("ASSiteData.Script", "assitedataScriptShow");
		showActionsRegistry.put("ASSiteData.EntryPoint", "assitedataEntryPointShow");
		showActionsRegistry.put("ASSiteData.PageAlias", "assitedataPageAliasShow");
		showActionsRegistry.put("ASSiteData.RedirectUrl", "assitedataRedirectUrlShow");
		// FilteredIP is the one key under "ASSiteConfig". Its value, "assiteconfigFilteredIPShow",
		// is the list mapping that configureActionMappingsFilteredIP registers first.
		showActionsRegistry.put("ASSiteConfig.FilteredIP", "assiteconfigFilteredIPShow");
		showActionsRegistry.put("ASLayoutData.PageStyle", "aslayoutdataPageStyleShow");
		showActionsRegistry.put("ASLayoutData.PageLayout", "aslayoutdataPageLayoutShow");
		// The three generic data keys lead to the list mappings of the GenericBoxType,
		// GenericBoxHandlerDef and GenericGuardDef methods. The three custom data keys that follow
		// do the same for CustomBoxType, CustomBoxHandlerDef and CustomGuardDef under
		// "ascustomdata".
		showActionsRegistry.put("ASGenericData.GenericBoxType", "asgenericdataGenericBoxTypeShow");
		showActionsRegistry.put("ASGenericData.GenericBoxHandlerDef", "asgenericdataGenericBoxHandlerDefShow");
		showActionsRegistry.put("ASGenericData.GenericGuardDef", "asgenericdataGenericGuardDefShow");
		showActionsRegistry.put("ASCustomData.CustomBoxType", "ascustomdataCustomBoxTypeShow");
		showActionsRegistry.put("ASCustomData.CustomBoxHandlerDef", "ascustomdataCustomBoxHandlerDefShow");
		showActionsRegistry.put("ASCustomData.CustomGuardDef", "ascustomdataCustomGuardDefShow");
		// The federated keys point at list mappings whose configure methods add only the list page
		// and the CSV and XML exports. A caller that builds edit or dialog names from these values
		// will find no such mappings in this class.
		showActionsRegistry.put("ASFederatedData.BoxType", "asfederateddataBoxTypeShow");
		showActionsRegistry.put("ASFederatedData.BoxHandlerDef", "asfederateddataBoxHandlerDefShow");
		showActionsRegistry.put("ASFederatedData.GuardDef", "asfederateddataGuardDefShow");
		// The resource data keys cover text resources, localization bundles, mail, pdf and push
		// notification templates, images and file links. Each one points at the list mapping its
		// own configure method registers under "asresourcedata".
		showActionsRegistry.put("ASResourceData.TextResource", "asresourcedataTextResourceShow");
		showActionsRegistry.put("ASResourceData.LocalizationBundle", "asresourcedataLocalizationBundleShow");
		showActionsRegistry.put("ASResourceData.MailTemplate", "asresourcedataMailTemplateShow");
		showActionsRegistry.put("ASResourceData.PdfTemplate", "asresourcedataPdfTemplateShow");
		showActionsRegistry.put("ASResourceData.PushNotificationTemplate", "asresourcedataPushNotificationTemplateShow");
		showActionsRegistry.put("ASResourceData.Image", "asresourcedataImageShow");
		showActionsRegistry.put("ASResourceData.FileLink", "asresourcedataFileLinkShow");
		// Action definitions come from three API names with three prefixes. ActionMappingDef and
		// CustomActionDef share "ascustomaction", ActionDef uses "asaction", and GenericActionDef
		// uses "asgenericaction". The prefix is taken from the API part of the key, not from the
		// document name.
		showActionsRegistry.put("ASCustomAction.ActionMappingDef", "ascustomactionActionMappingDefShow");
		showActionsRegistry.put("ASAction.ActionDef", "asactionActionDefShow");
		showActionsRegistry.put("ASCustomAction.CustomActionDef", "ascustomactionCustomActionDefShow");
		showActionsRegistry.put("ASGenericAction.GenericActionDef", "asgenericactionGenericActionDefShow");
		// Wizard definitions and wizard handler definitions both sit under "ASWizardData". They
		// point at the list mappings registered by configureActionMappingsWizardDef and
		// configureActionMappingsWizardHandlerDef.
		showActionsRegistry.put("ASWizardData.WizardDef", "aswizarddataWizardDefShow");
		showActionsRegistry.put("ASWizardData.WizardHandlerDef", "aswizarddataWizardHandlerDefShow");
		// UserDef and RoleDef lead to the "asuserdata" pages. The key
		// "AnoAccessConfiguration.Role", three entries further on, is a different document with
		// its own list mapping, "anoaccessconfigurationRoleShow", so the two role pages must not
		// be confused when adding links.
		showActionsRegistry.put("ASUserData.UserDef", "asuserdataUserDefShow");
		showActionsRegistry.put("ASUserData.RoleDef", "asuserdataRoleDefShow");
		// Five keys share the "AnoAccessConfiguration" API. Its lower-case form,
		// "anoaccessconfiguration", begins every mapping name that the AccessOperation, Role,
		// Permission, Constraint and ContextInitializer methods register.
		showActionsRegistry.put("AnoAccessConfiguration.AccessOperation", "anoaccessconfigurationAccessOperationShow");
		showActionsRegistry.put("AnoAccessConfiguration.Role", "anoaccessconfigurationRoleShow");
		showActionsRegistry.put("AnoAccessConfiguration.Permission", "anoaccessconfigurationPermissionShow");
		showActionsRegistry.put("AnoAccessConfiguration.Constraint", "anoaccessconfigurationConstraintShow");
		showActionsRegistry.put("AnoAccessConfiguration.ContextInitializer", "anoaccessconfigurationContextInitializerShow");
		// UserData is the only key under "AnoAccessApplicationData", and its list mapping is the
		// first one added in configureActionMappingsUserData.
		showActionsRegistry.put("AnoAccessApplicationData.UserData", "anoaccessapplicationdataUserDataShow");
		// Feature and BrandFeature both belong to "ASFeature", so their mapping names share the
		// "asfeature" prefix and their pages share one jsp folder.
		showActionsRegistry.put("ASFeature.Feature", "asfeatureFeatureShow");
		showActionsRegistry.put("ASFeature.BrandFeature", "asfeatureBrandFeatureShow");
		// Experiment and Brand are the last two keys. Their configure methods name action classes
		// by fully qualified name instead of imports, but the mapping names still follow the same
		// lower-case API pattern.
		showActionsRegistry.put("ASExperiment.Experiment", "asexperimentExperimentShow");
		showActionsRegistry.put("ASBrand.Brand", "asbrandBrandShow");
	}

	/**
	 * Joins the two arguments with a dot and looks the result up in the registry. For example
	 * ("ASSiteData", "NaviItem") becomes "ASSiteData.NaviItem" and returns
	 * "assitedataNaviItemShow". The lookup is exact and case sensitive, so ("assitedata",
	 * "NaviItem") returns null, as does any pair not registered above. A null argument is turned
	 * into the text "null" by string concatenation, which matches no key, so the result is null
	 * rather than an exception.
	 */
	public static String getActionPath(String api, String document) {
		return showActionsRegistry.get(api + "." + document);
	}

	/**
	 * Registers the shared CMS pages, then calls one configure method per document type, in the
	 * same order as the registry entries above. The object passed in is handed unchanged to every
	 * helper, and each helper only adds to it. Every forward built in this class is named
	 * "success", so a forward under any other name has no entry in these mappings.
	 */
	public void configureActionMappings(ActionMappings mappings) {
		// The "index" mapping ties WelcomePageMafAction to WelcomePageMaf.jsp in the shared jsp
		// folder. The search result page further down is the only other shared page that lives
		// there rather than in the cms jsp folder.
		mappings.addMapping("index", WelcomePageMafAction.class,
				new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/shared/jsp/WelcomePageMaf.jsp")}
		);
		// The five "asg...View" mappings each pair one localization bundle tool from the cms
		// action package with a JSP of the same base name: export, import, make parents,
		// translation and specific translation. These names do not follow the "Api + Document"
		// pattern, so the registry has no entry for them.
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

        // The file handling actions are named by fully qualified class name as a String, not by a
        // Class literal. This class therefore needs no compile-time dependency on them, and the
        // compiler cannot check that the named classes exist. Of the four file mappings, only
        // "fileShow" gets a "success" forward, to UploadFile.jsp.
        mappings.addMapping("fileShow", "net.landeza.webutils.filehandling.actions.ShowFile",
                new ActionCommand[]{new CommandForward("success", "/net/landeza/webutils/jsp/UploadFile.jsp")}
        );
        // fileUpload is added with a class name and nothing else, and showTmpFile and getFile the
        // same way, so these mappings carry no forward. Any response they produce cannot come from
        // a forward registered here.
        mappings.addMapping("fileUpload", "net.landeza.webutils.filehandling.actions.FileAjaxUpload");
        // The text export of localization bundles uses the Class overload without an ActionCommand
        // array. Like the file handlers around it, it has no forward defined in this class, unlike
        // the "asgLocalizationBundleExportView" page registered earlier.
        mappings.addMapping("exportLocalizationBundlesToTxt", LocalizationBundleExportToTxtAction.class);
        mappings.addMapping("showTmpFile", "net.landeza.webutils.filehandling.actions.ShowTmpFile");
        mappings.addMapping("getFile", "net.landeza.webutils.filehandling.actions.GetFile");

		// login and logout both forward "success" to the same Login.jsp, so a finished logout
		// shows the login page. changePass has its own ChangePass.jsp.
		mappings.addMapping("login", LoginAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/Login.jsp")
		});
		mappings.addMapping("logout", LogoutAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/Login.jsp")
		});
		mappings.addMapping("changePass", ChangePassAction.class, new ActionCommand[]{
				new CommandForward("success", "/net/landeza/anosite/cms/jsp/ChangePass.jsp")
		});		

        // showUsages is registered with a Class and no forward array, the same form as the
        // localization text export. Its action class comes from the bredcrambs package, not from
        // cms.
        mappings.addMapping("showUsages", ShowUsagesOfDocumentAction.class);

		// cmssearch forwards to SearchResult.jsp in the shared jsp folder, next to the welcome
		// page.
		mappings.addMapping("cmssearch", CmsSearchAction.class,
				new ActionCommand[] {
					new CommandForward("success", "/net/landeza/anosite/gen/shared/jsp/SearchResult.jsp")
				}
		);

        // From here on, each document type gets its own method. The calls run in the same order as
        // the registry entries, one call per entry. To check that a new document has both a
        // registry key and a configure call, compare the two lists side by side.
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
        // The three federated methods each register only a list mapping and two export mappings,
        // which matches their read-only registry entries.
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
        // ActionDef sits between ActionMappingDef and CustomActionDef. Like the federated types,
        // it gets only a list mapping and two export mappings.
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
        // Experiment and Brand come last. Their methods reference action classes by full package
        // name, so they add no imports to this file.
        configureActionMappingsExperiment(mappings);
        configureActionMappingsBrand(mappings);
     }

	/**
	 * Registers the box mappings under "aswebdata": the base set of list, edit, new, links,
	 * dialog, transfer and export mappings, seventeen in all. It then adds six relation groups
	 * (media links, scripts, localizations, subboxes, guards, attributes) of five operations each.
	 * Every name is "aswebdataBox" followed by an operation, so Lock becomes "aswebdataBoxLock",
	 * and the media links Add becomes "aswebdataBoxMediaLinksAdd".
	 */
	private void configureActionMappingsBox(final ActionMappings aMappings){

		// The list mapping forwards to the plural ShowBoxs.jsp, while the dialog mappings below
		// forward to the singular ShowBox.jsp; these are two different pages. This name is the
		// value the registry holds for "ASWebData.Box".
		aMappings.addMapping("aswebdataBoxShow",                ShowBoxsAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxs.jsp")				});			
		// Edit and New use different action classes but the same EditBox.jsp. The edit page
		// therefore has to serve both an existing box and a new one.
		aMappings.addMapping("aswebdataBoxEdit",                EditBoxAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBox.jsp")				});
		aMappings.addMapping("aswebdataBoxNew",                NewBoxAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBox.jsp")				});
		// LinksToMe reuses EditBoxAction, the class behind Edit, but forwards to LinksToBox.jsp.
		// The same class runs in both cases, and the mapping name alone decides which page opens
		// afterwards.
		aMappings.addMapping("aswebdataBoxLinksToMe",                   EditBoxAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/LinksToBox.jsp")	                        });
		// Close, Update, Delete, Duplicate and Preview all run MultiOpDialogBoxsAction and forward
		// to ShowBox.jsp. One class serves several operations, and in this table the mapping name
		// is the only thing that tells them apart.
		aMappings.addMapping("aswebdataBoxClose",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxUpdate",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxDelete",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxDuplicate",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxPreview",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		// Lock, UnLock, CopyLang and SwitchMultilang use the same dialog class but forward to
		// EditBoxDialogBox.jsp. These operations return to the dialog page instead of the show
		// page used by Close and Update.
		aMappings.addMapping("aswebdataBoxLock",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		aMappings.addMapping("aswebdataBoxUnLock",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		// Transfer has its own class, TransferBoxAction, and returns to ShowBox.jsp like Close and
		// Update.
		aMappings.addMapping("aswebdataBoxTransfer",                TransferBoxAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxCopyLang",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		aMappings.addMapping("aswebdataBoxSwitchMultilang",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		// Versioninfo forwards to the same dialog page as Lock. It runs MultiOpBoxsAction,
		// however, not the dialog class that handles the other dialog operations.
		aMappings.addMapping("aswebdataBoxVersioninfo",                MultiOpBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		// Both exports run ExportBoxsAction. Only the suffix of the mapping name, ".csv" or
		// ".xml", chooses the JSP that renders the result: ShowBoxsAsCSV.jsp or ShowBoxsAsXML.jsp.
		aMappings.addMapping("aswebdataBoxExport.csv", ExportBoxsAction.class,                             new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxsAsCSV.jsp")});
		aMappings.addMapping("aswebdataBoxExport.xml", ExportBoxsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxsAsXML.jsp")});
		// Each relation group uses one class for its five operations (Show, Delete, Move, Add and
		// QuickAdd), and all five forward to one page. Here the class is
		// MultiOpBoxsMediaLinksAction and the page ShowBoxMediaLinks.jsp, so after a Move the user
		// lands on the same list that Show opens.
		aMappings.addMapping("aswebdataBoxMediaLinksShow",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksDelete",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksMove",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksAdd",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});		
		aMappings.addMapping("aswebdataBoxMediaLinksQuickAdd",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});		
		// Scripts follow the same five-operation pattern, with MultiOpBoxsScriptsAction as the
		// class and ShowBoxScripts.jsp as the page for all of them.
		aMappings.addMapping("aswebdataBoxScriptsShow",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsDelete",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsMove",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsAdd",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});		
		aMappings.addMapping("aswebdataBoxScriptsQuickAdd",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});		
		// Localizations of a box go through MultiOpBoxsLocalizationsAction, and each of the five
		// operations returns to ShowBoxLocalizations.jsp.
		aMappings.addMapping("aswebdataBoxLocalizationsShow",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsDelete",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsMove",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsAdd",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});		
		aMappings.addMapping("aswebdataBoxLocalizationsQuickAdd",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});		
		// Subboxes use MultiOpBoxsSubboxesAction with ShowBoxSubboxes.jsp. The relation is spelled
		// "Subboxes" with a lower-case b in all five mapping names, so a request for
		// "aswebdataBoxSubBoxesShow" would not match.
		aMappings.addMapping("aswebdataBoxSubboxesShow",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesDelete",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesMove",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesAdd",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});		
		aMappings.addMapping("aswebdataBoxSubboxesQuickAdd",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});		
		// Guards of a box run MultiOpBoxsGuardsAction. Show, Delete, Move, Add and QuickAdd all
		// end on ShowBoxGuards.jsp.
		aMappings.addMapping("aswebdataBoxGuardsShow",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsDelete",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsMove",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsAdd",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});		
		aMappings.addMapping("aswebdataBoxGuardsQuickAdd",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});		
		// The attributes relation of a box is registered here as "aswebdataBoxAttributes...". It
		// is separate from the attribute document's own mappings, which begin "aswebdataAttribute"
		// and are added by the next method.
		aMappings.addMapping("aswebdataBoxAttributesShow",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesDelete",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesMove",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesAdd",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});		
		aMappings.addMapping("aswebdataBoxAttributesQuickAdd",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});		
	}

	/**
	 * Registers the attribute mappings with the same seventeen-mapping base set as boxes. It adds
	 * two relation groups, subattributes and guards, each with Show, Delete, Move, Add and
	 * QuickAdd, for twenty-seven mappings in all.
	 */
	private void configureActionMappingsAttribute(final ActionMappings aMappings){

		// The list mapping forwards to ShowAttributes.jsp, and its name is the registry value for
		// "ASWebData.Attribute".
		aMappings.addMapping("aswebdataAttributeShow",                ShowAttributesAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributes.jsp")				});			
		aMappings.addMapping("aswebdataAttributeEdit",                EditAttributeAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditAttribute.jsp")				});
		aMappings.addMapping("aswebdataAttributeNew",                NewAttributeAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditAttribute.jsp")				});
		// LinksToMe again reuses the edit class, EditAttributeAction, but its page is
		// LinksToAttribute.jsp rather than EditAttribute.jsp.
		aMappings.addMapping("aswebdataAttributeLinksToMe",                   EditAttributeAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/LinksToAttribute.jsp")	                        });
		aMappings.addMapping("aswebdataAttributeClose",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeUpdate",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeDelete",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeDuplicate",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributePreview",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		// Lock and the other in-dialog operations forward to EditBoxDialogAttribute.jsp. Every
		// document type in this class uses the "EditBoxDialog" stem followed by its own type name,
		// as in EditBoxDialogSite.jsp.
		aMappings.addMapping("aswebdataAttributeLock",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeUnLock",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		// Transfer runs TransferAttributeAction and forwards to the single-attribute page
		// ShowAttribute.jsp.
		aMappings.addMapping("aswebdataAttributeTransfer",                TransferAttributeAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeCopyLang",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeSwitchMultilang",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		// Versioninfo runs MultiOpAttributesAction. Close through SwitchMultilang run
		// MultiOpDialogAttributesAction, but both end on the same dialog page.
		aMappings.addMapping("aswebdataAttributeVersioninfo",                MultiOpAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		// Export.csv and Export.xml both run ExportAttributesAction. For example, a request for
		// "aswebdataAttributeExport.xml" ends on ShowAttributesAsXML.jsp.
		aMappings.addMapping("aswebdataAttributeExport.csv", ExportAttributesAction.class,                             new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributesAsCSV.jsp")});
		aMappings.addMapping("aswebdataAttributeExport.xml", ExportAttributesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributesAsXML.jsp")});
		// In the subattributes relation, all five operations go through
		// MultiOpAttributesSubattributesAction and return to ShowAttributeSubattributes.jsp.
		aMappings.addMapping("aswebdataAttributeSubattributesShow",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesDelete",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesMove",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesAdd",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});		
		aMappings.addMapping("aswebdataAttributeSubattributesQuickAdd",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});		
		// Guards of an attribute use MultiOpAttributesGuardsAction and ShowAttributeGuards.jsp,
		// the same layout as the box guards but under the attribute's own names.
		aMappings.addMapping("aswebdataAttributeGuardsShow",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsDelete",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsMove",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsAdd",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});		
		aMappings.addMapping("aswebdataAttributeGuardsQuickAdd",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});		
	}

	/**
	 * Registers the site mappings with the same seventeen-mapping base set as boxes. It then adds
	 * two navigation relations, MainNavi and TopNavi, with five operations each, for twenty-seven
	 * mappings.
	 */
	private void configureActionMappingsSite(ActionMappings aMappings) {
		// The list mapping name "assitedataSiteShow" is the registry value for "ASSiteData.Site".
		// ShowSites.jsp here and ShowSite.jsp, used by the dialog operations, are different pages.
		aMappings.addMapping("assitedataSiteShow", ShowSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSites.jsp") });
		aMappings.addMapping("assitedataSiteEdit", EditSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditSite.jsp") });
		aMappings.addMapping("assitedataSiteNew", NewSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditSite.jsp") });
		aMappings.addMapping("assitedataSiteLinksToMe", EditSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToSite.jsp") });
		// Close, Update, Delete, Duplicate and Preview share MultiOpDialogSitesAction and forward
		// to ShowSite.jsp.
		aMappings.addMapping("assitedataSiteClose", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSiteUpdate", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSiteDelete", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSiteDuplicate", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSitePreview", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		// Lock, UnLock, CopyLang and SwitchMultilang stay on the dialog page
		// EditBoxDialogSite.jsp, still through MultiOpDialogSitesAction.
		aMappings.addMapping("assitedataSiteLock", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteUnLock", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		// Transfer has its own class, TransferSiteAction, and returns to ShowSite.jsp.
		aMappings.addMapping("assitedataSiteTransfer", TransferSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSiteCopyLang", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteSwitchMultilang", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		// Versioninfo runs MultiOpSitesAction while sharing the dialog page with Lock.
		aMappings.addMapping("assitedataSiteVersioninfo", MultiOpSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		// Both exports run ExportSitesAction. The ".csv" or ".xml" suffix of the mapping name
		// picks ShowSitesAsCSV.jsp or ShowSitesAsXML.jsp.
		aMappings.addMapping("assitedataSiteExport.csv", ExportSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSitesAsCSV.jsp") });
		aMappings.addMapping("assitedataSiteExport.xml", ExportSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSitesAsXML.jsp") });
		// relations: init configure action mappings
		aMappings.addMapping("assitedataSiteMainNaviShow", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		// Delete, Move, Add and QuickAdd of the MainNavi relation run the same class as its Show
		// mapping, MultiOpSitesMainNaviAction. Each of them forwards to ShowSiteMainNavi.jsp.
		aMappings.addMapping("assitedataSiteMainNaviDelete", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		aMappings.addMapping("assitedataSiteMainNaviMove", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		aMappings.addMapping("assitedataSiteMainNaviAdd", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		aMappings.addMapping("assitedataSiteMainNaviQuickAdd", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		// relations: end configure action mappings
		// relations: init configure action mappings
		aMappings.addMapping("assitedataSiteTopNaviShow", MultiOpSitesTopNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteTopNavi.jsp") });
		// The TopNavi relation repeats that shape with MultiOpSitesTopNaviAction and
		// ShowSiteTopNavi.jsp. A site keeps its main and top navigation in two separate relations,
		// each with its own page.
		aMappings.addMapping("assitedataSiteTopNaviDelete", MultiOpSitesTopNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteTopNavi.jsp") });
		aMappings.addMapping("assitedataSiteTopNaviMove", MultiOpSitesTopNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteTopNavi.jsp") });
		aMappings.addMapping("assitedataSiteTopNaviAdd", MultiOpSitesTopNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteTopNavi.jsp") });
		aMappings.addMapping("assitedataSiteTopNaviQuickAdd", MultiOpSitesTopNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteTopNavi.jsp") });
		// relations: end configure action mappings
	}

	/**
	 * Registers the navigation item mappings with the seventeen-mapping base set. It adds two
	 * relations, SubNavi and Guards, of five operations each, so both relations appear under
	 * "assitedataNaviItem..." names.
	 */
	private void configureActionMappingsNaviItem(ActionMappings aMappings) {
		aMappings.addMapping("assitedataNaviItemShow", ShowNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItems.jsp") });
		aMappings.addMapping("assitedataNaviItemEdit", EditNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemNew", NewNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditNaviItem.jsp") });
		// LinksToMe reuses EditNaviItemAction with LinksToNaviItem.jsp as its page.
		aMappings.addMapping("assitedataNaviItemLinksToMe", EditNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemClose", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemUpdate", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemDelete", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemDuplicate", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemPreview", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemLock", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemUnLock", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		// Transfer runs TransferNaviItemAction and forwards to ShowNaviItem.jsp, the same page as
		// Close.
		aMappings.addMapping("assitedataNaviItemTransfer", TransferNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemCopyLang", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemSwitchMultilang", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		// Versioninfo runs MultiOpNaviItemsAction; the other dialog operations run
		// MultiOpDialogNaviItemsAction.
		aMappings.addMapping("assitedataNaviItemVersioninfo", MultiOpNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemExport.csv", ExportNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemsAsCSV.jsp") });
		aMappings.addMapping("assitedataNaviItemExport.xml", ExportNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemsAsXML.jsp") });
		// relations: init configure action mappings
		aMappings.addMapping("assitedataNaviItemSubNaviShow", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		// The SubNavi relation uses MultiOpNaviItemsSubNaviAction for all five operations, and
		// each returns to ShowNaviItemSubNavi.jsp.
		aMappings.addMapping("assitedataNaviItemSubNaviDelete", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		aMappings.addMapping("assitedataNaviItemSubNaviMove", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		aMappings.addMapping("assitedataNaviItemSubNaviAdd", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		aMappings.addMapping("assitedataNaviItemSubNaviQuickAdd", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		// relations: end configure action mappings
		// relations: init configure action mappings
		aMappings.addMapping("assitedataNaviItemGuardsShow", MultiOpNaviItemsGuardsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemGuards.jsp") });
		// Navigation item guards run MultiOpNaviItemsGuardsAction and ShowNaviItemGuards.jsp,
		// parallel to the box and attribute guard groups.
		aMappings.addMapping("assitedataNaviItemGuardsDelete", MultiOpNaviItemsGuardsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemGuards.jsp") });
		aMappings.addMapping("assitedataNaviItemGuardsMove", MultiOpNaviItemsGuardsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemGuards.jsp") });
		aMappings.addMapping("assitedataNaviItemGuardsAdd", MultiOpNaviItemsGuardsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemGuards.jsp") });
		aMappings.addMapping("assitedataNaviItemGuardsQuickAdd", MultiOpNaviItemsGuardsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemGuards.jsp") });
		// relations: end configure action mappings
	}

	/**
	 * Registers custom box handler definition mappings under "ascustomdata": list, edit, new,
	 * links, the dialog operations, transfer and both exports, seventeen in all, with no relation
	 * groups. The parameter is named org, but it is the same ActionMappings object that
	 * configureActionMappings received.
	 */
	private void configureActionMappingsCustomBoxHandlerDef(ActionMappings org){
		org.addMapping("ascustomdataCustomBoxHandlerDefShow", ShowCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefs.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefEdit", EditCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefNew", NewCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxHandlerDef.jsp") });
		// LinksToMe reuses EditCustomBoxHandlerDefAction but opens LinksToCustomBoxHandlerDef.jsp.
		org.addMapping("ascustomdataCustomBoxHandlerDefLinksToMe", EditCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/LinksToCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefClose", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefUpdate", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefDelete", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefDuplicate", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefPreview", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefLock", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefUnLock", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		// Transfer runs TransferCustomBoxHandlerDefAction and lands on
		// ShowCustomBoxHandlerDef.jsp.
		org.addMapping("ascustomdataCustomBoxHandlerDefTransfer", TransferCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefCopyLang", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefSwitchMultilang", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		// Versioninfo goes to MultiOpCustomBoxHandlerDefsAction, not the dialog class used by Lock
		// and CopyLang. Both forward to EditBoxDialogCustomBoxHandlerDef.jsp.
		org.addMapping("ascustomdataCustomBoxHandlerDefVersioninfo", MultiOpCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		// Both exports share ExportCustomBoxHandlerDefsAction, and the name suffix chooses the CSV
		// or XML page.
		org.addMapping("ascustomdataCustomBoxHandlerDefExport.csv", ExportCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefsAsCSV.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefExport.xml", ExportCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefsAsXML.jsp") });
	}
	

	/**
	 * Registers the seventeen custom guard definition mappings, shaped like the custom box handler
	 * definition set, with every class and page named after CustomGuardDef.
	 */
	private void configureActionMappingsCustomGuardDef(ActionMappings org){
		org.addMapping("ascustomdataCustomGuardDefShow", ShowCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDefs.jsp") });
		org.addMapping("ascustomdataCustomGuardDefEdit", EditCustomGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefNew", NewCustomGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomGuardDef.jsp") });
		// LinksToMe reuses EditCustomGuardDefAction and forwards to LinksToCustomGuardDef.jsp.
		org.addMapping("ascustomdataCustomGuardDefLinksToMe", EditCustomGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/LinksToCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefClose", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefUpdate", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefDelete", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefDuplicate", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefPreview", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefLock", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefUnLock", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefTransfer", TransferCustomGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefCopyLang", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefSwitchMultilang", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		// Versioninfo runs MultiOpCustomGuardDefsAction. The remaining dialog operations run
		// MultiOpDialogCustomGuardDefsAction.
		org.addMapping("ascustomdataCustomGuardDefVersioninfo", MultiOpCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefExport.csv", ExportCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDefsAsCSV.jsp") });
		// The XML export shares ExportCustomGuardDefsAction with the CSV export above it and
		// differs only in its page, ShowCustomGuardDefsAsXML.jsp.
		org.addMapping("ascustomdataCustomGuardDefExport.xml", ExportCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDefsAsXML.jsp") });
	}
	

	/**
	 * Federated box types get three mappings, all under "asfederateddata": the list and two
	 * exports. This class gives them no edit, new or dialog mapping, so the list page is the only
	 * page their registry value leads to.
	 */
	private void configureActionMappingsBoxType(ActionMappings org){
		org.addMapping("asfederateddataBoxTypeShow", ShowBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypes.jsp") });
		// Both exports run ExportBoxTypesAction. "asfederateddataBoxTypeExport.csv" ends on
		// ShowBoxTypesAsCSV.jsp, and the ".xml" name ends on ShowBoxTypesAsXML.jsp.
		org.addMapping("asfederateddataBoxTypeExport.csv", ExportBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypesAsCSV.jsp") });
		org.addMapping("asfederateddataBoxTypeExport.xml", ExportBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypesAsXML.jsp") });
	}
	

	/**
	 * Federated box handler definitions get the same three mappings as federated box types: list,
	 * CSV export and XML export.
	 */
	private void configureActionMappingsBoxHandlerDef(ActionMappings org){
		org.addMapping("asfederateddataBoxHandlerDefShow", ShowBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxHandlerDefs.jsp") });
		org.addMapping("asfederateddataBoxHandlerDefExport.csv", ExportBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxHandlerDefsAsCSV.jsp") });
		org.addMapping("asfederateddataBoxHandlerDefExport.xml", ExportBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxHandlerDefsAsXML.jsp") });
	}
	

	/**
	 * Federated guard definitions complete the trio with the same three mappings, named after
	 * GuardDef.
	 */
	private void configureActionMappingsGuardDef(ActionMappings org){
		org.addMapping("asfederateddataGuardDefShow", ShowGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowGuardDefs.jsp") });
		org.addMapping("asfederateddataGuardDefExport.csv", ExportGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowGuardDefsAsCSV.jsp") });
		org.addMapping("asfederateddataGuardDefExport.xml", ExportGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowGuardDefsAsXML.jsp") });
	}
	

	/**
	 * Text resources get the seventeen-mapping set under "asresourcedata". Unlike boxes and sites,
	 * Versioninfo here runs the dialog class MultiOpDialogTextResourcesAction, the same class as
	 * Lock and CopyLang.
	 */
	private void configureActionMappingsTextResource(ActionMappings org){
		org.addMapping("asresourcedataTextResourceShow", ShowTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResources.jsp") });
		org.addMapping("asresourcedataTextResourceEdit", EditTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceNew", NewTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditTextResource.jsp") });
		// LinksToMe reuses EditTextResourceAction with LinksToTextResource.jsp.
		org.addMapping("asresourcedataTextResourceLinksToMe", EditTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/LinksToTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceClose", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceUpdate", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceDelete", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceDuplicate", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourcePreview", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceLock", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceUnLock", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		// Transfer runs TransferTextResourceAction and returns to ShowTextResource.jsp.
		org.addMapping("asresourcedataTextResourceTransfer", TransferTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceCopyLang", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceSwitchMultilang", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		// Versioninfo shares MultiOpDialogTextResourcesAction with the other dialog operations, so
		// here one class covers every dialog mapping.
		org.addMapping("asresourcedataTextResourceVersioninfo", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		// Both exports run ExportTextResourcesAction, and the name suffix picks
		// ShowTextResourcesAsCSV.jsp or ShowTextResourcesAsXML.jsp.
		org.addMapping("asresourcedataTextResourceExport.csv", ExportTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResourcesAsCSV.jsp") });
		org.addMapping("asresourcedataTextResourceExport.xml", ExportTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResourcesAsXML.jsp") });
	}

	/*
	 * Configures the action mappings of the CMS, among them those for the action mapping definitions,
	 * the action definitions, the custom action definitions and the generic action definitions.
	 */
	private void configureActionMappingsActionMappingDef(ActionMappings map) {
		/* ----- Action: Show ----- */
		map.addMapping("ascustomactionActionMappingDefShow", ShowActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefs.jsp") });

		/* ----- Action: Edit ----- */
		map.addMapping("ascustomactionActionMappingDefEdit", EditActionMappingDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditActionMappingDef.jsp") });

		/* ----- Action: New ----- */
		map.addMapping("ascustomactionActionMappingDefNew", NewActionMappingDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditActionMappingDef.jsp") });

		/* ----- Action: LinksToMe ----- */
		map.addMapping("ascustomactionActionMappingDefLinksToMe", EditActionMappingDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/LinksToActionMappingDef.jsp") });

		/* ----- Action: Close ----- */
		map.addMapping("ascustomactionActionMappingDefClose", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: Update ----- */
		map.addMapping("ascustomactionActionMappingDefUpdate", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: Delete ----- */
		map.addMapping("ascustomactionActionMappingDefDelete", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: Duplicate ----- */
		map.addMapping("ascustomactionActionMappingDefDuplicate", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: Preview ----- */
		map.addMapping("ascustomactionActionMappingDefPreview", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: Lock ----- */
		map.addMapping("ascustomactionActionMappingDefLock", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogActionMappingDef.jsp") });

		/* ----- Action: UnLock ----- */
		map.addMapping("ascustomactionActionMappingDefUnLock", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogActionMappingDef.jsp") });

		/* ----- Action: Transfer ----- */
		map.addMapping("ascustomactionActionMappingDefTransfer", TransferActionMappingDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDef.jsp") });

		/* ----- Action: CopyLang ----- */
		map.addMapping("ascustomactionActionMappingDefCopyLang", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogActionMappingDef.jsp") });

		/* ----- Action: SwitchMultilang ----- */
		map.addMapping("ascustomactionActionMappingDefSwitchMultilang", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogActionMappingDef.jsp") });

		/* ----- Action: Versioninfo ----- */
		map.addMapping("ascustomactionActionMappingDefVersioninfo", MultiOpDialogActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogActionMappingDef.jsp") });

		/* ----- Action: Export CSV ----- */
		map.addMapping("ascustomactionActionMappingDefExport.csv", ExportActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefsAsCSV.jsp") });

		/* ----- Action: Export XML ----- */
		map.addMapping("ascustomactionActionMappingDefExport.xml", ExportActionMappingDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefsAsXML.jsp") });

		/* ----- Action: LocalizationBundlesShow ----- */
		map.addMapping("ascustomactionActionMappingDefLocalizationBundlesShow", MultiOpActionMappingDefsLocalizationBundlesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefLocalizationBundles.jsp") });

		/* ----- Action: LocalizationBundlesDelete ----- */
		map.addMapping("ascustomactionActionMappingDefLocalizationBundlesDelete", MultiOpActionMappingDefsLocalizationBundlesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefLocalizationBundles.jsp") });

		/* ----- Action: LocalizationBundlesMove ----- */
		map.addMapping("ascustomactionActionMappingDefLocalizationBundlesMove", MultiOpActionMappingDefsLocalizationBundlesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefLocalizationBundles.jsp") });

		/* ----- Action: LocalizationBundlesAdd ----- */
		map.addMapping("ascustomactionActionMappingDefLocalizationBundlesAdd", MultiOpActionMappingDefsLocalizationBundlesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefLocalizationBundles.jsp") });

		/* ----- Action: LocalizationBundlesQuickAdd ----- */
		map.addMapping("ascustomactionActionMappingDefLocalizationBundlesQuickAdd", MultiOpActionMappingDefsLocalizationBundlesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowActionMappingDefLocalizationBundles.jsp") });

	}

	/**
	 * Registers only the list and two export mappings for action definitions under "asaction". The
	 * list name, "asactionActionDefShow", is the registry value for "ASAction.ActionDef".
	 */
	private void configureActionMappingsActionDef(ActionMappings map) {
		/* ----- Action: Show ----- */
		map.addMapping("asactionActionDefShow", ShowActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asaction/jsp/ShowActionDefs.jsp") });

		/* ----- Action: Export CSV ----- */
		map.addMapping("asactionActionDefExport.csv", ExportActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asaction/jsp/ShowActionDefsAsCSV.jsp") });

		/* ----- Action: Export XML ----- */
		map.addMapping("asactionActionDefExport.xml", ExportActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asaction/jsp/ShowActionDefsAsXML.jsp") });

	}

	/**
	 * Registers the seventeen custom action definition mappings under "ascustomaction".
	 * Versioninfo runs MultiOpCustomActionDefsAction, while Close through SwitchMultilang run
	 * MultiOpDialogCustomActionDefsAction. The banner comments inside name each operation in turn.
	 */
	private void configureActionMappingsCustomActionDef(ActionMappings map) {
		/* ----- Action: Show ----- */
		map.addMapping("ascustomactionCustomActionDefShow", ShowCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDefs.jsp") });

		/* ----- Action: Edit ----- */
		map.addMapping("ascustomactionCustomActionDefEdit", EditCustomActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditCustomActionDef.jsp") });

		/* ----- Action: New ----- */
		map.addMapping("ascustomactionCustomActionDefNew", NewCustomActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditCustomActionDef.jsp") });

		/* ----- Action: LinksToMe ----- */
		map.addMapping("ascustomactionCustomActionDefLinksToMe", EditCustomActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/LinksToCustomActionDef.jsp") });

		/* ----- Action: Close ----- */
		map.addMapping("ascustomactionCustomActionDefClose", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: Update ----- */
		map.addMapping("ascustomactionCustomActionDefUpdate", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: Delete ----- */
		map.addMapping("ascustomactionCustomActionDefDelete", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: Duplicate ----- */
		map.addMapping("ascustomactionCustomActionDefDuplicate", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: Preview ----- */
		map.addMapping("ascustomactionCustomActionDefPreview", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: Lock ----- */
		map.addMapping("ascustomactionCustomActionDefLock", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: UnLock ----- */
		map.addMapping("ascustomactionCustomActionDefUnLock", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: Transfer ----- */
		map.addMapping("ascustomactionCustomActionDefTransfer", TransferCustomActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDef.jsp") });

		/* ----- Action: CopyLang ----- */
		map.addMapping("ascustomactionCustomActionDefCopyLang", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: SwitchMultilang ----- */
		map.addMapping("ascustomactionCustomActionDefSwitchMultilang", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: Versioninfo ----- */
		map.addMapping("ascustomactionCustomActionDefVersioninfo", MultiOpCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: Export CSV ----- */
		map.addMapping("ascustomactionCustomActionDefExport.csv", ExportCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDefsAsCSV.jsp") });

		/* ----- Action: Export XML ----- */
		map.addMapping("ascustomactionCustomActionDefExport.xml", ExportCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDefsAsXML.jsp") });

	}

	/**
	 * Registers the seventeen generic action definition mappings under "asgenericaction". Here
	 * Versioninfo runs the dialog class MultiOpDialogGenericActionDefsAction, the same class as
	 * Lock and CopyLang, unlike the custom action definitions.
	 */
	private void configureActionMappingsGenericActionDef(ActionMappings map) {
		/* ----- Action: Show ----- */
		map.addMapping("asgenericactionGenericActionDefShow", ShowGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDefs.jsp") });

		/* ----- Action: Edit ----- */
		map.addMapping("asgenericactionGenericActionDefEdit", EditGenericActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditGenericActionDef.jsp") });

		/* ----- Action: New ----- */
		map.addMapping("asgenericactionGenericActionDefNew", NewGenericActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditGenericActionDef.jsp") });

		/* ----- Action: LinksToMe ----- */
		map.addMapping("asgenericactionGenericActionDefLinksToMe", EditGenericActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/LinksToGenericActionDef.jsp") });

		/* ----- Action: Close ----- */
		map.addMapping("asgenericactionGenericActionDefClose", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: Update ----- */
		map.addMapping("asgenericactionGenericActionDefUpdate", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: Delete ----- */
		map.addMapping("asgenericactionGenericActionDefDelete", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: Duplicate ----- */
		map.addMapping("asgenericactionGenericActionDefDuplicate", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: Preview ----- */
		map.addMapping("asgenericactionGenericActionDefPreview", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: Lock ----- */
		map.addMapping("asgenericactionGenericActionDefLock", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditBoxDialogGenericActionDef.jsp") });

		/* ----- Action: UnLock ----- */
		map.addMapping("asgenericactionGenericActionDefUnLock", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditBoxDialogGenericActionDef.jsp") });

		/* ----- Action: Transfer ----- */
		map.addMapping("asgenericactionGenericActionDefTransfer", TransferGenericActionDefAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDef.jsp") });

		/* ----- Action: CopyLang ----- */
		map.addMapping("asgenericactionGenericActionDefCopyLang", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditBoxDialogGenericActionDef.jsp") });

		/* ----- Action: SwitchMultilang ----- */
		map.addMapping("asgenericactionGenericActionDefSwitchMultilang", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditBoxDialogGenericActionDef.jsp") });

		/* ----- Action: Versioninfo ----- */
		map.addMapping("asgenericactionGenericActionDefVersioninfo", MultiOpDialogGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/EditBoxDialogGenericActionDef.jsp") });

		/* ----- Action: Export CSV ----- */
		map.addMapping("asgenericactionGenericActionDefExport.csv", ExportGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDefsAsCSV.jsp") });

		/* ----- Action: Export XML ----- */
		map.addMapping("asgenericactionGenericActionDefExport.xml", ExportGenericActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/asgenericaction/jsp/ShowGenericActionDefsAsXML.jsp") });

	}

	/*
	 * Registers the access configuration actions for permissions, constraints and context
	 * initializers. Each mapping name is "anoaccessconfiguration" followed by the document type and
	 * the operation. Every mapping carries exactly one forward, named "success", to a JSP under
	 * /net/landeza/anosite/gen/anoaccessconfiguration/jsp/. An action asking for any other forward
	 * name has no matching entry here.
	 */
	private void configureActionMappingsPermission(final ActionMappings m) {
		// permission action mappings
		m.addMapping(
				"anoaccessconfigurationPermissionShow",
				ShowPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissions.jsp"
				)}
		);
		// Edit and the New mapping after it use different classes, EditPermissionAction and
		// NewPermissionAction, but the same EditPermission.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionEdit",
				EditPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionNew",
				NewPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditPermission.jsp"
				)}
		);
		// LinksToMe reuses EditPermissionAction and forwards to LinksToPermission.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionLinksToMe",
				EditPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToPermission.jsp"
				)}
		);
		// Close, Update, Delete, Duplicate and Preview run MultiOpDialogPermissionsAction and
		// return to the single-permission page ShowPermission.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionClose",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionUpdate",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionDelete",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionDuplicate",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionPreview",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		// Lock, UnLock, CopyLang and SwitchMultilang use the same dialog class but stay on
		// EditBoxDialogPermission.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionLock",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionUnLock",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		// Transfer runs TransferPermissionAction and returns to ShowPermission.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionTransfer",
				TransferPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionCopyLang",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionSwitchMultilang",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		// Versioninfo runs MultiOpPermissionsAction and shares the dialog page with Lock.
		m.addMapping(
				"anoaccessconfigurationPermissionVersioninfo",
				MultiOpPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		// Both exports run ExportPermissionsAction, and the ".csv" or ".xml" suffix chooses
		// ShowPermissionsAsCSV.jsp or ShowPermissionsAsXML.jsp.
		m.addMapping(
				"anoaccessconfigurationPermissionExport.csv",
				ExportPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionsAsCSV.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionExport.xml",
				ExportPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionsAsXML.jsp"
				)}
		);
		// In the constraints relation of a permission, Show, Delete, Move, Add and QuickAdd all
		// run MultiOpPermissionsConstraintsAction and return to ShowPermissionConstraints.jsp.
		// These names start with "anoaccessconfigurationPermissionConstraints" and so cannot clash
		// with the constraint document's own names, which start with
		// "anoaccessconfigurationConstraint".
		m.addMapping(
				"anoaccessconfigurationPermissionConstraintsShow",
				MultiOpPermissionsConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionConstraints.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionConstraintsDelete",
				MultiOpPermissionsConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionConstraints.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionConstraintsMove",
				MultiOpPermissionsConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionConstraints.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionConstraintsAdd",
				MultiOpPermissionsConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionConstraints.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationPermissionConstraintsQuickAdd",
				MultiOpPermissionsConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowPermissionConstraints.jsp"
				)}
		);
		// permission action mappings end
	}

	/**
	 * Registers the constraint mappings: the seventeen-mapping base set, then a context
	 * initializers relation of five operations, twenty-two mappings in all.
	 */
	private void configureActionMappingsConstraint(final ActionMappings m) {
		// constraint action mappings
		m.addMapping(
				"anoaccessconfigurationConstraintShow",
				ShowConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraints.jsp"
				)}
		);
		// Edit and New both open EditConstraint.jsp, through EditConstraintAction and
		// NewConstraintAction respectively.
		m.addMapping(
				"anoaccessconfigurationConstraintEdit",
				EditConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintNew",
				NewConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditConstraint.jsp"
				)}
		);
		// LinksToMe reuses EditConstraintAction and forwards to LinksToConstraint.jsp.
		m.addMapping(
				"anoaccessconfigurationConstraintLinksToMe",
				EditConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintClose",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintUpdate",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintDelete",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintDuplicate",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintPreview",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		// Lock and UnLock run MultiOpDialogConstraintsAction and stay on
		// EditBoxDialogConstraint.jsp.
		m.addMapping(
				"anoaccessconfigurationConstraintLock",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintUnLock",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		// Transfer runs TransferConstraintAction and returns to ShowConstraint.jsp.
		m.addMapping(
				"anoaccessconfigurationConstraintTransfer",
				TransferConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintCopyLang",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintSwitchMultilang",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		// Versioninfo runs MultiOpConstraintsAction instead of the dialog class.
		m.addMapping(
				"anoaccessconfigurationConstraintVersioninfo",
				MultiOpConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		// The CSV export runs ExportConstraintsAction and forwards to ShowConstraintsAsCSV.jsp.
		// The XML export after it uses the same class with the XML page.
		m.addMapping(
				"anoaccessconfigurationConstraintExport.csv",
				ExportConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintsAsCSV.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintExport.xml",
				ExportConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintsAsXML.jsp"
				)}
		);
		// The context initializers relation of a constraint runs
		// MultiOpConstraintsContextInitializersAction for all five operations and returns to
		// ShowConstraintContextInitializers.jsp. It is separate from the context initializer
		// document's own mappings, registered by the next method.
		m.addMapping(
				"anoaccessconfigurationConstraintContextInitializersShow",
				MultiOpConstraintsContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintContextInitializers.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintContextInitializersDelete",
				MultiOpConstraintsContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintContextInitializers.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintContextInitializersMove",
				MultiOpConstraintsContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintContextInitializers.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintContextInitializersAdd",
				MultiOpConstraintsContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintContextInitializers.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationConstraintContextInitializersQuickAdd",
				MultiOpConstraintsContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowConstraintContextInitializers.jsp"
				)}
		);
		// constraint action mappings end
	}

	/**
	 * Registers the seventeen context initializer mappings, with no relation groups.
	 */
	private void configureActionMappingsContextInitializer(final ActionMappings m) {
		// context initializer action mappings
		m.addMapping(
				"anoaccessconfigurationContextInitializerShow",
				ShowContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializers.jsp"
				)}
		);
		// Edit and New both open EditContextInitializer.jsp, through EditContextInitializerAction
		// and NewContextInitializerAction respectively.
		m.addMapping(
				"anoaccessconfigurationContextInitializerEdit",
				EditContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerNew",
				NewContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditContextInitializer.jsp"
				)}
		);
		// LinksToMe reuses EditContextInitializerAction and opens LinksToContextInitializer.jsp.
		m.addMapping(
				"anoaccessconfigurationContextInitializerLinksToMe",
				EditContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerClose",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerUpdate",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerDelete",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerDuplicate",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerPreview",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		// Lock and UnLock stay on EditBoxDialogContextInitializer.jsp through
		// MultiOpDialogContextInitializersAction.
		m.addMapping(
				"anoaccessconfigurationContextInitializerLock",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerUnLock",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		// Transfer runs TransferContextInitializerAction and returns to
		// ShowContextInitializer.jsp.
		m.addMapping(
				"anoaccessconfigurationContextInitializerTransfer",
				TransferContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerCopyLang",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerSwitchMultilang",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		// Versioninfo runs MultiOpContextInitializersAction, not the dialog class.
		m.addMapping(
				"anoaccessconfigurationContextInitializerVersioninfo",
				MultiOpContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		// Both exports share ExportContextInitializersAction, and the name suffix picks the CSV or
		// XML page.
		m.addMapping(
				"anoaccessconfigurationContextInitializerExport.csv",
				ExportContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializersAsCSV.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationContextInitializerExport.xml",
				ExportContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowContextInitializersAsXML.jsp"
				)}
		);
		// context initializer action mappings end
	}

	/**
	 * Registers the user data mappings of "anoaccessapplicationdata": the seventeen-mapping base
	 * set and a Roles relation of five operations. Each call fits on one line, unlike the access
	 * configuration methods, but the registrations are of the same kind.
	 */
	private void configureActionMappingsUserData(ActionMappings actionMappings){
		
		// The list mapping forwards to ShowUserDatas.jsp, and its name is the registry value for
		// "AnoAccessApplicationData.UserData".
		actionMappings.addMapping("anoaccessapplicationdataUserDataShow", ShowUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatas.jsp")});
	
		
		actionMappings.addMapping("anoaccessapplicationdataUserDataEdit", EditUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditUserData.jsp")});

		actionMappings.addMapping("anoaccessapplicationdataUserDataNew", NewUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditUserData.jsp")});
		// LinksToMe reuses EditUserDataAction and opens LinksToUserData.jsp.
		actionMappings.addMapping("anoaccessapplicationdataUserDataLinksToMe", EditUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/LinksToUserData.jsp")});
		// Close through Preview run MultiOpDialogUserDatasAction and return to ShowUserData.jsp.
		actionMappings.addMapping("anoaccessapplicationdataUserDataClose", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataUpdate", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataDelete", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataDuplicate", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataPreview", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
 		// Lock and UnLock run the same dialog class but forward to EditBoxDialogUserData.jsp.
 		actionMappings.addMapping("anoaccessapplicationdataUserDataLock", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataUnLock", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		// Transfer runs TransferUserDataAction and returns to ShowUserData.jsp.
 		actionMappings.addMapping("anoaccessapplicationdataUserDataTransfer", TransferUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		
		
		actionMappings.addMapping("anoaccessapplicationdataUserDataCopyLang", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataSwitchMultilang", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		// Versioninfo shares MultiOpDialogUserDatasAction with CopyLang and SwitchMultilang, so
 		// one class covers every dialog mapping of user data.
 		actionMappings.addMapping("anoaccessapplicationdataUserDataVersioninfo", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		
		
		// Both exports run ExportUserDatasAction. "anoaccessapplicationdataUserDataExport.csv"
		// ends on ShowUserDatasAsCSV.jsp.
		actionMappings.addMapping("anoaccessapplicationdataUserDataExport.csv", ExportUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatasAsCSV.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataExport.xml", ExportUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatasAsXML.jsp")});
		
		// The Roles relation of user data uses MultiOpUserDatasRolesAction for Show, Delete, Move,
		// Add and QuickAdd, all returning to ShowUserDataRoles.jsp.
		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesShow", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesDelete", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesMove", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesAdd", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesQuickAdd", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		
	}

	/**
	 * Registers the seventeen feature mappings under "asfeature" and a Guards relation of five
	 * operations, twenty-two in all.
	 */
	private void configureActionMappingsFeature(ActionMappings actionMappings){
		
		actionMappings.addMapping("asfeatureFeatureShow", ShowFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatures.jsp")});
	
		
		// Edit opens EditFeature.jsp, which is also the page of New.
		actionMappings.addMapping("asfeatureFeatureEdit", EditFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditFeature.jsp")});

		actionMappings.addMapping("asfeatureFeatureNew", NewFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditFeature.jsp")});
		// LinksToMe reuses EditFeatureAction with LinksToFeature.jsp.
		actionMappings.addMapping("asfeatureFeatureLinksToMe", EditFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/LinksToFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureClose", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureUpdate", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureDelete", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureDuplicate", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeaturePreview", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
 		// Lock and UnLock run MultiOpDialogFeaturesAction and forward to EditBoxDialogFeature.jsp.
 		actionMappings.addMapping("asfeatureFeatureLock", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureUnLock", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		// Transfer runs TransferFeatureAction and returns to ShowFeature.jsp.
 		actionMappings.addMapping("asfeatureFeatureTransfer", TransferFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		
		
		actionMappings.addMapping("asfeatureFeatureCopyLang", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureSwitchMultilang", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		// Versioninfo runs MultiOpFeaturesAction, while CopyLang and SwitchMultilang just before
 		// it run the dialog class.
 		actionMappings.addMapping("asfeatureFeatureVersioninfo", MultiOpFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		
		
		// Both exports share ExportFeaturesAction, and the suffix picks ShowFeaturesAsCSV.jsp or
		// ShowFeaturesAsXML.jsp.
		actionMappings.addMapping("asfeatureFeatureExport.csv", ExportFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeaturesAsCSV.jsp")});
		actionMappings.addMapping("asfeatureFeatureExport.xml", ExportFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeaturesAsXML.jsp")});
		
		// Feature guards run MultiOpFeaturesGuardsAction for all five operations and return to
		// ShowFeatureGuards.jsp.
		actionMappings.addMapping("asfeatureFeatureGuardsShow", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsDelete", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsMove", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsAdd", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsQuickAdd", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		
	}

	/**
	 * Registers the seventeen brand feature mappings and two relations, Guards and Brands, of five
	 * operations each, twenty-seven in all.
	 */
	private void configureActionMappingsBrandFeature(ActionMappings actionMappings){
		
		// The list mapping forwards to ShowBrandFeatures.jsp and is the registry value for
		// "ASFeature.BrandFeature".
		actionMappings.addMapping("asfeatureBrandFeatureShow", ShowBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatures.jsp")});
	
		
		actionMappings.addMapping("asfeatureBrandFeatureEdit", EditBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBrandFeature.jsp")});

		actionMappings.addMapping("asfeatureBrandFeatureNew", NewBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBrandFeature.jsp")});
		// LinksToMe reuses EditBrandFeatureAction and opens LinksToBrandFeature.jsp.
		actionMappings.addMapping("asfeatureBrandFeatureLinksToMe", EditBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/LinksToBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureClose", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureUpdate", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureDelete", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureDuplicate", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeaturePreview", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureLock", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureUnLock", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		// Transfer runs TransferBrandFeatureAction and returns to ShowBrandFeature.jsp.
 		actionMappings.addMapping("asfeatureBrandFeatureTransfer", TransferBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		
		
		actionMappings.addMapping("asfeatureBrandFeatureCopyLang", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureSwitchMultilang", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		// Versioninfo runs the dialog class MultiOpDialogBrandFeaturesAction, unlike features,
 		// whose Versioninfo has a separate class.
 		actionMappings.addMapping("asfeatureBrandFeatureVersioninfo", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		
		
		// Both exports run ExportBrandFeaturesAction, and the name suffix chooses the CSV or XML
		// page.
		actionMappings.addMapping("asfeatureBrandFeatureExport.csv", ExportBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeaturesAsCSV.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureExport.xml", ExportBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeaturesAsXML.jsp")});
		
		// Brand feature guards run MultiOpBrandFeaturesGuardsAction and return to
		// ShowBrandFeatureGuards.jsp.
		actionMappings.addMapping("asfeatureBrandFeatureGuardsShow", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsDelete", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsMove", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsAdd", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsQuickAdd", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		// The Brands relation uses MultiOpBrandFeaturesBrandsAction for Show, Delete, Move, Add
 		// and QuickAdd, all ending on ShowBrandFeatureBrands.jsp.
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsShow", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsDelete", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsMove", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsAdd", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsQuickAdd", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		
	}

	/**
	 * Registers the seventeen experiment mappings under "asexperiment". Every action class is
	 * written with its full package name, so this file needs no import for them, and the mapping
	 * names still follow the lower-case API pattern.
	 */
	private void configureActionMappingsExperiment(ActionMappings mappings){
		// The list mapping forwards to ShowExperiments.jsp and is the registry value for
		// "ASExperiment.Experiment".
		mappings.addMapping( "asexperimentExperimentShow", net.landeza.anosite.gen.asexperiment.action.ShowExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiments.jsp")
				});
		mappings.addMapping( "asexperimentExperimentEdit", net.landeza.anosite.gen.asexperiment.action.EditExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentNew", net.landeza.anosite.gen.asexperiment.action.NewExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditExperiment.jsp")
				});
		// LinksToMe reuses EditExperimentAction and opens LinksToExperiment.jsp.
		mappings.addMapping( "asexperimentExperimentLinksToMe", net.landeza.anosite.gen.asexperiment.action.EditExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/LinksToExperiment.jsp")
				});
		// Close, Update, Delete, Duplicate and Preview run MultiOpDialogExperimentsAction and
		// return to ShowExperiment.jsp.
		mappings.addMapping( "asexperimentExperimentClose", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentUpdate", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentDelete", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentDuplicate", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentPreview", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		// Lock, UnLock, CopyLang and SwitchMultilang use the same dialog class and forward to
		// EditBoxDialogExperiment.jsp.
		mappings.addMapping( "asexperimentExperimentLock", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentUnLock", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		// Transfer runs TransferExperimentAction and returns to ShowExperiment.jsp.
		mappings.addMapping( "asexperimentExperimentTransfer", net.landeza.anosite.gen.asexperiment.action.TransferExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentCopyLang", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentSwitchMultilang", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		// Versioninfo also runs MultiOpDialogExperimentsAction, so one class serves all the dialog
		// mappings of experiments.
		mappings.addMapping( "asexperimentExperimentVersioninfo", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		// Both exports run ExportExperimentsAction, with the suffix choosing
		// ShowExperimentsAsCSV.jsp or ShowExperimentsAsXML.jsp.
		mappings.addMapping( "asexperimentExperimentExport.csv", net.landeza.anosite.gen.asexperiment.action.ExportExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperimentsAsCSV.jsp")
				});
		mappings.addMapping( "asexperimentExperimentExport.xml", net.landeza.anosite.gen.asexperiment.action.ExportExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperimentsAsXML.jsp")
				});
	}
	/**
	 * Registers the seventeen brand mappings and four relations (UrlsToMap, Localizations,
	 * MediaLinks and Attributes) of five operations each, thirty-seven mappings in all. Action
	 * classes use full package names, as in the experiment method.
	 */
	private void configureActionMappingsBrand(ActionMappings mappings){
		// The list mapping forwards to ShowBrands.jsp and is the registry value for
		// "ASBrand.Brand".
		mappings.addMapping( "asbrandBrandShow", net.landeza.anosite.gen.asbrand.action.ShowBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrands.jsp")
				});
		mappings.addMapping( "asbrandBrandEdit", net.landeza.anosite.gen.asbrand.action.EditBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandNew", net.landeza.anosite.gen.asbrand.action.NewBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBrand.jsp")
				});
		// LinksToMe reuses EditBrandAction and opens LinksToBrand.jsp.
		mappings.addMapping( "asbrandBrandLinksToMe", net.landeza.anosite.gen.asbrand.action.EditBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/LinksToBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandClose", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandUpdate", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandDelete", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandDuplicate", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandPreview", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandLock", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandUnLock", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		// Transfer runs TransferBrandAction and returns to ShowBrand.jsp.
		mappings.addMapping( "asbrandBrandTransfer", net.landeza.anosite.gen.asbrand.action.TransferBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandCopyLang", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandSwitchMultilang", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		// Versioninfo runs MultiOpDialogBrandsAction, the class behind the other dialog
		// operations.
		mappings.addMapping( "asbrandBrandVersioninfo", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		// Both exports run ExportBrandsAction, and the suffix selects ShowBrandsAsCSV.jsp or
		// ShowBrandsAsXML.jsp.
		mappings.addMapping( "asbrandBrandExport.csv", net.landeza.anosite.gen.asbrand.action.ExportBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandsAsCSV.jsp")
				});
		mappings.addMapping( "asbrandBrandExport.xml", net.landeza.anosite.gen.asbrand.action.ExportBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandsAsXML.jsp")
				});
		// The UrlsToMap relation runs MultiOpBrandsUrlsToMapAction for Show, Delete, Move, Add and
		// QuickAdd, all returning to ShowBrandUrlsToMap.jsp.
		mappings.addMapping( "asbrandBrandUrlsToMapShow", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsUrlsToMapAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandUrlsToMap.jsp")
				});
		mappings.addMapping( "asbrandBrandUrlsToMapDelete", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsUrlsToMapAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandUrlsToMap.jsp")
				});
		mappings.addMapping( "asbrandBrandUrlsToMapMove", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsUrlsToMapAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandUrlsToMap.jsp")
				});
		mappings.addMapping( "asbrandBrandUrlsToMapAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsUrlsToMapAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandUrlsToMap.jsp")
				});
		mappings.addMapping( "asbrandBrandUrlsToMapQuickAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsUrlsToMapAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandUrlsToMap.jsp")
				});
		// Brand localizations use MultiOpBrandsLocalizationsAction and ShowBrandLocalizations.jsp.
		// They are separate from the box localizations registered as
		// "aswebdataBoxLocalizations...".
		mappings.addMapping( "asbrandBrandLocalizationsShow", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsLocalizationsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandLocalizations.jsp")
				});
		mappings.addMapping( "asbrandBrandLocalizationsDelete", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsLocalizationsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandLocalizations.jsp")
				});
		mappings.addMapping( "asbrandBrandLocalizationsMove", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsLocalizationsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandLocalizations.jsp")
				});
		mappings.addMapping( "asbrandBrandLocalizationsAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsLocalizationsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandLocalizations.jsp")
				});
		mappings.addMapping( "asbrandBrandLocalizationsQuickAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsLocalizationsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandLocalizations.jsp")
				});
		// Brand media links use MultiOpBrandsMediaLinksAction and ShowBrandMediaLinks.jsp for all
		// five operations.
		mappings.addMapping( "asbrandBrandMediaLinksShow", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsMediaLinksAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandMediaLinks.jsp")
				});
		mappings.addMapping( "asbrandBrandMediaLinksDelete", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsMediaLinksAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandMediaLinks.jsp")
				});
		mappings.addMapping( "asbrandBrandMediaLinksMove", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsMediaLinksAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandMediaLinks.jsp")
				});
		mappings.addMapping( "asbrandBrandMediaLinksAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsMediaLinksAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandMediaLinks.jsp")
				});
		mappings.addMapping( "asbrandBrandMediaLinksQuickAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsMediaLinksAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandMediaLinks.jsp")
				});
		// Brand attributes use MultiOpBrandsAttributesAction and ShowBrandAttributes.jsp. Their
		// names begin "asbrandBrandAttributes", so they do not collide with
		// "aswebdataBoxAttributes".
		mappings.addMapping( "asbrandBrandAttributesShow", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsAttributesAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandAttributes.jsp")
				});
		mappings.addMapping( "asbrandBrandAttributesDelete", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsAttributesAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandAttributes.jsp")
				});
		mappings.addMapping( "asbrandBrandAttributesMove", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsAttributesAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandAttributes.jsp")
				});
		mappings.addMapping( "asbrandBrandAttributesAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsAttributesAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandAttributes.jsp")
				});
		mappings.addMapping( "asbrandBrandAttributesQuickAdd", net.landeza.anosite.gen.asbrand.action.MultiOpBrandsAttributesAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandAttributes.jsp")
				});
	}

	/**
	 * Registers every Pagex mapping with the same pattern as Site. Versioninfo goes to
	 * MultiOpPagexsAction, the class that handles it.
	 */
	private void configureActionMappingsPagex(ActionMappings aMappings) {
		// This method registers fourteen mappings: list, edit, new, links and the ten dialog
		// operations. It adds no Transfer and no export mapping. The list name is the registry
		// value for "ASWebData.Pagex".
		aMappings.addMapping("aswebdataPagexShow", ShowPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagexs.jsp") });
		aMappings.addMapping("aswebdataPagexEdit", EditPagexAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditPagex.jsp") });
		aMappings.addMapping("aswebdataPagexNew", NewPagexAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditPagex.jsp") });
		// LinksToMe reuses EditPagexAction and forwards to LinksToPagex.jsp.
		aMappings.addMapping("aswebdataPagexLinksToMe", EditPagexAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/LinksToPagex.jsp") });
		// Close through Preview run MultiOpDialogPagexsAction and forward to ShowPagex.jsp.
		aMappings.addMapping("aswebdataPagexClose", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagex.jsp") });
		aMappings.addMapping("aswebdataPagexUpdate", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagex.jsp") });
		aMappings.addMapping("aswebdataPagexDelete", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagex.jsp") });
		aMappings.addMapping("aswebdataPagexDuplicate", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagex.jsp") });
		aMappings.addMapping("aswebdataPagexPreview", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowPagex.jsp") });
		// Lock, UnLock, CopyLang and SwitchMultilang stay on EditBoxDialogPagex.jsp through the
		// same dialog class.
		aMappings.addMapping("aswebdataPagexLock", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogPagex.jsp") });
		aMappings.addMapping("aswebdataPagexUnLock", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogPagex.jsp") });
		aMappings.addMapping("aswebdataPagexCopyLang", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogPagex.jsp") });
		aMappings.addMapping("aswebdataPagexSwitchMultilang", MultiOpDialogPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogPagex.jsp") });
		// Versioninfo shares the dialog page EditBoxDialogPagex.jsp with Lock but runs a different
		// class, so a change to that page affects both.
		aMappings.addMapping("aswebdataPagexVersioninfo", MultiOpPagexsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogPagex.jsp") });
	}

	/**
	 * Registers every PageTemplate mapping with the same pattern as Site, plus the two exports.
	 * Versioninfo goes to MultiOpPageTemplatesAction, the class that handles it.
	 */
	private void configureActionMappingsPageTemplate(ActionMappings aMappings) {
		// Page templates get sixteen mappings: list, edit, new, links, the ten dialog operations
		// and the two exports, with no Transfer.
		aMappings.addMapping("assitedataPageTemplateShow", ShowPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplates.jsp") });
		aMappings.addMapping("assitedataPageTemplateEdit", EditPageTemplateAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateNew", NewPageTemplateAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditPageTemplate.jsp") });
		// LinksToMe reuses EditPageTemplateAction with LinksToPageTemplate.jsp.
		aMappings.addMapping("assitedataPageTemplateLinksToMe", EditPageTemplateAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateClose", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateUpdate", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateDelete", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateDuplicate", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplatePreview", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateLock", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateUnLock", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateCopyLang", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageTemplate.jsp") });
		aMappings.addMapping("assitedataPageTemplateSwitchMultilang", MultiOpDialogPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageTemplate.jsp") });
		// Versioninfo runs MultiOpPageTemplatesAction, while Lock and CopyLang run
		// MultiOpDialogPageTemplatesAction on the same page.
		aMappings.addMapping("assitedataPageTemplateVersioninfo", MultiOpPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageTemplate.jsp") });
		// Both exports run ExportPageTemplatesAction, with the suffix picking
		// ShowPageTemplatesAsCSV.jsp or ShowPageTemplatesAsXML.jsp.
		aMappings.addMapping("assitedataPageTemplateExport.csv", ExportPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplatesAsCSV.jsp") });
		aMappings.addMapping("assitedataPageTemplateExport.xml", ExportPageTemplatesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageTemplatesAsXML.jsp") });
	}

	/**
	 * Registers every MediaLink mapping with the same pattern as Site, plus Transfer. Versioninfo
	 * goes to MultiOpMediaLinksAction, the class that handles it.
	 */
	private void configureActionMappingsMediaLink(ActionMappings aMappings) {
		// Media links get fifteen mappings: list, edit, new, links, the ten dialog operations and
		// Transfer, with no exports.
		aMappings.addMapping("assitedataMediaLinkShow", ShowMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLinks.jsp") });
		aMappings.addMapping("assitedataMediaLinkEdit", EditMediaLinkAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkNew", NewMediaLinkAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditMediaLink.jsp") });
		// LinksToMe reuses EditMediaLinkAction with LinksToMediaLink.jsp.
		aMappings.addMapping("assitedataMediaLinkLinksToMe", EditMediaLinkAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkClose", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkUpdate", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkDelete", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkDuplicate", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkPreview", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkLock", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkUnLock", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogMediaLink.jsp") });
		// Transfer runs TransferMediaLinkAction and returns to ShowMediaLink.jsp.
		aMappings.addMapping("assitedataMediaLinkTransfer", TransferMediaLinkAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkCopyLang", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogMediaLink.jsp") });
		aMappings.addMapping("assitedataMediaLinkSwitchMultilang", MultiOpDialogMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogMediaLink.jsp") });
		// Versioninfo runs MultiOpMediaLinksAction and shares EditBoxDialogMediaLink.jsp with the
		// lock-type operations.
		aMappings.addMapping("assitedataMediaLinkVersioninfo", MultiOpMediaLinksAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogMediaLink.jsp") });
	}

	/**
	 * Registers every Script mapping with the same pattern as Site, plus the two exports.
	 * Versioninfo goes to MultiOpScriptsAction, the class that handles it.
	 */
	private void configureActionMappingsScript(ActionMappings aMappings) {
		// Scripts get sixteen mappings: list, edit, new, links, the ten dialog operations and both
		// exports, with no Transfer.
		aMappings.addMapping("assitedataScriptShow", ShowScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScripts.jsp") });
		aMappings.addMapping("assitedataScriptEdit", EditScriptAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditScript.jsp") });
		aMappings.addMapping("assitedataScriptNew", NewScriptAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditScript.jsp") });
		aMappings.addMapping("assitedataScriptLinksToMe", EditScriptAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToScript.jsp") });
		aMappings.addMapping("assitedataScriptClose", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScript.jsp") });
		aMappings.addMapping("assitedataScriptUpdate", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScript.jsp") });
		aMappings.addMapping("assitedataScriptDelete", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScript.jsp") });
		aMappings.addMapping("assitedataScriptDuplicate", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScript.jsp") });
		aMappings.addMapping("assitedataScriptPreview", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScript.jsp") });
		aMappings.addMapping("assitedataScriptLock", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogScript.jsp") });
		aMappings.addMapping("assitedataScriptUnLock", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogScript.jsp") });
		aMappings.addMapping("assitedataScriptCopyLang", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogScript.jsp") });
		aMappings.addMapping("assitedataScriptSwitchMultilang", MultiOpDialogScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogScript.jsp") });
		// Versioninfo runs MultiOpScriptsAction, the other dialog operations run
		// MultiOpDialogScriptsAction, and both forward to EditBoxDialogScript.jsp.
		aMappings.addMapping("assitedataScriptVersioninfo", MultiOpScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogScript.jsp") });
		// Both exports share ExportScriptsAction and differ only in their JSP.
		aMappings.addMapping("assitedataScriptExport.csv", ExportScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScriptsAsCSV.jsp") });
		aMappings.addMapping("assitedataScriptExport.xml", ExportScriptsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowScriptsAsXML.jsp") });
	}

	/**
	 * Registers every EntryPoint mapping with the same pattern as Site, plus the two exports and
	 * Transfer. Versioninfo goes to MultiOpEntryPointsAction, the class that handles it.
	 */
	private void configureActionMappingsEntryPoint(ActionMappings aMappings) {
		// Entry points get the full seventeen: list, edit, new, links, the ten dialog operations,
		// Transfer and both exports.
		aMappings.addMapping("assitedataEntryPointShow", ShowEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoints.jsp") });
		aMappings.addMapping("assitedataEntryPointEdit", EditEntryPointAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointNew", NewEntryPointAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointLinksToMe", EditEntryPointAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointClose", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointUpdate", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointDelete", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointDuplicate", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointPreview", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointLock", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointUnLock", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogEntryPoint.jsp") });
		// Transfer runs TransferEntryPointAction and returns to ShowEntryPoint.jsp.
		aMappings.addMapping("assitedataEntryPointTransfer", TransferEntryPointAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointCopyLang", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogEntryPoint.jsp") });
		aMappings.addMapping("assitedataEntryPointSwitchMultilang", MultiOpDialogEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogEntryPoint.jsp") });
		// Versioninfo runs MultiOpEntryPointsAction on the shared dialog page
		// EditBoxDialogEntryPoint.jsp.
		aMappings.addMapping("assitedataEntryPointVersioninfo", MultiOpEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogEntryPoint.jsp") });
		// Both exports run ExportEntryPointsAction. A request for "assitedataEntryPointExport.csv"
		// ends on ShowEntryPointsAsCSV.jsp.
		aMappings.addMapping("assitedataEntryPointExport.csv", ExportEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPointsAsCSV.jsp") });
		aMappings.addMapping("assitedataEntryPointExport.xml", ExportEntryPointsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowEntryPointsAsXML.jsp") });
	}

	/**
	 * Registers every PageAlias mapping with the same pattern as Site, plus the two exports and
	 * the Pathes list (Show, Delete, Move, Add). Versioninfo goes to MultiOpPageAliassAction, the
	 * class that handles it.
	 */
	private void configureActionMappingsPageAlias(ActionMappings aMappings) {
		// Page aliases get sixteen base mappings (no Transfer, both exports) and four Pathes
		// operations, twenty in all. The list name is the registry value for
		// "ASSiteData.PageAlias".
		aMappings.addMapping("assitedataPageAliasShow", ShowPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliass.jsp") });
		aMappings.addMapping("assitedataPageAliasEdit", EditPageAliasAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasNew", NewPageAliasAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasLinksToMe", EditPageAliasAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasClose", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasUpdate", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasDelete", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasDuplicate", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasPreview", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasLock", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasUnLock", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasCopyLang", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageAlias.jsp") });
		aMappings.addMapping("assitedataPageAliasSwitchMultilang", MultiOpDialogPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageAlias.jsp") });
		// Versioninfo runs MultiOpPageAliassAction; Lock and CopyLang run
		// MultiOpDialogPageAliassAction on the same page.
		aMappings.addMapping("assitedataPageAliasVersioninfo", MultiOpPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogPageAlias.jsp") });
		// Both exports share ExportPageAliassAction, with the suffix choosing
		// ShowPageAliassAsCSV.jsp or ShowPageAliassAsXML.jsp.
		aMappings.addMapping("assitedataPageAliasExport.csv", ExportPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliassAsCSV.jsp") });
		aMappings.addMapping("assitedataPageAliasExport.xml", ExportPageAliassAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliassAsXML.jsp") });
		// relations: init configure action mappings
		aMappings.addMapping("assitedataPageAliasPathesShow", MultiOpPageAliassPathesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliasPathes.jsp") });
		// The Pathes relation runs MultiOpPageAliassPathesAction and returns to
		// ShowPageAliasPathes.jsp for Show, Delete, Move and Add. Unlike the other relation groups
		// in this class, it has no QuickAdd mapping.
		aMappings.addMapping("assitedataPageAliasPathesDelete", MultiOpPageAliassPathesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliasPathes.jsp") });
		aMappings.addMapping("assitedataPageAliasPathesMove", MultiOpPageAliassPathesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliasPathes.jsp") });
		// Add is the last Pathes mapping. A "assitedataPageAliasPathesQuickAdd" request has no
		// mapping in this class.
		aMappings.addMapping("assitedataPageAliasPathesAdd", MultiOpPageAliassPathesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowPageAliasPathes.jsp") });
		// relations: end configure action mappings
	}

	/**
	 * Registers every RedirectUrl mapping with the same pattern as Site. Versioninfo goes to
	 * MultiOpRedirectUrlsAction, the class that handles it.
	 */
	private void configureActionMappingsRedirectUrl(ActionMappings aMappings) {
		// Redirect URLs get fourteen mappings: list, edit, new, links and the ten dialog
		// operations, with no Transfer or exports.
		aMappings.addMapping("assitedataRedirectUrlShow", ShowRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrls.jsp") });
		aMappings.addMapping("assitedataRedirectUrlEdit", EditRedirectUrlAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlNew", NewRedirectUrlAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditRedirectUrl.jsp") });
		// LinksToMe reuses EditRedirectUrlAction with LinksToRedirectUrl.jsp.
		aMappings.addMapping("assitedataRedirectUrlLinksToMe", EditRedirectUrlAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlClose", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlUpdate", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlDelete", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlDuplicate", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlPreview", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlLock", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlUnLock", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlCopyLang", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogRedirectUrl.jsp") });
		aMappings.addMapping("assitedataRedirectUrlSwitchMultilang", MultiOpDialogRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogRedirectUrl.jsp") });
		// Versioninfo runs MultiOpRedirectUrlsAction and shares EditBoxDialogRedirectUrl.jsp with
		// the lock-type operations.
		aMappings.addMapping("assitedataRedirectUrlVersioninfo", MultiOpRedirectUrlsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogRedirectUrl.jsp") });
	}

	/**
	 * Filtered IPs get the list, edit and dialog mappings under the assiteconfig package. There is no
	 * transfer or export action for them.
	 */
	private void configureActionMappingsFilteredIP(ActionMappings org){
		// Filtered IPs get thirteen mappings: list, edit, new and the ten dialog operations. There
		// is no LinksToMe, so links to a filtered IP cannot be listed through a mapping here.
		org.addMapping("assiteconfigFilteredIPShow", ShowFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIPs.jsp") });
		org.addMapping("assiteconfigFilteredIPEdit", EditFilteredIPAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPNew", NewFilteredIPAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditFilteredIP.jsp") });
		// Close, Update, Delete, Duplicate and Preview run MultiOpDialogFilteredIPsAction and
		// return to ShowFilteredIP.jsp.
		org.addMapping("assiteconfigFilteredIPClose", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPUpdate", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPDelete", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPDuplicate", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPPreview", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/ShowFilteredIP.jsp") });
		// Lock, UnLock, CopyLang and SwitchMultilang stay on EditBoxDialogFilteredIP.jsp.
		org.addMapping("assiteconfigFilteredIPLock", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditBoxDialogFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPUnLock", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditBoxDialogFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPCopyLang", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditBoxDialogFilteredIP.jsp") });
		org.addMapping("assiteconfigFilteredIPSwitchMultilang", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditBoxDialogFilteredIP.jsp") });
		// Versioninfo also runs MultiOpDialogFilteredIPsAction, so this one class serves every
		// dialog mapping of filtered IPs.
		org.addMapping("assiteconfigFilteredIPVersioninfo", MultiOpDialogFilteredIPsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/assiteconfig/jsp/EditBoxDialogFilteredIP.jsp") });
	}

	/**
	 * Page styles get the list, edit, dialog and transfer mappings under the aslayoutdata package.
	 */
	private void configureActionMappingsPageStyle(ActionMappings org){
		// Page styles get fourteen mappings: list, edit, new, the ten dialog operations and
		// Transfer, with no LinksToMe and no exports.
		org.addMapping("aslayoutdataPageStyleShow", ShowPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyles.jsp") });
		org.addMapping("aslayoutdataPageStyleEdit", EditPageStyleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleNew", NewPageStyleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditPageStyle.jsp") });
		// Close through Preview run MultiOpDialogPageStylesAction and return to ShowPageStyle.jsp.
		org.addMapping("aslayoutdataPageStyleClose", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleUpdate", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleDelete", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleDuplicate", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStylePreview", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleLock", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleUnLock", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageStyle.jsp") });
		// Transfer runs TransferPageStyleAction, the only class other than the list, edit and
		// dialog classes that this method uses.
		org.addMapping("aslayoutdataPageStyleTransfer", TransferPageStyleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleCopyLang", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageStyle.jsp") });
		org.addMapping("aslayoutdataPageStyleSwitchMultilang", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageStyle.jsp") });
		// Versioninfo runs the dialog class as well, on EditBoxDialogPageStyle.jsp.
		org.addMapping("aslayoutdataPageStyleVersioninfo", MultiOpDialogPageStylesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageStyle.jsp") });
	}

	/**
	 * Page layouts get the same mappings as page styles, with their own action classes and pages.
	 */
	private void configureActionMappingsPageLayout(ActionMappings org){
		// Page layouts get fourteen mappings of the same kinds as page styles, all named
		// "aslayoutdataPageLayout" followed by the operation.
		org.addMapping("aslayoutdataPageLayoutShow", ShowPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayouts.jsp") });
		org.addMapping("aslayoutdataPageLayoutEdit", EditPageLayoutAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutNew", NewPageLayoutAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutClose", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutUpdate", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutDelete", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutDuplicate", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutPreview", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutLock", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutUnLock", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageLayout.jsp") });
		// Transfer runs TransferPageLayoutAction and returns to ShowPageLayout.jsp.
		org.addMapping("aslayoutdataPageLayoutTransfer", TransferPageLayoutAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/ShowPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutCopyLang", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageLayout.jsp") });
		org.addMapping("aslayoutdataPageLayoutSwitchMultilang", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageLayout.jsp") });
		// Versioninfo runs MultiOpDialogPageLayoutsAction, the class behind Lock and CopyLang too.
		org.addMapping("aslayoutdataPageLayoutVersioninfo", MultiOpDialogPageLayoutsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aslayoutdata/jsp/EditBoxDialogPageLayout.jsp") });
	}

	/**
	 * Localization bundles get the full seventeen mappings under the asresourcedata package.
	 * Versioninfo goes to MultiOpLocalizationBundlesAction, which handles it.
	 */
	private void configureActionMappingsLocalizationBundle(ActionMappings org){
		// The list name "asresourcedataLocalizationBundleShow" is the registry value for
		// "ASResourceData.LocalizationBundle". It is a different mapping from the
		// "asgLocalizationBundle...View" tool pages registered first in configureActionMappings.
		org.addMapping("asresourcedataLocalizationBundleShow", ShowLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundles.jsp") });
		org.addMapping("asresourcedataLocalizationBundleEdit", EditLocalizationBundleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleNew", NewLocalizationBundleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditLocalizationBundle.jsp") });
		// LinksToMe reuses EditLocalizationBundleAction with LinksToLocalizationBundle.jsp.
		org.addMapping("asresourcedataLocalizationBundleLinksToMe", EditLocalizationBundleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/LinksToLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleClose", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleUpdate", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleDelete", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleDuplicate", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundlePreview", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleLock", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleUnLock", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp") });
		// Transfer runs TransferLocalizationBundleAction and returns to
		// ShowLocalizationBundle.jsp.
		org.addMapping("asresourcedataLocalizationBundleTransfer", TransferLocalizationBundleAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleCopyLang", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp") });
		org.addMapping("asresourcedataLocalizationBundleSwitchMultilang", MultiOpDialogLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp") });
		// Versioninfo runs MultiOpLocalizationBundlesAction, while CopyLang and SwitchMultilang
		// just before it run the dialog class.
		org.addMapping("asresourcedataLocalizationBundleVersioninfo", MultiOpLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp") });
		// Both exports run ExportLocalizationBundlesAction. The plain text export is a separate
		// mapping, "exportLocalizationBundlesToTxt", with no forward.
		org.addMapping("asresourcedataLocalizationBundleExport.csv", ExportLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundlesAsCSV.jsp") });
		org.addMapping("asresourcedataLocalizationBundleExport.xml", ExportLocalizationBundlesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowLocalizationBundlesAsXML.jsp") });
	}

	/**
	 * Mail templates get the full seventeen mappings under the asresourcedata package.
	 */
	private void configureActionMappingsMailTemplate(ActionMappings org){
		// The list name "asresourcedataMailTemplateShow" forwards to ShowMailTemplates.jsp and is
		// the registry value for "ASResourceData.MailTemplate".
		org.addMapping("asresourcedataMailTemplateShow", ShowMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplates.jsp") });
		org.addMapping("asresourcedataMailTemplateEdit", EditMailTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateNew", NewMailTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateLinksToMe", EditMailTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/LinksToMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateClose", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateUpdate", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateDelete", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateDuplicate", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplatePreview", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateLock", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateUnLock", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogMailTemplate.jsp") });
		// Transfer runs TransferMailTemplateAction and returns to ShowMailTemplate.jsp.
		org.addMapping("asresourcedataMailTemplateTransfer", TransferMailTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateCopyLang", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogMailTemplate.jsp") });
		org.addMapping("asresourcedataMailTemplateSwitchMultilang", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogMailTemplate.jsp") });
		// Versioninfo runs MultiOpDialogMailTemplatesAction, so every dialog mapping of mail
		// templates uses one class.
		org.addMapping("asresourcedataMailTemplateVersioninfo", MultiOpDialogMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogMailTemplate.jsp") });
		// Both exports run ExportMailTemplatesAction, with the suffix choosing
		// ShowMailTemplatesAsCSV.jsp or ShowMailTemplatesAsXML.jsp.
		org.addMapping("asresourcedataMailTemplateExport.csv", ExportMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplatesAsCSV.jsp") });
		org.addMapping("asresourcedataMailTemplateExport.xml", ExportMailTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowMailTemplatesAsXML.jsp") });
	}

	/**
	 * Pdf templates get the same mappings as mail templates except the exports, which have no action.
	 */
	private void configureActionMappingsPdfTemplate(ActionMappings org){
		// Pdf templates get fifteen mappings: list, edit, new, links, the ten dialog operations
		// and Transfer.
		org.addMapping("asresourcedataPdfTemplateShow", ShowPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplates.jsp") });
		org.addMapping("asresourcedataPdfTemplateEdit", EditPdfTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateNew", NewPdfTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateLinksToMe", EditPdfTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/LinksToPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateClose", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateUpdate", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateDelete", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateDuplicate", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplatePreview", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateLock", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateUnLock", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPdfTemplate.jsp") });
		// Transfer runs TransferPdfTemplateAction and returns to ShowPdfTemplate.jsp.
		org.addMapping("asresourcedataPdfTemplateTransfer", TransferPdfTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateCopyLang", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPdfTemplate.jsp") });
		org.addMapping("asresourcedataPdfTemplateSwitchMultilang", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPdfTemplate.jsp") });
		// Versioninfo runs MultiOpDialogPdfTemplatesAction on EditBoxDialogPdfTemplate.jsp. It is
		// the last pdf template mapping, so no export name exists for this type.
		org.addMapping("asresourcedataPdfTemplateVersioninfo", MultiOpDialogPdfTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPdfTemplate.jsp") });
	}

	/**
	 * Push notification templates get the full seventeen mappings under the asresourcedata package.
	 */
	private void configureActionMappingsPushNotificationTemplate(ActionMappings org){
		// The list name forwards to ShowPushNotificationTemplates.jsp and is the registry value
		// for "ASResourceData.PushNotificationTemplate".
		org.addMapping("asresourcedataPushNotificationTemplateShow", ShowPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplates.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateEdit", EditPushNotificationTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateNew", NewPushNotificationTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateLinksToMe", EditPushNotificationTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/LinksToPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateClose", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateUpdate", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateDelete", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateDuplicate", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplatePreview", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateLock", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateUnLock", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPushNotificationTemplate.jsp") });
		// Transfer runs TransferPushNotificationTemplateAction and returns to
		// ShowPushNotificationTemplate.jsp.
		org.addMapping("asresourcedataPushNotificationTemplateTransfer", TransferPushNotificationTemplateAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateCopyLang", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPushNotificationTemplate.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateSwitchMultilang", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPushNotificationTemplate.jsp") });
		// Versioninfo runs the dialog class MultiOpDialogPushNotificationTemplatesAction, like
		// mail and pdf templates.
		org.addMapping("asresourcedataPushNotificationTemplateVersioninfo", MultiOpDialogPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogPushNotificationTemplate.jsp") });
		// Both exports run ExportPushNotificationTemplatesAction, and the name suffix chooses the
		// CSV or XML page.
		org.addMapping("asresourcedataPushNotificationTemplateExport.csv", ExportPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplatesAsCSV.jsp") });
		org.addMapping("asresourcedataPushNotificationTemplateExport.xml", ExportPushNotificationTemplatesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowPushNotificationTemplatesAsXML.jsp") });
	}

	/**
	 * Images get the list, edit and dialog mappings under the asresourcedata package. Versioninfo
	 * goes to MultiOpImagesAction, which handles it.
	 */
	private void configureActionMappingsImage(ActionMappings org){
		// Images get thirteen mappings: list, edit, new and the ten dialog operations, with no
		// LinksToMe, Transfer or exports.
		org.addMapping("asresourcedataImageShow", ShowImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImages.jsp") });
		org.addMapping("asresourcedataImageEdit", EditImageAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditImage.jsp") });
		org.addMapping("asresourcedataImageNew", NewImageAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditImage.jsp") });
		// Close through Preview run MultiOpDialogImagesAction and return to ShowImage.jsp.
		org.addMapping("asresourcedataImageClose", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImage.jsp") });
		org.addMapping("asresourcedataImageUpdate", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImage.jsp") });
		org.addMapping("asresourcedataImageDelete", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImage.jsp") });
		org.addMapping("asresourcedataImageDuplicate", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImage.jsp") });
		org.addMapping("asresourcedataImagePreview", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowImage.jsp") });
		org.addMapping("asresourcedataImageLock", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogImage.jsp") });
		org.addMapping("asresourcedataImageUnLock", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogImage.jsp") });
		org.addMapping("asresourcedataImageCopyLang", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogImage.jsp") });
		org.addMapping("asresourcedataImageSwitchMultilang", MultiOpDialogImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogImage.jsp") });
		// Versioninfo runs MultiOpImagesAction but forwards to the same EditBoxDialogImage.jsp as
		// Lock.
		org.addMapping("asresourcedataImageVersioninfo", MultiOpImagesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogImage.jsp") });
	}

	/**
	 * File links get the list, edit and dialog mappings under the asresourcedata package. Versioninfo
	 * goes to MultiOpFileLinksAction, which handles it.
	 */
	private void configureActionMappingsFileLink(ActionMappings org){
		// File links get the same thirteen kinds of mapping as images, under
		// "asresourcedataFileLink" names.
		org.addMapping("asresourcedataFileLinkShow", ShowFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLinks.jsp") });
		org.addMapping("asresourcedataFileLinkEdit", EditFileLinkAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkNew", NewFileLinkAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditFileLink.jsp") });
		// Close through Preview run MultiOpDialogFileLinksAction and return to ShowFileLink.jsp.
		org.addMapping("asresourcedataFileLinkClose", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkUpdate", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkDelete", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkDuplicate", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkPreview", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkLock", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkUnLock", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkCopyLang", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogFileLink.jsp") });
		org.addMapping("asresourcedataFileLinkSwitchMultilang", MultiOpDialogFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogFileLink.jsp") });
		// Versioninfo runs MultiOpFileLinksAction and shares EditBoxDialogFileLink.jsp with the
		// lock-type operations.
		org.addMapping("asresourcedataFileLinkVersioninfo", MultiOpFileLinksAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogFileLink.jsp") });
	}

	/**
	 * Generic box types get the full editable set under the "asgenericdata" prefix: list, edit,
	 * new, links, the dialog operations, transfer and the two exports.
	 */
	private void configureActionMappingsGenericBoxType(ActionMappings org){
		// The list name "asgenericdataGenericBoxTypeShow" forwards to ShowGenericBoxTypes.jsp and
		// is the registry value for "ASGenericData.GenericBoxType".
		org.addMapping("asgenericdataGenericBoxTypeShow", ShowGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxTypes.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeEdit", EditGenericBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeNew", NewGenericBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericBoxType.jsp") });
		// LinksToMe reuses EditGenericBoxTypeAction with LinksToGenericBoxType.jsp.
		org.addMapping("asgenericdataGenericBoxTypeLinksToMe", EditGenericBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/LinksToGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeClose", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeUpdate", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeDelete", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeDuplicate", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypePreview", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeLock", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeUnLock", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxType.jsp") });
		// Transfer runs TransferGenericBoxTypeAction and returns to ShowGenericBoxType.jsp.
		org.addMapping("asgenericdataGenericBoxTypeTransfer", TransferGenericBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeCopyLang", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxType.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeSwitchMultilang", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxType.jsp") });
		// Versioninfo runs MultiOpDialogGenericBoxTypesAction, the same class as every other
		// dialog operation of this type.
		org.addMapping("asgenericdataGenericBoxTypeVersioninfo", MultiOpDialogGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxType.jsp") });
		// Both exports run ExportGenericBoxTypesAction, with the suffix choosing
		// ShowGenericBoxTypesAsCSV.jsp or ShowGenericBoxTypesAsXML.jsp.
		org.addMapping("asgenericdataGenericBoxTypeExport.csv", ExportGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxTypesAsCSV.jsp") });
		org.addMapping("asgenericdataGenericBoxTypeExport.xml", ExportGenericBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxTypesAsXML.jsp") });
	}
	

	/**
	 * Generic box handler definitions get the same set as generic box types, without exports,
	 * for which the document has no action.
	 */
	private void configureActionMappingsGenericBoxHandlerDef(ActionMappings org){
		// This method registers fifteen mappings: list, edit, new, links, the ten dialog
		// operations and Transfer.
		org.addMapping("asgenericdataGenericBoxHandlerDefShow", ShowGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDefs.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefEdit", EditGenericBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefNew", NewGenericBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefLinksToMe", EditGenericBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/LinksToGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefClose", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefUpdate", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefDelete", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefDuplicate", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefPreview", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefLock", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefUnLock", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxHandlerDef.jsp") });
		// Transfer runs TransferGenericBoxHandlerDefAction and returns to
		// ShowGenericBoxHandlerDef.jsp.
		org.addMapping("asgenericdataGenericBoxHandlerDefTransfer", TransferGenericBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefCopyLang", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxHandlerDef.jsp") });
		org.addMapping("asgenericdataGenericBoxHandlerDefSwitchMultilang", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxHandlerDef.jsp") });
		// Versioninfo runs MultiOpDialogGenericBoxHandlerDefsAction and is the last mapping of
		// this type.
		org.addMapping("asgenericdataGenericBoxHandlerDefVersioninfo", MultiOpDialogGenericBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericBoxHandlerDef.jsp") });
	}
	

	/**
	 * Generic guard definitions get the same set as generic box types, with their own action
	 * classes and pages under the asgenericdata package.
	 */
	private void configureActionMappingsGenericGuardDef(ActionMappings org){
		// Generic guard definitions get seventeen mappings, all named
		// "asgenericdataGenericGuardDef" followed by the operation.
		org.addMapping("asgenericdataGenericGuardDefShow", ShowGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDefs.jsp") });
		org.addMapping("asgenericdataGenericGuardDefEdit", EditGenericGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefNew", NewGenericGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefLinksToMe", EditGenericGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/LinksToGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefClose", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefUpdate", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefDelete", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefDuplicate", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefPreview", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefLock", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefUnLock", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericGuardDef.jsp") });
		// Transfer runs TransferGenericGuardDefAction and returns to ShowGenericGuardDef.jsp.
		org.addMapping("asgenericdataGenericGuardDefTransfer", TransferGenericGuardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefCopyLang", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefSwitchMultilang", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericGuardDef.jsp") });
		org.addMapping("asgenericdataGenericGuardDefVersioninfo", MultiOpDialogGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/EditBoxDialogGenericGuardDef.jsp") });
		// Both exports share ExportGenericGuardDefsAction, and the suffix chooses
		// ShowGenericGuardDefsAsCSV.jsp or ShowGenericGuardDefsAsXML.jsp.
		org.addMapping("asgenericdataGenericGuardDefExport.csv", ExportGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDefsAsCSV.jsp") });
		org.addMapping("asgenericdataGenericGuardDefExport.xml", ExportGenericGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asgenericdata/jsp/ShowGenericGuardDefsAsXML.jsp") });
	}
	

	/**
	 * Custom box types get the same seventeen mappings as custom box handler definitions.
	 * Versioninfo goes to MultiOpCustomBoxTypesAction, the class that handles it.
	 */
	private void configureActionMappingsCustomBoxType(ActionMappings org){
		// The list name "ascustomdataCustomBoxTypeShow" forwards to ShowCustomBoxTypes.jsp and is
		// the registry value for "ASCustomData.CustomBoxType".
		org.addMapping("ascustomdataCustomBoxTypeShow", ShowCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxTypes.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeEdit", EditCustomBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeNew", NewCustomBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxType.jsp") });
		// LinksToMe reuses EditCustomBoxTypeAction with LinksToCustomBoxType.jsp.
		org.addMapping("ascustomdataCustomBoxTypeLinksToMe", EditCustomBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/LinksToCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeClose", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeUpdate", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeDelete", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeDuplicate", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypePreview", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeLock", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeUnLock", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxType.jsp") });
		// Transfer runs TransferCustomBoxTypeAction and returns to ShowCustomBoxType.jsp.
		org.addMapping("ascustomdataCustomBoxTypeTransfer", TransferCustomBoxTypeAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeCopyLang", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxType.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeSwitchMultilang", MultiOpDialogCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxType.jsp") });
		// Versioninfo runs MultiOpCustomBoxTypesAction, while CopyLang and SwitchMultilang just
		// before it run the dialog class.
		org.addMapping("ascustomdataCustomBoxTypeVersioninfo", MultiOpCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxType.jsp") });
		// Both exports run ExportCustomBoxTypesAction. "ascustomdataCustomBoxTypeExport.xml" ends
		// on ShowCustomBoxTypesAsXML.jsp.
		org.addMapping("ascustomdataCustomBoxTypeExport.csv", ExportCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxTypesAsCSV.jsp") });
		org.addMapping("ascustomdataCustomBoxTypeExport.xml", ExportCustomBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxTypesAsXML.jsp") });
	}

	/**
	 * Wizard definitions get the list, edit and new mappings and the dialog operations their dialog
	 * action handles: Close, Update, Delete, Duplicate, Lock and UnLock. Versioninfo goes to the
	 * multi-operation action, the one class that serves it.
	 */
	private void configureActionMappingsWizardDef(ActionMappings org){
		// Wizard definitions get ten mappings: list, edit, new, Close, Update, Delete, Duplicate,
		// Lock, UnLock and Versioninfo. There is no LinksToMe, Preview, Transfer, language
		// operation or export.
		org.addMapping("aswizarddataWizardDefShow", ShowWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardDefs.jsp") });
		org.addMapping("aswizarddataWizardDefEdit", EditWizardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditWizardDef.jsp") });
		org.addMapping("aswizarddataWizardDefNew", NewWizardDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditWizardDef.jsp") });
		// Close, Update, Delete and Duplicate run MultiOpDialogWizardDefsAction and return to
		// ShowWizardDef.jsp.
		org.addMapping("aswizarddataWizardDefClose", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardDef.jsp") });
		org.addMapping("aswizarddataWizardDefUpdate", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardDef.jsp") });
		org.addMapping("aswizarddataWizardDefDelete", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardDef.jsp") });
		org.addMapping("aswizarddataWizardDefDuplicate", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardDef.jsp") });
		// Lock and UnLock use the same dialog class and stay on EditBoxDialogWizardDef.jsp.
		org.addMapping("aswizarddataWizardDefLock", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditBoxDialogWizardDef.jsp") });
		org.addMapping("aswizarddataWizardDefUnLock", MultiOpDialogWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditBoxDialogWizardDef.jsp") });
		// Versioninfo runs MultiOpWizardDefsAction and forwards to the same dialog page as Lock.
		org.addMapping("aswizarddataWizardDefVersioninfo", MultiOpWizardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditBoxDialogWizardDef.jsp") });
	}


	/**
	 * Wizard handler definitions get the same mappings as wizard definitions, without Versioninfo,
	 * and with the CSV and XML exports, which share one action class.
	 */
	private void configureActionMappingsWizardHandlerDef(ActionMappings org){
		// Wizard handler definitions get eleven mappings: list, edit, new, Close, Update, Delete,
		// Duplicate, Lock, UnLock and the two exports.
		org.addMapping("aswizarddataWizardHandlerDefShow", ShowWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDefs.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefEdit", EditWizardHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditWizardHandlerDef.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefNew", NewWizardHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditWizardHandlerDef.jsp") });
		// Close through Duplicate run MultiOpDialogWizardHandlerDefsAction and return to
		// ShowWizardHandlerDef.jsp.
		org.addMapping("aswizarddataWizardHandlerDefClose", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDef.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefUpdate", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDef.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefDelete", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDef.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefDuplicate", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDef.jsp") });
		// Lock and UnLock run the dialog class and forward to EditBoxDialogWizardHandlerDef.jsp.
		org.addMapping("aswizarddataWizardHandlerDefLock", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditBoxDialogWizardHandlerDef.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefUnLock", MultiOpDialogWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/EditBoxDialogWizardHandlerDef.jsp") });
		// The CSV export runs ExportWizardHandlerDefsAction and forwards to
		// ShowWizardHandlerDefsAsCSV.jsp. The XML mapping after it uses the same class with the
		// XML page.
		org.addMapping("aswizarddataWizardHandlerDefExport.csv", ExportWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDefsAsCSV.jsp") });
		org.addMapping("aswizarddataWizardHandlerDefExport.xml", ExportWizardHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/aswizarddata/jsp/ShowWizardHandlerDefsAsXML.jsp") });
	}


	/**
	 * CMS users, listed in the Users section: list, edit, new, the dialog operations and the two
	 * exports. The edit form sets login, password and role names.
	 */
	private void configureActionMappingsUserDef(ActionMappings org){
		// CMS users get eleven mappings, the same kinds as wizard handler definitions: list, edit,
		// new, Close, Update, Delete, Duplicate, Lock, UnLock and both exports, with no
		// Versioninfo.
		org.addMapping("asuserdataUserDefShow", ShowUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDefs.jsp") });
		org.addMapping("asuserdataUserDefEdit", EditUserDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditUserDef.jsp") });
		org.addMapping("asuserdataUserDefNew", NewUserDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditUserDef.jsp") });
		// Close, Update, Delete and Duplicate run MultiOpDialogUserDefsAction and return to
		// ShowUserDef.jsp.
		org.addMapping("asuserdataUserDefClose", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDef.jsp") });
		org.addMapping("asuserdataUserDefUpdate", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDef.jsp") });
		org.addMapping("asuserdataUserDefDelete", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDef.jsp") });
		org.addMapping("asuserdataUserDefDuplicate", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDef.jsp") });
		// Lock and UnLock use the same dialog class but stay on EditBoxDialogUserDef.jsp.
		org.addMapping("asuserdataUserDefLock", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditBoxDialogUserDef.jsp") });
		org.addMapping("asuserdataUserDefUnLock", MultiOpDialogUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditBoxDialogUserDef.jsp") });
		// Both exports run ExportUserDefsAction, with the suffix choosing ShowUserDefsAsCSV.jsp or
		// ShowUserDefsAsXML.jsp.
		org.addMapping("asuserdataUserDefExport.csv", ExportUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDefsAsCSV.jsp") });
		org.addMapping("asuserdataUserDefExport.xml", ExportUserDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowUserDefsAsXML.jsp") });
	}


	/**
	 * CMS roles get the same set as users, with their own action classes and pages.
	 */
	private void configureActionMappingsRoleDef(ActionMappings org){
		// The list name "asuserdataRoleDefShow" forwards to ShowRoleDefs.jsp and is the registry
		// value for "ASUserData.RoleDef".
		org.addMapping("asuserdataRoleDefShow", ShowRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDefs.jsp") });
		org.addMapping("asuserdataRoleDefEdit", EditRoleDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefNew", NewRoleDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditRoleDef.jsp") });
		// Close through Duplicate run MultiOpDialogRoleDefsAction and return to ShowRoleDef.jsp.
		org.addMapping("asuserdataRoleDefClose", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefUpdate", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefDelete", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefDuplicate", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefLock", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditBoxDialogRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefUnLock", MultiOpDialogRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/EditBoxDialogRoleDef.jsp") });
		org.addMapping("asuserdataRoleDefExport.csv", ExportRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDefsAsCSV.jsp") });
		// The XML export shares ExportRoleDefsAction with the CSV export and differs only in its
		// page, ShowRoleDefsAsXML.jsp.
		org.addMapping("asuserdataRoleDefExport.xml", ExportRoleDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asuserdata/jsp/ShowRoleDefsAsXML.jsp") });
	}


	/**
	 * Adds the access operation mappings. LinksToMe reuses EditAccessOperationAction, which lists
	 * the documents that link to the operation; Versioninfo goes to MultiOpAccessOperationsAction.
	 */
	private void configureActionMappingsAccessOperation(final ActionMappings m) {
		// access operation action mappings
		m.addMapping(
				"anoaccessconfigurationAccessOperationShow",
				ShowAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowAccessOperations.jsp"
				)}
		);
		// Edit and New both open EditAccessOperation.jsp, through EditAccessOperationAction and
		// NewAccessOperationAction respectively.
		m.addMapping(
				"anoaccessconfigurationAccessOperationEdit",
				EditAccessOperationAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationNew",
				NewAccessOperationAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationLinksToMe",
				EditAccessOperationAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToAccessOperation.jsp"
				)}
		);
		// Close, Update, Delete and Duplicate run MultiOpDialogAccessOperationsAction and return
		// to ShowAccessOperation.jsp. This type has no Preview, Transfer or language operation
		// mapping.
		m.addMapping(
				"anoaccessconfigurationAccessOperationClose",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationUpdate",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationDelete",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationDuplicate",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowAccessOperation.jsp"
				)}
		);
		// Lock and UnLock run the dialog class and forward to EditBoxDialogAccessOperation.jsp.
		m.addMapping(
				"anoaccessconfigurationAccessOperationLock",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogAccessOperation.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationAccessOperationUnLock",
				MultiOpDialogAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogAccessOperation.jsp"
				)}
		);
		// Versioninfo is the last of the eleven access operation mappings and shares the dialog
		// page with Lock.
		m.addMapping(
				"anoaccessconfigurationAccessOperationVersioninfo",
				MultiOpAccessOperationsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogAccessOperation.jsp"
				)}
		);
		// access operation action mappings end
	}

	/**
	 * Adds the role mappings, with transfer, version info and the two exports. These are the
	 * "AnoAccessConfiguration.Role" pages, not the CMS roles of "ASUserData.RoleDef".
	 */
	private void configureActionMappingsRole(final ActionMappings m) {
		// role action mappings
		m.addMapping(
				"anoaccessconfigurationRoleShow",
				ShowRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRoles.jsp"
				)}
		);
		// Edit and New both open EditRole.jsp, through EditRoleAction and NewRoleAction
		// respectively.
		m.addMapping(
				"anoaccessconfigurationRoleEdit",
				EditRoleAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleNew",
				NewRoleAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditRole.jsp"
				)}
		);
		// LinksToMe reuses EditRoleAction and forwards to LinksToRole.jsp.
		m.addMapping(
				"anoaccessconfigurationRoleLinksToMe",
				EditRoleAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToRole.jsp"
				)}
		);
		// Close, Update, Delete and Duplicate run MultiOpDialogRolesAction and return to
		// ShowRole.jsp. This type has no Preview, CopyLang or SwitchMultilang mapping.
		m.addMapping(
				"anoaccessconfigurationRoleClose",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleUpdate",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleDelete",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleDuplicate",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleLock",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogRole.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleUnLock",
				MultiOpDialogRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogRole.jsp"
				)}
		);
		// Transfer runs TransferRoleAction and returns to ShowRole.jsp.
		m.addMapping(
				"anoaccessconfigurationRoleTransfer",
				TransferRoleAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRole.jsp"
				)}
		);
		// Versioninfo runs MultiOpRolesAction and forwards to EditBoxDialogRole.jsp, the page of
		// Lock and UnLock.
		m.addMapping(
				"anoaccessconfigurationRoleVersioninfo",
				MultiOpRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogRole.jsp"
				)}
		);
		// Both exports run ExportRolesAction, and the suffix picks ShowRolesAsCSV.jsp or
		// ShowRolesAsXML.jsp. These are the last mappings the configurator adds.
		m.addMapping(
				"anoaccessconfigurationRoleExport.csv",
				ExportRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRolesAsCSV.jsp"
				)}
		);
		m.addMapping(
				"anoaccessconfigurationRoleExport.xml",
				ExportRolesAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/ShowRolesAsXML.jsp"
				)}
		);
		// role action mappings end
	}
}
