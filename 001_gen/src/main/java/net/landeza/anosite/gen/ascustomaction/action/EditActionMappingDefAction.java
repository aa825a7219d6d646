/*
 * Builds the edit form for the ActionMappingDef named by the pId request parameter. It first
 * releases an expired lock, then auto-locks the document if it is unlocked and auto-locking is on.
 * The document's fields and lock state are then copied into an EditActionMappingDefFB, along with
 * the option lists for actions, pages and commands. The form, related values and field
 * explanations go into the request before the success mapping is returned.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.ascustomaction.bean.EditActionMappingDefFB;
import net.landeza.anosite.gen.ascustomaction.data.ActionMappingDef;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.ActionCommandDefEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class EditActionMappingDefAction extends ShowActionMappingDefsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditActionMappingDefFB form = new EditActionMappingDefFB();
		ActionMappingDef actionmappingdef = getASCustomActionService().getActionMappingDef(id);
		// The timeout check runs before the lock test, so an expired lock is released and can be
		// taken afresh in the next step.
		checkActionMappingDefs(actionmappingdef,req);
		// A document that is already locked keeps its current holder, and the form then shows that
		// holder's lock.
		if(actionmappingdef instanceof LockableObject && !((LockableObject) actionmappingdef).isLocked() && isAutoLockingEnabled()){
			lockActionMappingDefs(actionmappingdef,req);
		}
		form.setId(actionmappingdef.getId());
		
		form.setName(actionmappingdef.getName());
		
		form.setAction(actionmappingdef.getAction());
		
		form.setUrl(actionmappingdef.getUrl());
		
		form.setPage(actionmappingdef.getPage());
		// The link uses the stored page id as is, even when that id is empty.
		form.setPagelink("aswebdataPagexEdit?pId="+actionmappingdef.getPage());
		
		form.setParameters(actionmappingdef.getParameters());
		
		form.setCommand(actionmappingdef.getCommand());
		
		form.setLocalizationBundles(actionmappingdef.getLocalizationBundlesSize());
		form.setLocked(((LockableObject) actionmappingdef).isLocked());
		form.setLockerId(((LockableObject) actionmappingdef).getLockerId());
		// Example: with locking time T and timeout D, the text shows T in ISO 8601, then
		// "automatic unlock expected AT :" and T + D; after an unlock, T is 0.
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject) actionmappingdef).getLockingTime())+" automatic unlock expected AT : "+
				NumberUtils.makeISO8601TimestampString(((LockableObject) actionmappingdef).getLockingTime()+ getLockingTimeout()));

		List<ActionDef> actiondefs = getASActionService().getActionDefs();
		// Capacity is one more than the number of actions, to hold the leading empty-id "-----"
		// entry that stands for no selection.
		List<LabelValueBean> actiondefsValues = new ArrayList<LabelValueBean>(actiondefs.size() + 1);
		actiondefsValues.add(new LabelValueBean("", "-----"));
		for (ActionDef actiondef : actiondefs){
			LabelValueBean bean = new LabelValueBean(actiondef.getId(), actiondef.getName());
			actiondefsValues.add(bean);
		}
		form.setActionCollection(actiondefsValues);
		try{
			// If looking up the referenced action or reading its name throws, "none" is shown; the
			// id of the current value is set only in this fallback.
			form.setActionCurrentValue(getASActionService().getActionDef(actionmappingdef.getAction()).getName());
		}catch(Exception e){
			form.setActionCurrentValue("none");
			form.setActionIdOfCurrentValue("none");
		}
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		// Page options are built the same way as the action options.
		List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size() + 1);
		pagexsValues.add(new LabelValueBean("", "-----"));
		for (Pagex pagex : pagexs){
			LabelValueBean bean = new LabelValueBean(pagex.getId(), pagex.getName());
			pagexsValues.add(bean);
		}
		form.setPageCollection(pagexsValues);
		try{
			form.setPageCurrentValue(getASWebDataService().getPagex(actionmappingdef.getPage()).getName());
		}catch(Exception e){
			form.setPageCurrentValue("none");
			form.setPageIdOfCurrentValue("none");
		}
		ActionCommandDefEnum[] actionCommandDefValues = ActionCommandDefEnum.values();
		List<LabelValueBean> actionCommandDefValuesListValues = new ArrayList<LabelValueBean>(actionCommandDefValues.length);
		for (ActionCommandDefEnum element : actionCommandDefValues){
			// Each option's value is the enum constant's value as a string and its label is the
			// constant's name; no empty entry is added here.
			LabelValueBean bean = new LabelValueBean(element.getValue() + "", element.name());
			actionCommandDefValuesListValues.add(bean);
		}
		form.setCommandCollection(actionCommandDefValuesListValues);
		try{
			// An unknown stored command leaves the current command value unset rather than failing
			// the page.
			form.setCommandCurrentValue(ActionCommandDefEnum.getConstantByValue(actionmappingdef.getCommand()).name());
		}catch(ConstantNotFoundException e){
		}

    	addBeanToRequest(req, "objectId", actionmappingdef.getId());
    	addBeanToRequest(req, "EditASCustomActionActionMappingDefForm", form);
    	addBeanToRequest(req, "objectInfoString", actionmappingdef.getObjectInfo().toString());
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
	    addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		// Explanations are added last, and only when view helpers exist for this document type.
		addFieldExplanations(req, actionmappingdef);
		return mapping.success();
	}
}
