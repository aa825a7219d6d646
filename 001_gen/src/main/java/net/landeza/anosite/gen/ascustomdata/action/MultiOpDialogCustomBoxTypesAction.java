/*
 * Runs six operations on custom box types: delete, duplicate, update, close, lock and unlock. The
 * stripped mapping path picks one handler. Each handler reads the pId parameter or the edit form,
 * works through the custom data service and the locking helpers, and ends by sending a redirect
 * and returning null. Delete, lock and unlock pass a DocumentLockingHelper permission check first.
 * An update of an existing type first calls canUpdateCustomBoxTypes and checkCustomBoxTypes.
 * Close, and a save without "stay", release a lock the type still holds.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.bean.EditCustomBoxTypeFB;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxTypeFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Dispatches the delete, duplicate, update, close, lock and unlock operations for custom box types.
 */
public class MultiOpDialogCustomBoxTypesAction extends BaseCustomBoxTypeAction {
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return super.execute(mapping, req, res);
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Paths are matched exactly and case-sensitively, and the first match wins; any other path
		// ends in IllegalArgumentException rather than a default view.
		String path = stripPath(mapping.getPath());
		
		if (path.equals("ascustomdataCustomBoxTypeDelete"))
			return ascustomdataCustomBoxTypeDelete(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxTypeDuplicate"))
			return ascustomdataCustomBoxTypeDuplicate(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxTypeUpdate"))
			return ascustomdataCustomBoxTypeUpdate(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxTypeClose"))
			return ascustomdataCustomBoxTypeClose(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxTypeLock"))
			return ascustomdataCustomBoxTypeLock(mapping, req, res);
		if (path.equals("ascustomdataCustomBoxTypeUnLock"))
			return ascustomdataCustomBoxTypeUnLock(mapping, req, res);
		
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes selected custom box types.
	 */
	public ActionCommand ascustomdataCustomBoxTypeDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		// pId may repeat, so one request can delete several types; a request without it fails
		// before anything is touched.
		String iDs[] = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");
			
		// Ids are checked and deleted one at a time, so an exception for a later id leaves the
		// earlier ones already deleted.
		for (String id : iDs ){
			CustomBoxType customboxtypeCurr = getASCustomDataService().getCustomBoxType(id);
			if(customboxtypeCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxtypeCurr;
				// The delete permission check runs before the delete call; a type that is not a
				// LockableObject is deleted without it.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false,getUserId(req));
			}
			getASCustomDataService().deleteCustomBoxType(id);
		}
		// ts is the current time in milliseconds, so successive redirect URLs differ.
		res.sendRedirect("ascustomdataCustomBoxTypeShow?ts="+System.currentTimeMillis());
		return null;
	}	
	
	/**
	 * Duplicates custom box type. 
	 */
	public ActionCommand ascustomdataCustomBoxTypeDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)  throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxType customboxtypeSrc = getASCustomDataService().getCustomBoxType(id);
		// The factory builds the new object from the source; the editor is then opened on the id
		// of the object returned by createCustomBoxType, not on the source id.
		CustomBoxType customboxtypeDest = CustomBoxTypeFactory.createCustomBoxType(customboxtypeSrc);
		CustomBoxType customboxtypeCreated = getASCustomDataService().createCustomBoxType(customboxtypeDest);
		res.sendRedirect("ascustomdataCustomBoxTypeEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+customboxtypeCreated.getId());
		return null;
	}
	
	/**
	 *
	 * Creates/Updates custom box type. 
	 */
	public ActionCommand ascustomdataCustomBoxTypeUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		EditCustomBoxTypeFB form = new EditCustomBoxTypeFB();
		PopulateUtility.populate(form, req);
			
		boolean create = false;
		CustomBoxType customboxtype = null;
		if (form.getId() == null) {
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}
			
		// A non-empty id works on the clone() of the stored type; an empty id starts from a new
		// factory object, which is later sent to createCustomBoxType instead of the update path.
		if (form.getId().length() > 0) 
			customboxtype = (CustomBoxType) getASCustomDataService().getCustomBoxType(form.getId()).clone();
		else {
			customboxtype =  CustomBoxTypeFactory.createCustomBoxType();
			create = true;
		}
		
		String nextAction = req.getParameter("nextAction");
		// Without nextAction the handler behaves as "close": after saving it unlocks and returns
		// to the list.
		if(nextAction==null || nextAction.length() == 0)
			nextAction = "close";
		
		// Only name and rendererpage come from the form; all other fields keep the values of the
		// loaded or new object.
		customboxtype.setName(form.getName());
		customboxtype.setRendererpage(form.getRendererpage());
		
		CustomBoxType updatedCopy = null;
		if (create)
			updatedCopy = getASCustomDataService().createCustomBoxType(customboxtype);
		else {
			// Both checks run before updateCustomBoxType, so an exception from either one means no
			// update and no redirect; new types skip these checks.
			canUpdateCustomBoxTypes(customboxtype, req);
			checkCustomBoxTypes(customboxtype, req);
			updatedCopy = getASCustomDataService().updateCustomBoxType(customboxtype);
		}
				
		// "stay" is matched ignoring case and reopens the editor on the saved id without
		// unlocking, so the lock is kept; any other value unlocks and shows the list.
		if(nextAction.equalsIgnoreCase("stay")){
			res.sendRedirect("ascustomdataCustomBoxTypeEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		}else{
			// The lock state is read from customboxtype, the object handed to the service, not
			// from updatedCopy.
			unlockAfterUpdate(customboxtype, req);
			res.sendRedirect("ascustomdataCustomBoxTypeShow?ts="+System.currentTimeMillis());
		}
		return null;
	}
	
	/**
	 * Casts without an instanceof check, so this assumes every CustomBoxType is a
	 * LockableObject, unlike the other handlers here.
	 */
	private void unlockAfterUpdate(CustomBoxType customboxtype, HttpServletRequest req) throws Exception 
	{
		LockableObject lockable = (LockableObject)customboxtype;
		if(lockable.isLocked()) 
		{
			unLockCustomBoxTypes(customboxtype, req, false);
		}
	}
	
	/**
	 * Locks custom box types.
	 */
	public ActionCommand ascustomdataCustomBoxTypeLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		// A missing or empty id skips the lookup and leaves customboxtypeCurr null, so
		// getRedirectUrl falls back to the list.
		CustomBoxType customboxtypeCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxType(id) : null;
		if(customboxtypeCurr!=null){
			if(customboxtypeCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxtypeCurr;
				// The permission check comes before lockCustomBoxTypes, so an exception there
				// leaves the type unlocked and sends no redirect.
				DocumentLockingHelper.lock.checkExecutionPermission(lockable, false,getUserId(req));
				lockCustomBoxTypes(customboxtypeCurr, req);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customboxtypeCurr));
		return null;
	}
	
	/**
	 * UnLocks custom box types.
	 */
	public ActionCommand ascustomdataCustomBoxTypeUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxType customboxtypeCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxType(id) : null;
		if(customboxtypeCurr!=null){
			if(customboxtypeCurr instanceof LockableObject)
			{
				LockableObject lockable = (LockableObject)customboxtypeCurr;
				// Unlike lock, this check is told whether the user has the "admin" role.
				DocumentLockingHelper.unLock.checkExecutionPermission(lockable, this.isUserInRole(req, "admin"),getUserId(req));
				unLockCustomBoxTypes(customboxtypeCurr, req, false);
			}
		}
		res.sendRedirect(getRedirectUrl(req,customboxtypeCurr));
		return null;
	}
	
