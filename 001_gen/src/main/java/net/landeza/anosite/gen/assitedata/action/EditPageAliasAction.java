/*
 * Builds the edit screen for the page alias named by the pId parameter. The alias is first run
 * through checkPageAliass and, when lockable, unlocked and isAutoLockingEnabled() is true, through
 * lockPageAliass. Its fields and lock details are read only after that. A target-page list and an
 * alias-type list are built, then the form, id, object info, button label prefixes and field
 * explanations are put on the request for mapping.success().
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.EditPageAliasFB;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.shared.data.PageAliasTypeEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing PageAlias.
 */
public class EditPageAliasAction  extends ShowPageAliassAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditPageAliasFB form = new EditPageAliasFB();


		PageAlias pagealias = getASSiteDataService().getPageAlias(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkPageAliass(pagealias, req);
		//check if document is LOCKABLE and is not locked
		if (pagealias instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)pagealias).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockPageAliass(pagealias, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(pagealias.getId());
        form.setName(pagealias.getName());
        form.setTargetPage(pagealias.getTargetPage());
        form.setParameters(pagealias.getParameters());
        form.setType(pagealias.getType());
        // The form receives only the number of paths, not the paths themselves.
        form.setPathes(pagealias.getPathesSize());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) pagealias).isLocked());
        form.setLockerId(((LockableObject) pagealias).getLockerId());
        
		// Shows the locking time, then the expected auto-unlock time, which is the locking time
		// plus getLockingTimeout(). A lock taken at T with timeout 600000 reads as due at T +
		// 600000.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) pagealias).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) pagealias).getLockingTime() + getLockingTimeout())));
				
		List<Pagex> pagexs = getASWebDataService().getPagexs();
        // The extra slot holds the "-----" entry with an empty value, which stays first. Page
        // options read "name [id]" and carry the page id as their value.
        List<LabelValueBean> pagexsValues = new ArrayList<LabelValueBean>(pagexs.size()+1);
		pagexsValues.add(new LabelValueBean("", "-----"));
        for (Pagex pagexTemp : pagexs) {
            LabelValueBean bean = new LabelValueBean(pagexTemp.getId(), pagexTemp.getName() + " [" + pagexTemp.getId() + "]");
            pagexsValues.add(bean);
        }
        form.setTargetPageCollection(pagexsValues);
		// If looking up the target page throws for any reason, both the shown name and the id
		// become "none". A successful lookup sets only the name.
		try{
			form. setTargetPageCurrentValue(getASWebDataService().getPagex(pagealias.getTargetPage()).getName());
		}catch(Exception ignoredByDesign){
			form. setTargetPageCurrentValue("none");
			form.setTargetPageIdOfCurrentValue("none");
		}		
		PageAliasTypeEnum[] PageAliasType_values = PageAliasTypeEnum.values();
		// There is one option per enum constant, with the value taken from getValue() as text and
		// the label taken from the constant name.
		List<LabelValueBean> PageAliasType_valuesListValues = new ArrayList<LabelValueBean>(PageAliasType_values.length);
		for (PageAliasTypeEnum element : PageAliasType_values) {
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			PageAliasType_valuesListValues.add(bean);
		}
		form.setTypeCollection(PageAliasType_valuesListValues);
		// An unknown stored type is swallowed, and the current type value then stays unset.
		try{
			form. setTypeCurrentValue(PageAliasTypeEnum.getConstantByValue(pagealias.getType()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		addBeanToRequest(req, "objectId", pagealias.getId());
		addBeanToRequest(req, "EditASSiteDataPageAliasForm", form);
		addBeanToRequest(req, "objectInfoString", pagealias.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, pagealias);
		
		return mapping.success();
	}
}
