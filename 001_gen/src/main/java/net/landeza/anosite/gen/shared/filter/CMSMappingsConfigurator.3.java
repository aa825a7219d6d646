package net.landeza.anosite.gen.shared.filter;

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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the CMS action mappings for the Site and NaviItem documents. Each entry binds a
 * mapping name to an action class and gives it exactly one forward, named "success".
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator {

	/**
	 * Registers every Site mapping. The forward path is the only thing that separates some
	 * mappings that share an action class, so each path must stay paired with its own name.
	 */
	private void configureActionMappingsSite(ActionMappings aMappings) {
		aMappings.addMapping("assitedataSiteShow", ShowSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSites.jsp") });
		aMappings.addMapping("assitedataSiteEdit", EditSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditSite.jsp") });
		// Creating a Site reuses the edit form JSP, so changes to EditSite.jsp affect both the new
		// and edit pages.
		aMappings.addMapping("assitedataSiteNew", NewSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditSite.jsp") });
		// Uses the same action class as the edit mapping but renders LinksToSite.jsp. The view is
		// picked by this mapping's "success" forward, not by the action class.
		aMappings.addMapping("assitedataSiteLinksToMe", EditSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToSite.jsp") });
		// From here on, many mapping names share MultiOpDialogSitesAction. Close, Update, Delete,
		// Duplicate, Preview and Transfer return to ShowSite.jsp.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo forward to the edit box dialog
		// JSP instead of the Site page.
		aMappings.addMapping("assitedataSiteLock", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteUnLock", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteTransfer", TransferSiteAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSite.jsp") });
		aMappings.addMapping("assitedataSiteCopyLang", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteSwitchMultilang", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		aMappings.addMapping("assitedataSiteVersioninfo", MultiOpDialogSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogSite.jsp") });
		// Both export mappings use ExportSitesAction. The output format depends only on the target
		// JSP, CSV here and XML below, so the suffix in the name and the JSP must match.
		aMappings.addMapping("assitedataSiteExport.csv", ExportSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSitesAsCSV.jsp") });
		aMappings.addMapping("assitedataSiteExport.xml", ExportSitesAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSitesAsXML.jsp") });
		// relations: init configure action mappings
		aMappings.addMapping("assitedataSiteMainNaviShow", MultiOpSitesMainNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowSiteMainNavi.jsp") });
		// The Show, Delete, Move, Add and QuickAdd operations on the main navigation relation all
		// return to the same relation list JSP.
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
		// The top navigation relation uses the same five-operation pattern with its own action
		// class and list JSP.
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
	 * Registers every NaviItem mapping with the same pattern as Site. Keep the two methods in step
	 * when an operation is added or renamed.
	 */
	private void configureActionMappingsNaviItem(ActionMappings aMappings) {
		aMappings.addMapping("assitedataNaviItemShow", ShowNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItems.jsp") });
		aMappings.addMapping("assitedataNaviItemEdit", EditNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditNaviItem.jsp") });
		// Creating a NaviItem reuses the edit form JSP.
		aMappings.addMapping("assitedataNaviItemNew", NewNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditNaviItem.jsp") });
		// Reuses EditNaviItemAction but renders LinksToNaviItem.jsp, which is chosen by this
		// mapping's forward.
		aMappings.addMapping("assitedataNaviItemLinksToMe", EditNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/LinksToNaviItem.jsp") });
		// Several operation names share MultiOpDialogNaviItemsAction. Close, Update, Delete,
		// Duplicate, Preview and Transfer return to ShowNaviItem.jsp.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo forward to the NaviItem edit box
		// dialog JSP.
		aMappings.addMapping("assitedataNaviItemLock", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemUnLock", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemTransfer", TransferNaviItemAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemCopyLang", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemSwitchMultilang", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		aMappings.addMapping("assitedataNaviItemVersioninfo", MultiOpDialogNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/EditBoxDialogNaviItem.jsp") });
		// The CSV and XML exports share ExportNaviItemsAction, and only the forwarded JSP
		// determines the format.
		aMappings.addMapping("assitedataNaviItemExport.csv", ExportNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemsAsCSV.jsp") });
		aMappings.addMapping("assitedataNaviItemExport.xml", ExportNaviItemsAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemsAsXML.jsp") });
		// relations: init configure action mappings
		aMappings.addMapping("assitedataNaviItemSubNaviShow", MultiOpNaviItemsSubNaviAction.class,
				new ActionCommand[] { new CommandForward("success", "/net/landeza/anosite/gen/assitedata/jsp/ShowNaviItemSubNavi.jsp") });
		// All sub-navigation relation operations return to the sub-navigation list JSP.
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
		// All guard relation operations return to the guard list JSP.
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

}
