/*
 * Carries out the change operations of the generic box type dialog: delete, duplicate, update,
 * close, lock and unlock. anoDocExecute picks the handler from the stripped mapping path. Each
 * handler loads documents through the ASGenericData service. Where a document is a LockableObject,
 * it checks lock permissions through DocumentLockingHelper before acting. Every handler ends by
 * sending a redirect and returning null instead of naming a view. Each redirect URL carries a ts
 * parameter set to the current milliseconds, so no two redirects share a URL.
 */
package net.landeza.anosite.gen.asgenericdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asgenericdata.bean.EditGenericBoxTypeFB;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxType;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxTypeFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class MultiOpDialogGenericBoxTypesAction extends BaseGenericBoxTypeAction{
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,
				   HttpServletResponse res)
				   throws Exception{
 				   return super.execute(mapping, req, res);	
    }

	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// Matching is exact and case-sensitive against the stripped path, and any path not listed
		// throws IllegalArgumentException rather than falling back to a default.
		String path = stripPath(mapping.getPath());
		if (path.equals("asgenericdataGenericBoxTypeDelete")) 
				return asgenericdataGenericBoxTypeDelete(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxTypeDuplicate")) 
				return asgenericdataGenericBoxTypeDuplicate(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxTypeUpdate")) 
				return asgenericdataGenericBoxTypeUpdate(mapping,req,res);
		else if (path.equals("asgenericdataGenericBoxTypeClose")) 
				return asgenericdataGenericBoxTypeClose(mapping,req,res);	
		else if (path.equals("asgenericdataGenericBoxTypeLock")) 
			return asgenericdataGenericBoxTypeLock(mapping,req,res);			
		else if (path.equals("asgenericdataGenericBoxTypeUnLock")) 
			return asgenericdataGenericBoxTypeUnLock(mapping,req,res);	
		else
			throw new IllegalArgumentException("Unknown path: " + path);
	}
	
	
 	public ActionCommand asgenericdataGenericBoxTypeDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

 		// All pId values are read, so one request can delete several documents; a request without
 		// pId gets null here and is rejected below.
 		String[] iDs = req.getParameterValues("pId");
		
		if (iDs==null)
			throw new RuntimeException("Parameter pId is not set.");

        for (String id : iDs){
            GenericBoxType genericboxtypeCurr = getASGenericDataService().getGenericBoxType(id);
	            
            // The check runs per id just before that id is deleted. If it throws on the third of
            // three ids, the first two are already gone.
            if(genericboxtypeCurr instanceof LockableObject){ 
                LockableObject lockable = (LockableObject) genericboxtypeCurr; 
                DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
            }

            getASGenericDataService().deleteGenericBoxType(id);
        }
           		
		res.sendRedirect("asgenericdataGenericBoxTypeShow?ts="+System.currentTimeMillis());
		return null;
	}
	
	
 	public ActionCommand asgenericdataGenericBoxTypeDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{


		String id = getStringParameter(req, "pId" );
	    GenericBoxType genericboxtypeSrc = getASGenericDataService().getGenericBoxType(id);
	    // The new document is built from the loaded source by the factory and then created through
	    // the service. The redirect uses the id of the object the service returns, not that of the
	    // factory copy.
	    GenericBoxType genericboxtypeDest = GenericBoxTypeFactory.createGenericBoxType(genericboxtypeSrc);
	    GenericBoxType genericboxtypeCreated = getASGenericDataService().createGenericBoxType(genericboxtypeDest);
        
        res.sendRedirect("asgenericdataGenericBoxTypeEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+genericboxtypeCreated.getId());
		return null;
	}
	

	
 	public ActionCommand asgenericdataGenericBoxTypeUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		EditGenericBoxTypeFB form = new EditGenericBoxTypeFB();

 		// Fills the form bean from the request parameters, so getId() reflects the posted pId
 		// field.
 		PopulateUtility.populate(form, req);

		boolean create=false;
		GenericBoxType genericboxtype = null;

        // A null id means the form sent no id field at all; nothing is saved and the user goes
        // back to the list.
        if (form.getId()==null){
           res.sendRedirect("asgenericdataGenericBoxTypeShow"+"?ts="+System.currentTimeMillis());
		   return null;
        }

        // an empty id means a new document is created
        if(form.getId().length()>0){
            // Changes are made on a clone of the stored object, so the setters below never touch
            // the instance the service handed out until updateGenericBoxType receives the copy.
            genericboxtype = (GenericBoxType) getASGenericDataService().getGenericBoxType(form.getId().toString()).clone();
        }else{
            genericboxtype = GenericBoxTypeFactory.createGenericBoxType();
            create = true;
        }

        // Only "stay" (any case) keeps the user on the edit page; a missing or empty value becomes
        // "close", and any other value takes the close branch too.
        String nextAction = req.getParameter("nextAction");
		if (nextAction==null || nextAction.length()==0)
			nextAction="close";
 
 												
 		genericboxtype.setName(form.getName());

 		
 		
                     	
 		genericboxtype.setRendererpage(form.getRendererpage());

        GenericBoxType updatedCopy = null;
 		if (create){
		    updatedCopy = getASGenericDataService().createGenericBoxType(genericboxtype);	
		}else{		
            // Existing documents must pass both the update permission check and
            // checkGenericBoxTypes before saving; newly created ones skip both.
            canUpdateGenericBoxTypes(genericboxtype, req);			
			checkGenericBoxTypes(genericboxtype, req);
            updatedCopy = getASGenericDataService().updateGenericBoxType(genericboxtype);
        }
		
		if(nextAction.equalsIgnoreCase("stay")){			
			res.sendRedirect("asgenericdataGenericBoxTypeEdit"+"?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
            // Leaving the dialog releases the lock on the edited copy, which still carries the
            // lock state it had when it was cloned.
            unlockAfterUpdate(genericboxtype, req);
			res.sendRedirect("asgenericdataGenericBoxTypeShow"+"?ts="+System.currentTimeMillis());			
		}
		
		return null;
	}

    /**
     *
     * @param genericboxtype - updated GenericBoxTypes object
     * @param req - HttpServletRequest object
     * @throws Exception
     */
    private void unlockAfterUpdate(GenericBoxType genericboxtype, HttpServletRequest req) throws Exception {
        // Requires the document to be a LockableObject, since the cast is made without a type
        // test.
        if (((LockableObject) genericboxtype).isLocked())
            unLockGenericBoxTypes(genericboxtype, req, false);
    }

	
	public ActionCommand asgenericdataGenericBoxTypeLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		// A missing or empty pId yields no document, so nothing is locked and getRedirectUrl falls
		// back to the list page.
		GenericBoxType genericboxtypeCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxType(id);

          if(genericboxtypeCurr!=null && genericboxtypeCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericboxtypeCurr;
              // Lock permission is checked without admin rights (false), whereas unlock below
              // passes the user's admin role.
              DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
              lockGenericBoxTypes(genericboxtypeCurr, req);
          }
		res.sendRedirect(getRedirectUrl(req, genericboxtypeCurr));
		return null;
	}
	
	public ActionCommand asgenericdataGenericBoxTypeUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		String id = getStringParameter(req, "pId" );
		GenericBoxType genericboxtypeCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxType(id);
		
          if(genericboxtypeCurr!=null && genericboxtypeCurr instanceof LockableObject){
              LockableObject lockable = (LockableObject) genericboxtypeCurr;
              // An admin may pass this check where a plain user may not, as isUserInRole(req,
              // "admin") feeds the privilege flag.
              DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
              unLockGenericBoxTypes(genericboxtypeCurr, req, false);
          }

		res.sendRedirect(getRedirectUrl(req, genericboxtypeCurr));
		return null;
	}

    private String getRedirectUrl(HttpServletRequest req, GenericBoxType item) {
        String nextAction = req.getParameter("nextAction");
        // With no document, or no nextAction, the list is shown. Only the exact, case-sensitive
        // "showEdit" opens the edit page: nextAction=showEdit for document 7 gives
        // asgenericdataGenericBoxTypeEdit?ts=…&pId=7.
        if (item == null || nextAction == null || nextAction.length()==0)
            return "asgenericdataGenericBoxTypeShow"+"?ts="+System.currentTimeMillis();

        return nextAction.equals("showEdit") ? "asgenericdataGenericBoxTypeEdit"+"?ts="+System.currentTimeMillis()+"&pId="+item.getId() :
                "asgenericdataGenericBoxTypeShow"+"?ts="+System.currentTimeMillis();
    }
	
	public ActionCommand asgenericdataGenericBoxTypeClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId" );
		GenericBoxType genericboxtypeCurr =(id == null || id.equals("")) ? null : getASGenericDataService().getGenericBoxType(id);
		
		if( genericboxtypeCurr!=null && genericboxtypeCurr instanceof LockableObject){
            LockableObject lockable = (LockableObject) genericboxtypeCurr;
            // Close releases a held lock without any DocumentLockingHelper permission check,
            // unlike the UnLock path.
            if(lockable.isLocked())
	            unLockGenericBoxTypes(genericboxtypeCurr, req, false);
        }

		res.sendRedirect("asgenericdataGenericBoxTypeShow"+"?ts="+System.currentTimeMillis());
		return null;
	}
	
	
		
	
	

	


}
