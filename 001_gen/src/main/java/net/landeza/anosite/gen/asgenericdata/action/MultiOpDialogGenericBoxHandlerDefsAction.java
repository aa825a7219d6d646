/*
 * Handles the edit-dialog operations for generic box handler definitions. anoDocExecute chooses
 * delete, duplicate, update, close, lock or unlock from the stripped mapping path and rejects any
 * other path. Each operation reads pId, and sometimes nextAction, from the request and works
 * through the data service. It answers with a browser redirect to the list (Show) or edit page and
 * returns null instead of an ActionCommand. Delete, lock and unlock run DocumentLockingHelper
 * permission checks, while an update of an existing item calls the base class's canUpdate and
 * check methods.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericBoxHandlerDefFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogGenericBoxHandlerDefsAction extends BaseGenericBoxHandlerDefAction{
	/**
	 * Only delegates to the base class.
	 */
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
				   HttpServletResponse res)
				   throws Exception{
 				   return super.execute(mapping, req, res);	
    }

	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The path is compared exactly. An unknown path throws IllegalArgumentException before any
		// operation runs.
		String path = stripPath(mapping.getPath());
		if (path.equals("asgenericdataGenericBoxHandlerDefDelete")) 
				return asgenericdataGenericBoxHandlerDefDelete(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxHandlerDefDuplicate")) 
				return asgenericdataGenericBoxHandlerDefDuplicate(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxHandlerDefUpdate")) 
				return asgenericdataGenericBoxHandlerDefUpdate(mapping,req,res);
		else if (path.equals("asgenericdataGenericBoxHandlerDefClose")) 
				return asgenericdataGenericBoxHandlerDefClose(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxHandlerDefLock")) 
			return asgenericdataGenericBoxHandlerDefLock(mapping,req,res);			
		else if (path.equals("asgenericdataGenericBoxHandlerDefUnLock")) 
			return asgenericdataGenericBoxHandlerDefUnLock(mapping,req,res);	
		else
			throw new IllegalArgumentException("Unknown path: " + path);
	}
	
	
 	public ActionCommand asgenericdataGenericBoxHandlerDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

 		// pId may appear several times, and each value is deleted in turn. An exception from the
 		// check or the delete ends the loop after the IDs already processed.
 		String[] iDs = req.getParameterValues("pId");
		
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");

        for (String id : iDs){
            GenericBoxHandlerDef genericboxhandlerdefCurr = getASGenericDataService().getGenericBoxHandlerDef(id);
	            
            if(genericboxhandlerdefCurr instanceof LockableObject){ 
                LockableObject lockable = (LockableObject) genericboxhandlerdefCurr; 
                // The second argument is false here and in lock. Unlock instead passes whether the
                // user has the admin role.
                DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
            }

            getASGenericDataService().deleteGenericBoxHandlerDef(id);
        }
           		
		// ts carries the current milliseconds, so each redirect URL differs. Null is returned
		// because the response is already a redirect.
		res.sendRedirect("asgenericdataGenericBoxHandlerDefShow?ts="+System.currentTimeMillis());
		return null;
	}
	
	
 	public ActionCommand asgenericdataGenericBoxHandlerDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{


		// The factory builds a new object from the source, and the service stores it. The id of
		// the returned object leads the redirect to the new item's edit page.
		String id = getStringParameter(req, "pId" );
	    GenericBoxHandlerDef genericboxhandlerdefSrc = getASGenericDataService().getGenericBoxHandlerDef(id);
	    GenericBoxHandlerDef genericboxhandlerdefDest = GenericBoxHandlerDefFactory.createGenericBoxHandlerDef(genericboxhandlerdefSrc);
	    GenericBoxHandlerDef genericboxhandlerdefCreated = getASGenericDataService().createGenericBoxHandlerDef(genericboxhandlerdefDest);
        
        res.sendRedirect("asgenericdataGenericBoxHandlerDefEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+genericboxhandlerdefCreated.getId());
		return null;
	}
	

	
 	public ActionCommand asgenericdataGenericBoxHandlerDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		EditGenericBoxHandlerDefFB form = new EditGenericBoxHandlerDefFB();

 		// The form is filled from request parameters, and its id decides what happens. With no id
 		// at all, the user is sent back to the list and nothing changes. An empty id means create.
 		PopulateUtility.populate(form, req);

		boolean create=false;
		GenericBoxHandlerDef genericboxhandlerdef = null;

        if (form.getId()==null){
           res.sendRedirect("asgenericdataGenericBoxHandlerDefShow"+"?ts="+System.currentTimeMillis());
		   return null;
        }

        // an empty id means a new document is created
        if(form.getId().length()>0){
            // Changes are made on a clone of the stored object, so the copy held by the service
            // stays as it was until updateGenericBoxHandlerDef succeeds.
            genericboxhandlerdef = (GenericBoxHandlerDef) getASGenericDataService().getGenericBoxHandlerDef(form.getId().toString()).clone();
        }else{
            genericboxhandlerdef = GenericBoxHandlerDefFactory.createGenericBoxHandlerDef();
            create = true;
        }

        // A missing or empty nextAction means "close".
        String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction="close";
 
 												
 		genericboxhandlerdef.setName(form.getName());

 		
 		
                     	
 		genericboxhandlerdef.setClazz(form.getClazz());

        GenericBoxHandlerDef updatedCopy = null;
 		// New objects skip canUpdate and check. Existing ones must pass both, in that order,
 		// before the service update.
 		if (create){
		    updatedCopy = getASGenericDataService().createGenericBoxHandlerDef(genericboxhandlerdef);	
		}else{		
            canUpdateGenericBoxHandlerDefs(genericboxhandlerdef, req);			
			checkGenericBoxHandlerDefs(genericboxhandlerdef, req);
            updatedCopy = getASGenericDataService().updateGenericBoxHandlerDef(genericboxhandlerdef);
        }
		
		// With "stay", compared ignoring case, the redirect goes to the edit page using the id
		// returned by the service and the lock is kept. Any other value releases the lock and
		// returns to the list.
		if(nextAction.equalsIgnoreCase("stay")){			
			res.sendRedirect("asgenericdataGenericBoxHandlerDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
            unlockAfterUpdate(genericboxhandlerdef, req);
			res.sendRedirect("asgenericdataGenericBoxHandlerDefShow"+"?ts="+System.currentTimeMillis());			
		}
		
		return null;
	}

    /**
     *
     * @param genericboxhandlerdef - updated GenericBoxHandlerDefs object
     * @param req - HttpServletRequest object
     * @throws Exception
     */
    private void unlockAfterUpdate(GenericBoxHandlerDef genericboxhandlerdef, HttpServletRequest req) throws Exception {
        // Requires the object to implement LockableObject, otherwise the cast throws
        // ClassCastException. It unlocks only when the object reports a lock.
        if (((LockableObject) genericboxhandlerdef).isLocked())
            unLockGenericBoxHandlerDefs(genericboxhandlerdef, req, false);
    }

	
	public ActionCommand asgenericdataGenericBoxHandlerDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		// An absent or empty id yields null, so nothing is locked and getRedirectUrl sends the
		// user to the list.
		GenericBoxHandlerDef genericboxhandlerdefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxHandlerDef(id);

          if(genericboxhandlerdefCurr!=null && genericboxhandlerdefCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericboxhandlerdefCurr;
              DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
              lockGenericBoxHandlerDefs(genericboxhandlerdefCurr, req);
          }
		res.sendRedirect(getRedirectUrl(req, genericboxhandlerdefCurr));
		return null;
	}
	
	public ActionCommand asgenericdataGenericBoxHandlerDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		GenericBoxHandlerDef genericboxhandlerdefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxHandlerDef(id);
		
          if(genericboxhandlerdefCurr!=null && genericboxhandlerdefCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericboxhandlerdefCurr;
              // Admin role membership is passed to the permission check, unlike delete and lock.
              DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
              unLockGenericBoxHandlerDefs(genericboxhandlerdefCurr, req, false);
          }

		res.sendRedirect(getRedirectUrl(req, genericboxhandlerdefCurr));
		return null;
	}

    private String getRedirectUrl(HttpServletRequest req, GenericBoxHandlerDef item) {
        String nextAction = req.getParameter("nextAction");
        // Without an item or a nextAction the list page is used. Only the exact value "showEdit"
        // leads to the edit page with pId; for example, "showedit" still goes to the list.
        if (item == null || nextAction == null || nextAction.length()==0)
            return "asgenericdataGenericBoxHandlerDefShow"+"?ts="+System.currentTimeMillis();

        return nextAction.equals("showEdit") ? "asgenericdataGenericBoxHandlerDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId() :
                "asgenericdataGenericBoxHandlerDefShow"+"?ts="+System.currentTimeMillis();
    }
	
	public ActionCommand asgenericdataGenericBoxHandlerDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId" );
		// Close releases a held lock without any DocumentLockingHelper permission check and always
		// returns to the list.
		GenericBoxHandlerDef genericboxhandlerdefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxHandlerDef(id);
		
		if( genericboxhandlerdefCurr!=null && genericboxhandlerdefCurr instanceof LockableObject){
            LockableObject lockable = (LockableObject) genericboxhandlerdefCurr;
            if(lockable.isLocked())
	            unLockGenericBoxHandlerDefs(genericboxhandlerdefCurr, req, false);
        }

		res.sendRedirect("asgenericdataGenericBoxHandlerDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}
	
	
		
	
	

	


}
