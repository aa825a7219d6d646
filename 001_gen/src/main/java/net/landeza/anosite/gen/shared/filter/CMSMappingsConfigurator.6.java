package net.landeza.anosite.gen.shared.filter;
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
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/**
 * Registers the access configuration actions for permissions, constraints and context
 * initializers. Each mapping name is "anoaccessconfiguration" followed by the document type and
 * the operation. Every mapping carries exactly one forward, named "success", to a JSP under
 * /net/landeza/anosite/gen/anoaccessconfiguration/jsp/. An action asking for any other forward
 * name has no matching entry here.
 */
public class CMSMappingsConfigurator implements ActionMappingsConfigurator {
	/**
	 * Adds the permission mappings to m. Every call builds a fresh ActionCommand array, so no
	 * forward object is shared between mappings.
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
		m.addMapping(
				"anoaccessconfigurationPermissionEdit",
				EditPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditPermission.jsp"
				)}
		);
		// New forwards to the same EditPermission.jsp as Edit, so that one page serves both
		// creating and editing a permission. Renaming or splitting it means updating both
		// mappings.
		m.addMapping(
				"anoaccessconfigurationPermissionNew",
				NewPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditPermission.jsp"
				)}
		);
		// LinksToMe reuses EditPermissionAction, the same class as Edit. It differs only in the
		// view its "success" forward opens: LinksToPermission.jsp instead of EditPermission.jsp.
		// Any change to EditPermissionAction therefore reaches both pages.
		m.addMapping(
				"anoaccessconfigurationPermissionLinksToMe",
				EditPermissionAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToPermission.jsp"
				)}
		);
		// Close, Update, Delete, Duplicate and Preview all map to MultiOpDialogPermissionsAction
		// with an identical forward, so within this table only the mapping name tells them apart.
		// They land on ShowPermission.jsp, which is a different file from the ShowPermissions.jsp
		// list view used by Show.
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
		// Lock and UnLock go through the same dialog action as the operations above but forward to
		// EditBoxDialogPermission.jsp instead of ShowPermission.jsp. CopyLang, SwitchMultilang and
		// Versioninfo further down do the same.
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
		// Transfer has its own action class, yet it forwards to the same ShowPermission.jsp as the
		// dialog operations.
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
		m.addMapping(
				"anoaccessconfigurationPermissionVersioninfo",
				MultiOpDialogPermissionsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogPermission.jsp"
				)}
		);
		// The ".csv" and ".xml" suffixes are part of the mapping names themselves. Both export
		// mappings share ExportPermissionsAction, and only the forward decides whether the CSV or
		// the XML view renders.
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
		// These mappings handle the constraints attached to a permission. Show, Delete, Move, Add
		// and QuickAdd all share MultiOpPermissionsConstraintsAction and one view,
		// ShowPermissionConstraints.jsp.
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
	 * Adds the constraint mappings. The layout matches the permission set, using the constraint's
	 * own classes and JSPs. Its sub-list holds the context initializers of a constraint.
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
		m.addMapping(
				"anoaccessconfigurationConstraintEdit",
				EditConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditConstraint.jsp"
				)}
		);
		// As with permissions, New and Edit share one page, EditConstraint.jsp.
		m.addMapping(
				"anoaccessconfigurationConstraintNew",
				NewConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditConstraint.jsp"
				)}
		);
		// LinksToMe reuses EditConstraintAction and differs from Edit only in its view,
		// LinksToConstraint.jsp.
		m.addMapping(
				"anoaccessconfigurationConstraintLinksToMe",
				EditConstraintAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToConstraint.jsp"
				)}
		);
		// Close through Preview share MultiOpDialogConstraintsAction and ShowConstraint.jsp. That
		// page is separate from the ShowConstraints.jsp list.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo all open
		// EditBoxDialogConstraint.jsp through the same dialog action.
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
		// Transfer uses its own action class but shares ShowConstraint.jsp with the dialog
		// operations.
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
		m.addMapping(
				"anoaccessconfigurationConstraintVersioninfo",
				MultiOpDialogConstraintsAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogConstraint.jsp"
				)}
		);
		// One export action serves both formats. The suffix in the name and the forward's JSP
		// select CSV or XML.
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
		// These mappings handle the context initializers linked to a constraint. All five
		// operations use MultiOpConstraintsContextInitializersAction and
		// ShowConstraintContextInitializers.jsp.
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
	 * Adds the context initializer mappings. Unlike the other two sets, this one ends after the
	 * exports and registers no sub-list mappings.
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
		m.addMapping(
				"anoaccessconfigurationContextInitializerEdit",
				EditContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditContextInitializer.jsp"
				)}
		);
		// New and Edit share EditContextInitializer.jsp.
		m.addMapping(
				"anoaccessconfigurationContextInitializerNew",
				NewContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditContextInitializer.jsp"
				)}
		);
		// LinksToMe shares EditContextInitializerAction with Edit and differs only in forwarding
		// to LinksToContextInitializer.jsp.
		m.addMapping(
				"anoaccessconfigurationContextInitializerLinksToMe",
				EditContextInitializerAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/LinksToContextInitializer.jsp"
				)}
		);
		// Close through Preview share MultiOpDialogContextInitializersAction and
		// ShowContextInitializer.jsp, not the ShowContextInitializers.jsp list view.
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
		// Lock, UnLock, CopyLang, SwitchMultilang and Versioninfo open
		// EditBoxDialogContextInitializer.jsp.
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
		// Transfer uses its own action but the same view as the dialog operations above.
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
		m.addMapping(
				"anoaccessconfigurationContextInitializerVersioninfo",
				MultiOpDialogContextInitializersAction.class,
				new ActionCommand[]{new CommandForward(
						"success",
						"/net/landeza/anosite/gen/anoaccessconfiguration/jsp/EditBoxDialogContextInitializer.jsp"
				)}
		);
		// Both export formats share ExportContextInitializersAction, and the forward alone picks
		// the CSV or XML JSP.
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
}
