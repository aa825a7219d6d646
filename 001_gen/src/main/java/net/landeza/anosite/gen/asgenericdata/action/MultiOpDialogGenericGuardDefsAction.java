/*
 * Serves the change operations of the generic guard definition dialog, choosing delete, duplicate,
 * update, close, lock or unlock by the request path. Each handler fetches documents from the
 * ASGenericData service. It applies DocumentLockingHelper permission checks to documents that are
 * LockableObject, and finishes with a redirect and a null ActionCommand. Update copies the name,
 * class, five parameters and description from the posted form onto a clone of the stored
 * definition, or onto a fresh factory object when the id is empty. It then either stays on the
 * edit page or unlocks and returns to the list.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericGuardDefFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDefFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogGenericGuardDefsAction extends BaseGenericGuardDefAction{
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
				   HttpServletResponse res)
				   throws Exception{
 				   return super.execute(mapping, req, res);	
    }

	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The stripped path must equal one of the six names exactly; anything else raises
		// IllegalArgumentException.
		String path = stripPath(mapping.getPath());
		if (path.equals("asgenericdataGenericGuardDefDelete")) 
				return asgenericdataGenericGuardDefDelete(mapping,req,res);	
		else if (path.equals("asgenericdataGenericGuardDefDuplicate")) 
				return asgenericdataGenericGuardDefDuplicate(mapping,req,res);	
		else if (path.equals("asgenericdataGenericGuardDefUpdate")) 
				return asgenericdataGenericGuardDefUpdate(mapping,req,res);
		else if (path.equals("asgenericdataGenericGuardDefClose")) 
				return asgenericdataGenericGuardDefClose(mapping,req,res);	
		else if (path.equals("asgenericdataGenericGuardDefLock")) 
			return asgenericdataGenericGuardDefLock(mapping,req,res);			
		else if (path.equals("asgenericdataGenericGuardDefUnLock")) 
			return asgenericdataGenericGuardDefUnLock(mapping,req,res);	
		else
			throw new IllegalArgumentException("Unknown path: " + path);
	}
	
	
 	public ActionCommand asgenericdataGenericGuardDefDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

 		// Several pId values may be posted at once, each deleted in turn; absence of the parameter
 		// raises a RuntimeException before any deletion.
 		String[] iDs = req.getParameterValues("pId");
		
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");

        for (String id : iDs){
            GenericGuardDef genericguarddefCurr = getASGenericDataService().getGenericGuardDef(id);
	            
            // Permission is checked per document immediately before its deletion, so a refusal
            // midway leaves earlier ids already deleted.
            if(genericguarddefCurr instanceof LockableObject){ 
                LockableObject lockable = (LockableObject) genericguarddefCurr; 
                DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
            }

            getASGenericDataService().deleteGenericGuardDef(id);
        }
           		
		res.sendRedirect("asgenericdataGenericGuardDefShow?ts="+System.currentTimeMillis());
		return null;
	}
	
	
 	public ActionCommand asgenericdataGenericGuardDefDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{


		String id = getStringParameter(req, "pId" );
	    GenericGuardDef genericguarddefSrc = getASGenericDataService().getGenericGuardDef(id);
	    // The factory copies the loaded source into a new object. Only the object returned by
	    // createGenericGuardDef supplies the id used in the edit redirect.
	    GenericGuardDef genericguarddefDest = GenericGuardDefFactory.createGenericGuardDef(genericguarddefSrc);
	    GenericGuardDef genericguarddefCreated = getASGenericDataService().createGenericGuardDef(genericguarddefDest);
        
        res.sendRedirect("asgenericdataGenericGuardDefEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+genericguarddefCreated.getId());
		return null;
	}
	

	
 	public ActionCommand asgenericdataGenericGuardDefUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		EditGenericGuardDefFB form = new EditGenericGuardDefFB();

 		// The form bean is filled from request parameters; a missing id parameter leaves getId()
 		// null.
 		PopulateUtility.populate(form, req);

		boolean create=false;
		GenericGuardDef genericguarddef = null;

        // No id field means there is nothing to save, and the user is sent back to the list.
        if (form.getId()==null){
           res.sendRedirect("asgenericdataGenericGuardDefShow"+"?ts="+System.currentTimeMillis());
		   return null;
        }

        // an empty id means a new document is created
        if(form.getId().length()>0){
            // A clone is edited so the setters below do not change the object held by the service
            // before updateGenericGuardDef is called.
            genericguarddef = (GenericGuardDef) getASGenericDataService().getGenericGuardDef(form.getId().toString()).clone();
        }else{
            genericguarddef = GenericGuardDefFactory.createGenericGuardDef();
            create = true;
        }

        // Defaults to "close" when absent or empty; only a case-insensitive "stay" keeps the edit
        // page open.
        String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction="close";
 
 												
 		genericguarddef.setName(form.getName());

 		
 		
                     	
 		// All eight editable fields are overwritten from the form, including parameters the user
 		// left blank.
 		genericguarddef.setClazz(form.getClazz());
 		genericguarddef.setParameter1(form.getParameter1());
 		genericguarddef.setParameter2(form.getParameter2());
 		genericguarddef.setParameter3(form.getParameter3());
 		genericguarddef.setParameter4(form.getParameter4());
 		genericguarddef.setParameter5(form.getParameter5());
 		genericguarddef.setDescription(form.getDescription());

        GenericGuardDef updatedCopy = null;
 		if (create){
		    updatedCopy = getASGenericDataService().createGenericGuardDef(genericguarddef);	
		}else{		
            // Updates of existing definitions pass the permission check and checkGenericGuardDefs
            // first; creation skips both.
            canUpdateGenericGuardDefs(genericguarddef, req);			
			checkGenericGuardDefs(genericguarddef, req);
            updatedCopy = getASGenericDataService().updateGenericGuardDef(genericguarddef);
        }
		
		if(nextAction.equalsIgnoreCase("stay")){			
			// Stays on the edit page of the saved definition, using the id from the copy the
			// service returned.
			res.sendRedirect("asgenericdataGenericGuardDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
            // Unlocking happens only on the close branch, so "stay" keeps any lock held while
            // editing continues.
            unlockAfterUpdate(genericguarddef, req);
			res.sendRedirect("asgenericdataGenericGuardDefShow"+"?ts="+System.currentTimeMillis());			
		}
		
		return null;
	}

    /**
     *
     * @param genericguarddef - updated GenericGuardDefs object
     * @param req - HttpServletRequest object
     * @throws Exception
     */
    private void unlockAfterUpdate(GenericGuardDef genericguarddef, HttpServletRequest req) throws Exception {
        // The definition is cast without a type test, so it must implement LockableObject.
        if (((LockableObject) genericguarddef).isLocked())
            unLockGenericGuardDefs(genericguarddef, req, false);
    }

	
	public ActionCommand asgenericdataGenericGuardDefLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		// Empty or absent pId gives null, which skips locking and sends the user to the list.
		GenericGuardDef genericguarddefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericGuardDef(id);

          if(genericguarddefCurr!=null && genericguarddefCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericguarddefCurr;
              // Locking is checked with the privilege flag set to false regardless of the user's
              // roles.
              DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
              lockGenericGuardDefs(genericguarddefCurr, req);
          }
		res.sendRedirect(getRedirectUrl(req, genericguarddefCurr));
		return null;
	}
	
	public ActionCommand asgenericdataGenericGuardDefUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		GenericGuardDef genericguarddefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericGuardDef(id);
		
          if(genericguarddefCurr!=null && genericguarddefCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericguarddefCurr;
              // The admin role is passed as the privilege flag, so admins may clear locks a plain
              // user could not.
              DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
              unLockGenericGuardDefs(genericguarddefCurr, req, false);
          }

		res.sendRedirect(getRedirectUrl(req, genericguarddefCurr));
		return null;
	}

    private String getRedirectUrl(HttpServletRequest req, GenericGuardDef item) {
        String nextAction = req.getParameter("nextAction");
        // Falls back to the list when there is no document or no nextAction. The edit page is
        // chosen only for the exact, case-sensitive value "showEdit".
        if (item == null || nextAction == null || nextAction.length()==0)
            return "asgenericdataGenericGuardDefShow"+"?ts="+System.currentTimeMillis();

        return nextAction.equals("showEdit") ? "asgenericdataGenericGuardDefEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId() :
                "asgenericdataGenericGuardDefShow"+"?ts="+System.currentTimeMillis();
    }
	
	public ActionCommand asgenericdataGenericGuardDefClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId" );
		GenericGuardDef genericguarddefCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericGuardDef(id);
		
		if( genericguarddefCurr!=null && genericguarddefCurr instanceof LockableObject){
            LockableObject lockable = (LockableObject) genericguarddefCurr;
            // Closing unlocks only a locked definition and does so without a permission check.
            if(lockable.isLocked())
	            unLockGenericGuardDefs(genericguarddefCurr, req, false);
        }

		res.sendRedirect("asgenericdataGenericGuardDefShow"+"?ts="+System.currentTimeMillis());
		return null;
	}
	
	
		
	
	

	


}
