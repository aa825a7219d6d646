package net.landeza.anosite.gen.shared.filter;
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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Configures the action mappings of the CMS, among them those for the action mapping definitions,
 * the action definitions, the custom action definitions and the generic action definitions.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator {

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
	 * Registers only Show and the two exports for the action definitions, so no edit, create or
	 * dialog mapping exists under the "asaction" prefix. A request for such an operation finds no
	 * mapping here. Both exports use ExportActionDefsAction. The ".csv" or ".xml" at the end of
	 * the name is part of the mapping key and selects the JSP that renders the output.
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
	 * Registers the mappings for the custom action definitions in the same "ascustomaction" JSP
	 * folder as the action mapping definitions. The names carry "CustomActionDef" after the
	 * prefix, so the two sets stay apart within one map. The set matches the action mapping
	 * definitions except that there are no LocalizationBundles operations. Close through
	 * Versioninfo share MultiOpDialogCustomActionDefsAction, and only the mapping name separates
	 * them. LinksToMe reuses EditCustomActionDefAction with its own JSP, and New forwards to the
	 * Edit JSP. Operations that change or inspect one entry return to the singular
	 * ShowCustomActionDef.jsp or to EditBoxDialogCustomActionDef.jsp, never to the plural list
	 * page. Export CSV and Export XML run the same ExportCustomActionDefsAction. They differ only
	 * in the ".csv" or ".xml" ending of the name and in the JSP that renders the result.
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
		map.addMapping("ascustomactionCustomActionDefVersioninfo", MultiOpDialogCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/EditBoxDialogCustomActionDef.jsp") });

		/* ----- Action: Export CSV ----- */
		map.addMapping("ascustomactionCustomActionDefExport.csv", ExportCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDefsAsCSV.jsp") });

		/* ----- Action: Export XML ----- */
		map.addMapping("ascustomactionCustomActionDefExport.xml", ExportCustomActionDefsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/ascustomaction/jsp/ShowCustomActionDefsAsXML.jsp") });

	}

	/**
	 * Registers the mappings for the generic action definitions under the "asgenericaction" prefix
	 * and JSP folder, with the same operations as the custom action definitions. All dialog
	 * operations from Close to Versioninfo share MultiOpDialogGenericActionDefsAction, so each
	 * mapping name must stay distinct and unchanged for that action to receive the operation it
	 * expects. Transfer has its own action but returns to the same singular
	 * ShowGenericActionDef.jsp as Close and Update. Lock, UnLock, CopyLang, SwitchMultilang and
	 * Versioninfo forward to EditBoxDialogGenericActionDef.jsp. Every forward is named "success"
	 * and points to an absolute path under the generated package folder. Moving a JSP means
	 * changing the path string here as well.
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

}
