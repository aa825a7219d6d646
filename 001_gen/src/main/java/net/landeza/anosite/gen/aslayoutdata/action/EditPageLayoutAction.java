/*
 * Builds the edit page for the PageLayout named by the pId parameter. It clears a lock whose
 * timeout has passed and, when auto-locking is on, locks the document for the current user. It
 * then copies the fields and lock state into the form, adds a list of every PageStyle to pick
 * from, and puts everything in the request with label prefixes and field explanations.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageLayoutFB;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayout;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for edit the PageLayout.
 * 
 */
public class EditPageLayoutAction extends ShowPageLayoutsAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditPageLayoutFB form = new EditPageLayoutFB();
		PageLayout pagelayout = getASLayoutDataService().getPageLayout(id);
		// Runs before the auto-lock test so an expired lock is cleared first; the document then
		// reads as unlocked and is locked again for the current user.
		checkPageLayouts(pagelayout, req);
		 if(pagelayout instanceof LockableObject){
			 if(!((LockableObject)pagelayout).isLocked() && isAutoLockingEnabled()){
				       lockPageLayouts(pagelayout, req);
			       }
		 }
		
		form.setId(pagelayout.getId());
		form.setName(pagelayout.getName());
		form.setLayoutpage(pagelayout.getLayoutpage());
		form.setDescription(pagelayout.getDescription());
		form.setStyle(pagelayout.getStyle());

		form.setLocked(((LockableObject)pagelayout).isLocked());
		form.setLockerId(((LockableObject)pagelayout).getLockerId());
		// Shows when the lock was taken and when it lapses, e.g. a lockingTime of 1000 ms with a
		// 600000 ms timeout gives a second timestamp at 601000 ms.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)pagelayout).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)pagelayout).getLockingTime()+getLockingTimeout())).toString());
		
		List<PageStyle> pagestyles = getASLayoutDataService().getPageStyles();
		List<LabelValueBean> pagestylesValues = new ArrayList<LabelValueBean>(pagestyles.size() +1);
		// The leading empty entry stands for no style, which is why the list gets one slot more
		// than there are styles; each style then shows as name and id, e.g. "Dark [7]".
		pagestylesValues.add(new LabelValueBean("", "-----"));
		for (PageStyle pagestyleTemp : pagestyles) {
			LabelValueBean bean = new LabelValueBean(pagestyleTemp.getId(), pagestyleTemp.getName() + " ["+pagestyleTemp.getId()+"]");
			pagestylesValues.add(bean);
		}
	
		form.setStyleCollection(pagestylesValues);
	
		try{
			// If the lookup throws, for instance when the layout's style id names no stored style,
			// both the current value and its id become "none"; on success only the name is set.
			form.setStyleCurrentValue(getASLayoutDataService().getPageStyle(pagelayout.getStyle()).getName());
		}catch (Exception e) {
			form.setStyleCurrentValue("none");
			form.setStyleIdOfCurrentValue("none");
		}
	
		
		addBeanToRequest(req, "objectId", pagelayout.getId());
		addBeanToRequest(req, "EditASLayoutDataPageLayoutForm", form);
		addBeanToRequest(req, "objectInfoString", pagelayout.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, pagelayout);

		return mapping.success();
	}
	
}