	private String getRedirectUrl(HttpServletRequest req, CustomBoxType item){
		String nextAction = req.getParameter("nextAction");
		// Example: nextAction "showEdit" with an item whose id is 12 gives
		// "ascustomdataCustomBoxTypeEdit?ts=<now>&pId=12"; a null item, a missing or empty
		// nextAction, or any other value gives the list URL.
		if(item ==null || nextAction ==null || nextAction.length() == 0)
			return "ascustomdataCustomBoxTypeShow?ts="+System.currentTimeMillis();
		
		return (nextAction.equals("showEdit")) ? "ascustomdataCustomBoxTypeEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "ascustomdataCustomBoxTypeShow?ts="+System.currentTimeMillis();
	}
	
	/**
	 * Unlocks custom box type if it is locked and returns to the list. 
	 */
	public ActionCommand ascustomdataCustomBoxTypeClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		CustomBoxType customboxtypeCurr = (id!=null && !id.equals("")) ? getASCustomDataService().getCustomBoxType(id) : null;
		if(customboxtypeCurr!=null){
			// Only a locked type is unlocked, with the regular (not timeout) flag; an unlocked or
			// missing type just leads back to the list.
			if(customboxtypeCurr instanceof LockableObject && ((LockableObject)customboxtypeCurr).isLocked())
			{
				unLockCustomBoxTypes(customboxtypeCurr, req, false);
			}
		}
		res.sendRedirect("ascustomdataCustomBoxTypeShow?ts="+System.currentTimeMillis());
		return null;
	}		

}
