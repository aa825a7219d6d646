package net.landeza.anosite.gen.asaction.action;

import net.landeza.anosite.gen.shared.action.BaseActionsAction;

/**
 * Base for the ActionDef actions; fixes the title, module and document names that the shared
 * actions action uses.
 */
public abstract class BaseActionDefAction extends BaseActionsAction {
	@Override protected String getTitle(){ return "Actions"; }
	/**
	 * Each method returns a constant, so every ActionDef action shares this title, module and
	 * document name.
	 */
	@Override protected String getCurrentModuleDefName(){ return "ASAction"; }
	@Override protected String getCurrentDocumentDefName(){ return "ActionDef"; }
}
