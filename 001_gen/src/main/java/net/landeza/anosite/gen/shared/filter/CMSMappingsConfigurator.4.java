package net.landeza.anosite.gen.shared.filter;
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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the CMS editor mappings for the custom, federated and resource data documents. Each
 * mapping binds a request name to an action class and exactly one forward, named "success", that
 * points to a JSP. An action that returns any other forward name has no target defined here.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator{

	/**
	 * Mapping names start with the data package name, here "ascustomdata". The custom, federated
	 * and resource documents can then share one mappings object without name clashes, e.g.
	 * "ascustomdataCustomBoxHandlerDefShow" and "asfederateddataBoxHandlerDefShow". Custom box
	 * handler definitions get seventeen mappings: list, edit, new, links, ten dialog operations,
	 * transfer and two exports.
	 */
	private void configureActionMappingsCustomBoxHandlerDef(ActionMappings org){
		org.addMapping("ascustomdataCustomBoxHandlerDefShow", ShowCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefs.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefEdit", EditCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxHandlerDef.jsp") });
		// New reuses the edit JSP, so creating and editing a document render the same form. Only
		// the action class differs.
		org.addMapping("ascustomdataCustomBoxHandlerDefNew", NewCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditCustomBoxHandlerDef.jsp") });
		// LinksToMe reuses the edit action but forwards to the links page instead of the edit
		// form. For this pair the page shown depends on the mapping, not on the action class.
		org.addMapping("ascustomdataCustomBoxHandlerDefLinksToMe", EditCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/LinksToCustomBoxHandlerDef.jsp") });
		// One multi-operation action class is registered under ten names: Close, Update, Delete,
		// Duplicate, Preview, Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo. At this
		// level the mapping name is the only thing that tells these requests apart.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo forward to the edit box dialog
		// page. Close, Update, Delete, Duplicate and Preview forward to the single-document show
		// page instead.
		org.addMapping("ascustomdataCustomBoxHandlerDefLock", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefUnLock", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		// Transfer has its own action class but forwards to the same page as Close, Update,
		// Delete, Duplicate and Preview.
		org.addMapping("ascustomdataCustomBoxHandlerDefTransfer", TransferCustomBoxHandlerDefAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefCopyLang", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefSwitchMultilang", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefVersioninfo", MultiOpDialogCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomBoxHandlerDef.jsp") });
		// The CSV and XML exports share one action class. The output format is decided only by the
		// JSP that the "success" forward points to, so a further format needs its own mapping name
		// and page rather than a change to the action.
		org.addMapping("ascustomdataCustomBoxHandlerDefExport.csv", ExportCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefsAsCSV.jsp") });
		org.addMapping("ascustomdataCustomBoxHandlerDefExport.xml", ExportCustomBoxHandlerDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomBoxHandlerDefsAsXML.jsp") });
	}
	

	/**
	 * Custom guard definitions get the same seventeen mappings as custom box handler definitions,
	 * with their own action classes and pages under the ascustomdata package.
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
		org.addMapping("ascustomdataCustomGuardDefVersioninfo", MultiOpDialogCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/EditBoxDialogCustomGuardDef.jsp") });
		org.addMapping("ascustomdataCustomGuardDefExport.csv", ExportCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDefsAsCSV.jsp") });
		org.addMapping("ascustomdataCustomGuardDefExport.xml", ExportCustomGuardDefsAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/ascustomdata/jsp/ShowCustomGuardDefsAsXML.jsp") });
	}
	

	/**
	 * Federated box types get only the list view and the two exports. No edit, create, delete,
	 * lock or transfer mappings are registered for them here, so they are read-only through these
	 * names.
	 */
	private void configureActionMappingsBoxType(ActionMappings org){
		// Show uses the plural list page, the same pattern as the other document types.
		org.addMapping("asfederateddataBoxTypeShow", ShowBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypes.jsp") });
		// The CSV export forwards to the CSV page and the XML export to the XML page, both through
		// the one box type export action.
		org.addMapping("asfederateddataBoxTypeExport.csv", ExportBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypesAsCSV.jsp") });
		org.addMapping("asfederateddataBoxTypeExport.xml", ExportBoxTypesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asfederateddata/jsp/ShowBoxTypesAsXML.jsp") });
	}
	

	/**
	 * Federated box handler definitions have the same read-only set as box types: the list view
	 * plus the CSV and XML exports.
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
	 * Federated guard definitions have the same read-only set: the list view plus the CSV and XML
	 * exports.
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
	 * Text resources get the full seventeen mappings under the asresourcedata package. They follow
	 * the same layout as the custom definitions: New and Edit share one form, and LinksToMe uses
	 * the edit action with the links page.
	 */
	private void configureActionMappingsTextResource(ActionMappings org){
		// The list view forwards to the plural list page. The dialog operations below forward to
		// the singular show page or to the edit box dialog page.
		org.addMapping("asresourcedataTextResourceShow", ShowTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResources.jsp") });
		org.addMapping("asresourcedataTextResourceEdit", EditTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceNew", NewTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditTextResource.jsp") });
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
		org.addMapping("asresourcedataTextResourceTransfer", TransferTextResourceAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceCopyLang", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceSwitchMultilang", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		org.addMapping("asresourcedataTextResourceVersioninfo", MultiOpDialogTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/EditBoxDialogTextResource.jsp") });
		// The CSV and XML exports share one action class here too. Only the forward target picks
		// the format.
		org.addMapping("asresourcedataTextResourceExport.csv", ExportTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResourcesAsCSV.jsp") });
		org.addMapping("asresourcedataTextResourceExport.xml", ExportTextResourcesAction.class, 
			new ActionCommand[] { 
				new CommandForward("success", "/net/landeza/anosite/gen/asresourcedata/jsp/ShowTextResourcesAsXML.jsp") });
	}
}
