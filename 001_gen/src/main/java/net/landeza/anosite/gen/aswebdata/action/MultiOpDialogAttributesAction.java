/*
 * Handles the edit dialog actions for attributes: delete, duplicate, create or update, close, lock
 * and unlock. anoDocExecute maps the stripped path to one method. Each method ends by sending a
 * redirect to the attribute list or edit page and returns null instead of a command. Locking runs
 * through DocumentLockingHelper permission checks together with lockAttributes and
 * unLockAttributes. An update that is not asked to stay on the edit page releases any lock it
 * holds.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.bean.EditAttributeFB;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.AttributeFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Implementation of MultiOpDialogAttributesAction.
 *
 *
 * @see BaseAttributeAction
 */

public class MultiOpDialogAttributesAction extends BaseAttributeAction{

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		// Adds nothing to the inherited execute; the dispatch happens in anoDocExecute.
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());

		if (path.equals("aswebdataAttributeDelete")){
			return aswebdataAttributeDelete(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeDuplicate")){
			return aswebdataAttributeDuplicate(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeUpdate")){
			return aswebdataAttributeUpdate(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeClose")){
			return aswebdataAttributeClose(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeLock")){
			return aswebdataAttributeLock(mapping, req, res);
		}
		if (path.equals("aswebdataAttributeUnLock")){
			return aswebdataAttributeUnLock(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// Several pId values can be sent at once. Each attribute is deleted as soon as its check
		// passes, so a failure on a later id leaves the earlier ones already deleted.
		String[] iDs = req.getParameterValues("pId");
		if(iDs==null)
			throw new RuntimeException("Parameter pId is not set.");
		 for( String id : iDs){
			 Attribute attributeCurr = getASWebDataService().getAttribute(id);
			 if (attributeCurr instanceof LockableObject){
				  LockableObject lockable = (LockableObject) attributeCurr;
				  // The delete check passes false as the second argument, where the unlock action
				  // passes the result of the admin-role test.
				  DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			 }
			 getASWebDataService().deleteAttribute(id);
		 }
		// The ts parameter carries the current time, so each redirect URL differs.
		res.sendRedirect("aswebdataAttributeShow?ts="+System.currentTimeMillis());

		return null;
	}
	/**
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Attribute attributeSrc = getASWebDataService().getAttribute(id);

		// The copy is built from the source by the factory and persisted. The redirect uses the id
		// returned by createAttribute, so it opens the new attribute, not the source.
		Attribute attributeDest = AttributeFactory.createAttribute(attributeSrc);
		Attribute attributeCreated = getASWebDataService().createAttribute(attributeDest);

		res.sendRedirect("aswebdataAttributeEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+attributeCreated.getId());

		return null;
	}

	/**
	* name (String)
	* key (String)
	* value (String)
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditAttributeFB form = new EditAttributeFB();
		PopulateUtility.populate(form,req);
		
		boolean create = false;

		Attribute attribute = null;
		/*--- create new object or get old ---*/
		if (form.getId()==null){
			res.sendRedirect("aswebdataAttributeShow?ts="+System.currentTimeMillis());
			return null;
		}else if (form.getId().length()>0){
			attribute = (Attribute)getASWebDataService().getAttribute(form.getId()).clone();
		}else{
			attribute = AttributeFactory.createAttribute();
			create = true;
		}


 		String nextAction = req.getParameter("nextAction");
		// Without nextAction the update behaves as "close": it unlocks and goes to the list.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";

 		attribute.setName(form.getName());
		attribute.setKey(form.getKey());
		attribute.setValue(form.getValue());

		Attribute updatedCopy = null;
		// Permission and validity checks run only on updates; creating a new attribute skips them.
		if (create){
			updatedCopy = getASWebDataService().createAttribute(attribute);
		}else{
			canUpdateAttributes(attribute, req);
			checkAttributes(attribute, req);
			updatedCopy = getASWebDataService().updateAttribute(attribute);
		}
		// "stay" is matched ignoring case and keeps the lock, reopening the edit page of the saved
		// copy.
		if (nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("aswebdataAttributeEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			unlockAfterUpdate(attribute, req);
			res.sendRedirect("aswebdataAttributeShow?ts="+System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The attribute is cast to LockableObject without a type test, so it must implement that
	 * interface. Unlocking happens only if the attribute is currently locked.
	 */
	private void unlockAfterUpdate(Attribute attribute, HttpServletRequest req) throws Exception {
		if (((LockableObject)attribute).isLocked())
		{
			unLockAttributes(attribute, req, false);
		}
	}


	/**
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty pId leaves attributeCurr null, so no lock is attempted and the user
		// is sent to the list.
		Attribute attributeCurr = (id!=null && !id.equals("")) ? getASWebDataService().getAttribute(id) : null;
		if (attributeCurr!=null && attributeCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) attributeCurr;

			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockAttributes(attributeCurr, req);
		}
		res.sendRedirect(getRedirectUrl(req, attributeCurr));
		return null;
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Attribute attributeCurr = (id!=null && !id.equals("")) ? getASWebDataService().getAttribute(id) : null;
		if (attributeCurr!=null && attributeCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject) attributeCurr;

			// Unlocking passes whether the user holds the "admin" role to the permission check.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockAttributes(attributeCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, attributeCurr));
		return null;
	}

	private String getRedirectUrl(HttpServletRequest req, Attribute attributeCurr) {
		String nextAction = req.getParameter("nextAction");
		if (attributeCurr!=null && nextAction!= null && nextAction.length()!=0){
			// Only the exact, case-sensitive value "showEdit" leads to the edit page. Any other
			// non-empty value, or a null attribute, leads to the list.
			return nextAction.equals("showEdit") ? "aswebdataAttributeEdit?ts="+System.currentTimeMillis()+"&pId="+attributeCurr.getId() : "aswebdataAttributeShow?ts="+System.currentTimeMillis();
		}
		return "aswebdataAttributeShow?ts="+System.currentTimeMillis();
	}

	/**
	* pId (String)
	*/
	public ActionCommand aswebdataAttributeClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Attribute attributeCurr = (id!=null && !id.equals("")) ? getASWebDataService().getAttribute(id) : null;
		// Close unlocks only a locked attribute, and it runs no permission check before doing so.
		if (attributeCurr!=null && attributeCurr instanceof LockableObject && ((LockableObject)attributeCurr).isLocked()){
			unLockAttributes(attributeCurr, req, false);
		}
		res.sendRedirect("aswebdataAttributeShow?ts="+System.currentTimeMillis());
		return null;
	}

}
