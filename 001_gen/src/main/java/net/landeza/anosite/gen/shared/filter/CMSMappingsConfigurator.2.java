package net.landeza.anosite.gen.shared.filter;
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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the CMS editor's action mappings for the Box and Attribute documents of aswebdata.
 * Every mapping declares exactly one forward, named "success". An action reached through these
 * mappings can therefore only get to a page by returning that forward name; any other name has no
 * target declared here.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator 
{
	/**
	 * Adds every Box mapping to aMappings. Each name is "aswebdataBox" followed by an operation,
	 * and each is registered once here. Renaming one breaks any link or form that still posts to
	 * the old name.
	 */
	private void configureActionMappingsBox(final ActionMappings aMappings){

		// The list view forwards to the plural page ShowBoxs.jsp, while the dialog operations
		// below forward to the singular ShowBox.jsp.
		aMappings.addMapping("aswebdataBoxShow",                ShowBoxsAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxs.jsp")				});			
		aMappings.addMapping("aswebdataBoxEdit",                EditBoxAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBox.jsp")				});
		// Creating and editing share EditBox.jsp, so that page must handle both an existing box
		// and a new one.
		aMappings.addMapping("aswebdataBoxNew",                NewBoxAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBox.jsp")				});
		// EditBoxAction is reused with a different page. The mapping name, not the action class,
		// decides whether the edit form or the page listing documents that refer to this box is
		// rendered.
		aMappings.addMapping("aswebdataBoxLinksToMe",                   EditBoxAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/LinksToBox.jsp")	                        });
		// Close, Update, Delete, Duplicate and Preview all use one action class and one page. The
		// mapping name is the only thing that tells these operations apart, so a new dialog
		// operation needs a new name here rather than a new forward.
		aMappings.addMapping("aswebdataBoxClose",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxUpdate",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxDelete",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxDuplicate",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxPreview",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo return to EditBoxDialogBox.jsp
		// rather than to ShowBox.jsp.
		aMappings.addMapping("aswebdataBoxLock",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		aMappings.addMapping("aswebdataBoxUnLock",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		// Transfer has its own action class but lands on the same page as the dialog operations
		// above.
		aMappings.addMapping("aswebdataBoxTransfer",                TransferBoxAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBox.jsp")});
		aMappings.addMapping("aswebdataBoxCopyLang",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		aMappings.addMapping("aswebdataBoxSwitchMultilang",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		aMappings.addMapping("aswebdataBoxVersioninfo",                MultiOpDialogBoxsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogBox.jsp")});
		// The ".csv" and ".xml" suffixes are part of the mapping name itself. Both exports run the
		// same ExportBoxsAction and differ only in the page that renders the result.
		aMappings.addMapping("aswebdataBoxExport.csv", ExportBoxsAction.class,                             new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxsAsCSV.jsp")});
		aMappings.addMapping("aswebdataBoxExport.xml", ExportBoxsAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxsAsXML.jsp")});
		// Each linked collection of a box (MediaLinks, Scripts, Localizations, Subboxes, Guards,
		// Attributes) gets the same five operations: Show, Delete, Move, Add and QuickAdd. All
		// five go through one MultiOp class per collection and all return to that collection's
		// page, so the page always shows the list after a change. A new collection needs all five
		// names to be registered.
		aMappings.addMapping("aswebdataBoxMediaLinksShow",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksDelete",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksMove",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});
		aMappings.addMapping("aswebdataBoxMediaLinksAdd",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});		
		aMappings.addMapping("aswebdataBoxMediaLinksQuickAdd",                MultiOpBoxsMediaLinksAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxMediaLinks.jsp")});		
		aMappings.addMapping("aswebdataBoxScriptsShow",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsDelete",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsMove",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});
		aMappings.addMapping("aswebdataBoxScriptsAdd",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});		
		aMappings.addMapping("aswebdataBoxScriptsQuickAdd",                MultiOpBoxsScriptsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxScripts.jsp")});		
		aMappings.addMapping("aswebdataBoxLocalizationsShow",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsDelete",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsMove",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});
		aMappings.addMapping("aswebdataBoxLocalizationsAdd",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});		
		aMappings.addMapping("aswebdataBoxLocalizationsQuickAdd",                MultiOpBoxsLocalizationsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxLocalizations.jsp")});		
		aMappings.addMapping("aswebdataBoxSubboxesShow",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesDelete",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesMove",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});
		aMappings.addMapping("aswebdataBoxSubboxesAdd",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});		
		aMappings.addMapping("aswebdataBoxSubboxesQuickAdd",                MultiOpBoxsSubboxesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxSubboxes.jsp")});		
		aMappings.addMapping("aswebdataBoxGuardsShow",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsDelete",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsMove",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});
		aMappings.addMapping("aswebdataBoxGuardsAdd",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});		
		aMappings.addMapping("aswebdataBoxGuardsQuickAdd",                MultiOpBoxsGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxGuards.jsp")});		
		// These mappings manage the attributes attached to a box through
		// MultiOpBoxsAttributesAction. They are separate from the Attribute document mappings in
		// configureActionMappingsAttribute, which use other action classes and pages.
		aMappings.addMapping("aswebdataBoxAttributesShow",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesDelete",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesMove",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});
		aMappings.addMapping("aswebdataBoxAttributesAdd",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});		
		aMappings.addMapping("aswebdataBoxAttributesQuickAdd",                MultiOpBoxsAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowBoxAttributes.jsp")});		
	}

	/**
	 * Adds every Attribute mapping to aMappings, following the same layout as
	 * configureActionMappingsBox with "aswebdataAttribute" names. The only linked collections here
	 * are Subattributes and Guards.
	 */
	private void configureActionMappingsAttribute(final ActionMappings aMappings){

		// The list view forwards to ShowAttributes.jsp, while the dialog operations below forward
		// to ShowAttribute.jsp.
		aMappings.addMapping("aswebdataAttributeShow",                ShowAttributesAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributes.jsp")				});			
		aMappings.addMapping("aswebdataAttributeEdit",                EditAttributeAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditAttribute.jsp")				});
		// Creating and editing share EditAttribute.jsp, so that page must handle both an existing
		// attribute and a new one.
		aMappings.addMapping("aswebdataAttributeNew",                NewAttributeAction.class ,                        new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditAttribute.jsp")				});
		// EditAttributeAction is reused with LinksToAttribute.jsp. Only the mapping name selects
		// this view over the edit form.
		aMappings.addMapping("aswebdataAttributeLinksToMe",                   EditAttributeAction.class,                    new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/LinksToAttribute.jsp")	                        });
		// Close, Update, Delete, Duplicate and Preview share MultiOpDialogAttributesAction and
		// ShowAttribute.jsp. The mapping name is all that distinguishes them.
		aMappings.addMapping("aswebdataAttributeClose",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeUpdate",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeDelete",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeDuplicate",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributePreview",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo for attributes forward to
		// EditBoxDialogAttribute.jsp. The path has to match the page file exactly as it is named.
		aMappings.addMapping("aswebdataAttributeLock",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeUnLock",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		// Transfer uses its own action class but returns to the same page as the dialog
		// operations.
		aMappings.addMapping("aswebdataAttributeTransfer",                TransferAttributeAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeCopyLang",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeSwitchMultilang",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		aMappings.addMapping("aswebdataAttributeVersioninfo",                MultiOpDialogAttributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/EditBoxDialogAttribute.jsp")});
		// As with boxes, the file suffix is part of the mapping name, and the two exports differ
		// only in the rendering page.
		aMappings.addMapping("aswebdataAttributeExport.csv", ExportAttributesAction.class,                             new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributesAsCSV.jsp")});
		aMappings.addMapping("aswebdataAttributeExport.xml", ExportAttributesAction.class, new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributesAsXML.jsp")});
		// Subattributes get the same five operations as the box collections, all handled by
		// MultiOpAttributesSubattributesAction and all returning to
		// ShowAttributeSubattributes.jsp.
		aMappings.addMapping("aswebdataAttributeSubattributesShow",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesDelete",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesMove",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});
		aMappings.addMapping("aswebdataAttributeSubattributesAdd",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});		
		aMappings.addMapping("aswebdataAttributeSubattributesQuickAdd",                MultiOpAttributesSubattributesAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeSubattributes.jsp")});		
		// Guards of an attribute use MultiOpAttributesGuardsAction and their own page. They are
		// kept apart from the box guard mappings, which use MultiOpBoxsGuardsAction.
		aMappings.addMapping("aswebdataAttributeGuardsShow",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsDelete",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsMove",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});
		aMappings.addMapping("aswebdataAttributeGuardsAdd",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});		
		aMappings.addMapping("aswebdataAttributeGuardsQuickAdd",                MultiOpAttributesGuardsAction.class,                                               new ActionCommand[]{new CommandForward("success", "/net/landeza/anosite/gen/aswebdata/jsp/ShowAttributeGuards.jsp")});		
	}

}
