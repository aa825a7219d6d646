package net.landeza.anosite.gen.shared.filter;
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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the action mappings for the UserData, Feature and BrandFeature documents into the
 * ActionMappings it is given. Every mapping carries exactly one forward, named "success", pointing
 * at a JSP under its module's generated jsp folder. An action on any of these mappings that asks
 * for a different forward name finds none registered here.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator{

	
	/**
	 * Registers the UserData mappings. Every name starts with the "anoaccessapplicationdata"
	 * module prefix, and every JSP path lies in that module's jsp folder.
	 */
	private void configureActionMappingsUserData(ActionMappings actionMappings){
		
		// Names are built as module prefix, document name, then operation. The name is the key
		// handed to addMapping, so renaming one changes what a caller must ask for.
		actionMappings.addMapping("anoaccessapplicationdataUserDataShow", ShowUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatas.jsp")});
	
		
		actionMappings.addMapping("anoaccessapplicationdataUserDataEdit", EditUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditUserData.jsp")});

		// New and Edit forward to the same form page. A change to EditUserData.jsp affects both
		// creating and editing.
		actionMappings.addMapping("anoaccessapplicationdataUserDataNew", NewUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditUserData.jsp")});
		// The links-to-me view reuses the edit action class. Only this forward decides that
		// LinksToUserData.jsp is shown instead of the edit form, so the action class alone does
		// not tell the two mappings apart.
		actionMappings.addMapping("anoaccessapplicationdataUserDataLinksToMe", EditUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/LinksToUserData.jsp")});
		// Close, Update, Delete, Duplicate and Preview all run through the single dialog action
		// class. They forward to ShowUserData.jsp, whose name differs by one letter from the list
		// page ShowUserDatas.jsp used by the Show mapping.
		actionMappings.addMapping("anoaccessapplicationdataUserDataClose", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataUpdate", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataDelete", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataDuplicate", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataPreview", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
 		// Lock and UnLock stay on the same dialog action but forward to the edit-box dialog page
 		// rather than to a view page.
 		actionMappings.addMapping("anoaccessapplicationdataUserDataLock", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataUnLock", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		// Transfer has its own action class yet forwards to the same page as the dialog operations
 		// above.
 		actionMappings.addMapping("anoaccessapplicationdataUserDataTransfer", TransferUserDataAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserData.jsp")});
		
		
		// Language copy, multilang switch and version info also run through the dialog action.
		// They render in the edit-box dialog page, like Lock and UnLock.
		actionMappings.addMapping("anoaccessapplicationdataUserDataCopyLang", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataSwitchMultilang", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataVersioninfo", MultiOpDialogUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/EditBoxDialogUserData.jsp")});
 		
		
		// Both export mappings use one action class. The ".csv" or ".xml" ending of the mapping
		// name is the only thing selecting which output page renders the result, so the two names
		// must stay distinct.
		actionMappings.addMapping("anoaccessapplicationdataUserDataExport.csv", ExportUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatasAsCSV.jsp")});
		actionMappings.addMapping("anoaccessapplicationdataUserDataExport.xml", ExportUserDatasAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDatasAsXML.jsp")});
		
		// One action class serves every roles list operation, and all five forward to the same
		// roles page. These mappings differ only in their names.
		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesShow", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesDelete", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesMove", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesAdd", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		actionMappings.addMapping("anoaccessapplicationdataUserDataRolesQuickAdd", MultiOpUserDatasRolesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/anoaccessapplicationdata/jsp/ShowUserDataRoles.jsp")});
 		
	}

	/**
	 * Registers the Feature mappings with the same layout as UserData, with guards taking the
	 * place of roles.
	 */
	private void configureActionMappingsFeature(ActionMappings actionMappings){
		
		actionMappings.addMapping("asfeatureFeatureShow", ShowFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatures.jsp")});
	
		
		actionMappings.addMapping("asfeatureFeatureEdit", EditFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditFeature.jsp")});

		// New and Edit share EditFeature.jsp, so the form serves both cases.
		actionMappings.addMapping("asfeatureFeatureNew", NewFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditFeature.jsp")});
		// Same action class as Edit. The forward alone routes this mapping to the links page.
		actionMappings.addMapping("asfeatureFeatureLinksToMe", EditFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/LinksToFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureClose", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureUpdate", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureDelete", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeatureDuplicate", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		actionMappings.addMapping("asfeatureFeaturePreview", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
 		// Lock and UnLock open the edit-box dialog page instead of returning to the feature view.
 		actionMappings.addMapping("asfeatureFeatureLock", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureUnLock", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureTransfer", TransferFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeature.jsp")});
		
		
		actionMappings.addMapping("asfeatureFeatureCopyLang", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureSwitchMultilang", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		actionMappings.addMapping("asfeatureFeatureVersioninfo", MultiOpDialogFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogFeature.jsp")});
 		
		
		// One export action serves both formats. The mapping name's suffix picks the CSV or XML
		// page.
		actionMappings.addMapping("asfeatureFeatureExport.csv", ExportFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeaturesAsCSV.jsp")});
		actionMappings.addMapping("asfeatureFeatureExport.xml", ExportFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeaturesAsXML.jsp")});
		
		// Guards list operations share one action class and one page. Only the mapping names
		// differ.
		actionMappings.addMapping("asfeatureFeatureGuardsShow", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsDelete", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsMove", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsAdd", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureFeatureGuardsQuickAdd", MultiOpFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowFeatureGuards.jsp")});
 		
	}

	/**
	 * BrandFeature shares the "asfeature" prefix and jsp folder with Feature. Its names start with
	 * "asfeatureBrandFeature" so they stay distinct from the "asfeatureFeature" ones. It has two
	 * relation lists, guards and brands, each with its own multi-op action class.
	 */
	private void configureActionMappingsBrandFeature(ActionMappings actionMappings){
		
		actionMappings.addMapping("asfeatureBrandFeatureShow", ShowBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatures.jsp")});
	
		
		actionMappings.addMapping("asfeatureBrandFeatureEdit", EditBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBrandFeature.jsp")});

		// New and Edit share EditBrandFeature.jsp, so the form serves both cases.
		actionMappings.addMapping("asfeatureBrandFeatureNew", NewBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBrandFeature.jsp")});
		// Same action class as Edit. The forward alone routes this mapping to the links page.
		actionMappings.addMapping("asfeatureBrandFeatureLinksToMe", EditBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/LinksToBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureClose", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureUpdate", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureDelete", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureDuplicate", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		actionMappings.addMapping("asfeatureBrandFeaturePreview", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
 		// Lock and UnLock open the edit-box dialog page instead of returning to the brand feature
 		// view.
 		actionMappings.addMapping("asfeatureBrandFeatureLock", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureUnLock", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureTransfer", TransferBrandFeatureAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeature.jsp")});
		
		
		actionMappings.addMapping("asfeatureBrandFeatureCopyLang", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureSwitchMultilang", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureVersioninfo", MultiOpDialogBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/EditBoxDialogBrandFeature.jsp")});
 		
		
		// One export action serves both formats. The mapping name's suffix picks the CSV or XML
		// page.
		actionMappings.addMapping("asfeatureBrandFeatureExport.csv", ExportBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeaturesAsCSV.jsp")});
		actionMappings.addMapping("asfeatureBrandFeatureExport.xml", ExportBrandFeaturesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeaturesAsXML.jsp")});
		
		// Guards and brands each have their own multi-op action class and their own list page. The
		// two relation sets are registered separately.
		actionMappings.addMapping("asfeatureBrandFeatureGuardsShow", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsDelete", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsMove", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsAdd", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureGuardsQuickAdd", MultiOpBrandFeaturesGuardsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureGuards.jsp")});
 		// Brands list operations mirror the guards block above, with their own action class and
 		// page.
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsShow", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsDelete", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsMove", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsAdd", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		actionMappings.addMapping("asfeatureBrandFeatureBrandsQuickAdd", MultiOpBrandFeaturesBrandsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/asfeature/jsp/ShowBrandFeatureBrands.jsp")});
 		
	}


}
