/*
 * Overrides three hooks of BaseDefinitionsAction with fixed strings giving the title, module
 * definition name and document definition name for BoxHandlerDef actions.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import net.landeza.anosite.gen.shared.action.BaseDefinitionsAction;

public abstract class BaseBoxHandlerDefAction extends BaseDefinitionsAction {
	@Override protected String getTitle(){ return "Federated BoxHandler"; }
	@Override protected String getCurrentModuleDefName(){ return "ASFederatedData"; }
	@Override protected String getCurrentDocumentDefName(){ return "BoxHandlerDef"; }
}
