package net.landeza.anosite.gen.shared.filter;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the admin URL mappings for the asexperiment and asbrand modules. Each key is the
 * module prefix, the document name and the operation, e.g. "asbrand" + "Brand" + "Edit" gives
 * "asbrandBrandEdit". Every mapping gets exactly one forward, named "success", so an action that
 * returns any other forward name has no target among these mappings.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator {

	/**
	 * Experiment mappings. Show, Edit and New each have their own action class. The remaining
	 * single-item operations share MultiOpDialogExperimentsAction, so these mappings differ only
	 * in their key and target page.
	 */
	private void configureActionMappingsExperiment(ActionMappings mappings){
		mappings.addMapping( "asexperimentExperimentShow", net.landeza.anosite.gen.asexperiment.action.ShowExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/ShowExperiments.jsp")
				});
		mappings.addMapping( "asexperimentExperimentEdit", net.landeza.anosite.gen.asexperiment.action.EditExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditExperiment.jsp")
				});
		// New reuses the edit page rather than having its own, so any change to EditExperiment.jsp
		// affects both creating and editing.
		mappings.addMapping( "asexperimentExperimentNew", net.landeza.anosite.gen.asexperiment.action.NewExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditExperiment.jsp")
				});
		// Runs the same action class as Edit but forwards to the links page. The forward, not the
		// action class, decides what the user sees here.
		mappings.addMapping( "asexperimentExperimentLinksToMe", net.landeza.anosite.gen.asexperiment.action.EditExperimentAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/LinksToExperiment.jsp")
				});
		// Close, Update, Delete, Duplicate and Preview all run the same action class and land on
		// the same page. Changing the target for one of them means changing it in each of these
		// five mappings separately.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo go to the edit-box dialog page
		// instead of the single-item view.
		mappings.addMapping( "asexperimentExperimentLock", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		mappings.addMapping( "asexperimentExperimentUnLock", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		// Transfer has its own action class, unlike the neighbouring operations, but shares the
		// same target page as Close and Update.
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
		mappings.addMapping( "asexperimentExperimentVersioninfo", net.landeza.anosite.gen.asexperiment.action.MultiOpDialogExperimentsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asexperiment/jsp/EditBoxDialogExperiment.jsp")
				});
		// The ".csv" and ".xml" suffixes are part of the mapping key. Both keys run
		// ExportExperimentsAction; only the target page differs, so the output format is decided
		// by which JSP the "success" forward points to.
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
	 * Brand mappings. They follow the same layout as the experiment mappings, plus four embedded
	 * lists that are handled further down.
	 */
	private void configureActionMappingsBrand(ActionMappings mappings){
		mappings.addMapping( "asbrandBrandShow", net.landeza.anosite.gen.asbrand.action.ShowBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrands.jsp")
				});
		mappings.addMapping( "asbrandBrandEdit", net.landeza.anosite.gen.asbrand.action.EditBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBrand.jsp")
				});
		// New forwards to EditBrand.jsp, the same page as Edit.
		mappings.addMapping( "asbrandBrandNew", net.landeza.anosite.gen.asbrand.action.NewBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBrand.jsp")
				});
		// Uses EditBrandAction but shows LinksToBrand.jsp; the forward alone selects the page.
		mappings.addMapping( "asbrandBrandLinksToMe", net.landeza.anosite.gen.asbrand.action.EditBrandAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/LinksToBrand.jsp")
				});
		// Close through Preview share MultiOpDialogBrandsAction and ShowBrand.jsp, so all five
		// keys end on the same page.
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
		// These dialog operations all forward to EditBoxDialogBrand.jsp.
		mappings.addMapping( "asbrandBrandLock", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		mappings.addMapping( "asbrandBrandUnLock", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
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
		mappings.addMapping( "asbrandBrandVersioninfo", net.landeza.anosite.gen.asbrand.action.MultiOpDialogBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/EditBoxDialogBrand.jsp")
				});
		// The file format comes from the key suffix and the target JSP; ExportBrandsAction is
		// shared by both formats.
		mappings.addMapping( "asbrandBrandExport.csv", net.landeza.anosite.gen.asbrand.action.ExportBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandsAsCSV.jsp")
				});
		mappings.addMapping( "asbrandBrandExport.xml", net.landeza.anosite.gen.asbrand.action.ExportBrandsAction.class,
		        new ActionCommand[]{
				    new CommandForward("success" , "/net/landeza/anosite/gen/asbrand/jsp/ShowBrandsAsXML.jsp")
				});
		// Each embedded list (UrlsToMap, Localizations, MediaLinks, Attributes) has five keys:
		// Show, Delete, Move, Add and QuickAdd. All five go to one action class per list and
		// forward back to that list's Show page. Adding an operation to a list therefore needs a
		// new key here pointing at the same action and the same page.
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
		// Localizations list: all five operations run MultiOpBrandsLocalizationsAction and return
		// to ShowBrandLocalizations.jsp.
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
		// MediaLinks list: all five operations run MultiOpBrandsMediaLinksAction and return to
		// ShowBrandMediaLinks.jsp.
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
		// Attributes list: all five operations run MultiOpBrandsAttributesAction and return to
		// ShowBrandAttributes.jsp.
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
}
