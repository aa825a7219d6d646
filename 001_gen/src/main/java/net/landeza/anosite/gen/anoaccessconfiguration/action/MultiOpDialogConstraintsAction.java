/*
 * Serves the constraint dialog's write operations from one action class. anoDocExecute strips the
 * mapping path and hands the request to one of six handlers: delete, duplicate, update, close,
 * lock and unlock. The handlers read ids from the request and work through the
 * access-configuration service and the lock methods inherited from BaseConstraintAction. They
 * answer with a redirect and return null, so the framework receives no command to forward to.
 * Update edits a clone of the stored constraint and runs the update-right and lock checks before
 * saving. Unless the user asks to stay in the editor, update then releases the lock.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditConstraintFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ConstraintFactory;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Multi operations Action with AnoDoc Dialog extensions.
 */
public class MultiOpDialogConstraintsAction extends BaseConstraintAction {

	/**
	 * Passes the request to the superclass.
	 */
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		return super.execute(mapping, req, res);
	}

	/**
	 * Executes the multioperations.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Matching on the stripped path is exact and case-sensitive, and a path outside the six
		// names ends in IllegalArgumentException.
		String path = stripPath(mapping.getPath());

		if (path.equals("anoaccessconfigurationConstraintDelete"))
			return anoaccessconfigurationConstraintDelete(mapping,req,res);
		if (path.equals("anoaccessconfigurationConstraintDuplicate"))
			return anoaccessconfigurationConstraintDuplicate(mapping,req,res);
		if (path.equals("anoaccessconfigurationConstraintUpdate"))
			return anoaccessconfigurationConstraintUpdate(mapping,req,res);
		if (path.equals("anoaccessconfigurationConstraintClose"))
			return anoaccessconfigurationConstraintClose(mapping,req,res);
		if (path.equals("anoaccessconfigurationConstraintLock"))
			return anoaccessconfigurationConstraintLock(mapping,req,res);
		// The else binds only to this last test, yet it still catches every unmatched path because
		// each earlier test returns.
		if (path.equals("anoaccessconfigurationConstraintUnLock"))
			return anoaccessconfigurationConstraintUnLock(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Deletes Constraint with given Ids and redirects to the show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		// getParameterValues returns every pId value, so one request can delete several
		// constraints. A missing parameter gives null and the exception below. An empty array
		// deletes nothing and still redirects.
		String[] iDs = req.getParameterValues("pId");
		if (iDs == null)
			throw new RuntimeException("Parameter pId is not set.");	
		// Ids are handled in request order with no rollback: if the check throws for the third id,
		// the first two are already deleted.
		for (String id: iDs){
			//First get the document to be deleted (needed for delete checks).
			Constraint constraintCurr = getAnoAccessConfigurationService().getConstraint(id);
			if (constraintCurr instanceof LockableObject){
				LockableObject lockable = (LockableObject)constraintCurr;
				// The false argument grants no admin override, whereas unlock passes the caller's
				// admin role.
				DocumentLockingHelper.delete.checkExecutionPermission(lockable, false, getUserId(req));
			}
			getAnoAccessConfigurationService().deleteConstraint(id);
		}
		res.sendRedirect("anoaccessconfigurationConstraintShow?ts="+System.currentTimeMillis());
		return null;
	}

	/**
	 * Duplicates Constraint.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintDuplicate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");
			//First find one with the given id.
			Constraint constraintSrc = getAnoAccessConfigurationService().getConstraint(id);
			// The factory builds the new constraint from the source; the object returned by
			// createConstraint supplies the id used in the edit redirect.
			Constraint constraintDest = ConstraintFactory.createConstraint(constraintSrc);
			//now duplicate
			Constraint constraintCreated = getAnoAccessConfigurationService().createConstraint(constraintDest);
			//and redirect to edit the new object.
			res.sendRedirect("anoaccessconfigurationConstraintEdit?ts="+System.currentTimeMillis()+"&"+"pId"+"="+constraintCreated.getId());
		return null;
	}

	/**
	 * Updates or creates the Constraint.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintUpdate(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		EditConstraintFB form = new EditConstraintFB();
		PopulateUtility.populate(form, req);
		boolean create = false;
		Constraint constraint = null;

		// A null id means the form carried no id at all; nothing is changed and the user goes to
		// the localization-bundle show page.
		if (form.getId()==null){
			res.sendRedirect("asresourcedataLocalizationBundleShow?ts="+System.currentTimeMillis());
			return null;
		}

		// A non-empty id loads the stored constraint and clones it, so the setters below touch
		// only the copy until updateConstraint saves it. An empty id starts a fresh constraint and
		// selects the create path.
		if (form.getId().length() > 0)
			constraint = (Constraint)getAnoAccessConfigurationService().getConstraint(form.getId()).clone();
		else {
			constraint = ConstraintFactory.createConstraint();
			create = true;
		}

		String nextAction = req.getParameter("nextAction");
		// A missing or empty nextAction becomes close, which unlocks and returns to the list; only
		// stay, in any letter case, keeps the editor open.
		if (nextAction==null || nextAction.length()==0)
			nextAction = "close";
		
		// The eight fields are copied from the form without checks, so whatever the form holds
		// replaces the stored value, empty values included.
		constraint.setName(form.getName());

		constraint.setClassName(form.getClassName());

		constraint.setParameter1(form.getParameter1());

		constraint.setParameter2(form.getParameter2());

		constraint.setParameter3(form.getParameter3());

		constraint.setParameter4(form.getParameter4());

		constraint.setParameter5(form.getParameter5());

		constraint.setDescription(form.getDescription());

		Constraint updatedCopy = null;
		// New constraints skip the update-right and lock checks; existing ones pass both before
		// updateConstraint.
		if (create)
			updatedCopy = getAnoAccessConfigurationService().createConstraint(constraint);
		else {
			//check update right
			canUpdateConstraints(constraint, req);
			//lock check
			checkConstraints(constraint, req);

			updatedCopy = getAnoAccessConfigurationService().updateConstraint(constraint);
		}
		
		//unlock the object if necessary
		if (nextAction.equalsIgnoreCase("stay")) {
			// With stay the lock is kept and the editor reopens on the id of the saved copy.
			res.sendRedirect("anoaccessconfigurationConstraintEdit?ts="+System.currentTimeMillis()+"&pId="+updatedCopy.getId());
		} else {
			// The unlock decision reads the clone's lock state, as loaded before saving, not
			// updatedCopy.
			unlockAfterUpdate(constraint, req);
			res.sendRedirect("anoaccessconfigurationConstraintShow?ts="+System.currentTimeMillis());
		}	
		return null;
	}
	
	/**
	 * Unlocks locked object after update if necessary.
	 */
	private void unlockAfterUpdate(Constraint constraint, HttpServletRequest req) throws Exception{
		// Unlocking happens only for a locked object, so an unlocked one needs no call here.
		if(((LockableObject)constraint).isLocked())
			unLockConstraints(constraint, req, false);
	}

	/**
	 * Locks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		// An empty or missing pId leaves the constraint null, which skips locking and makes
		// getRedirectUrl choose the list page.
		Constraint constraintCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getConstraint(id);

		if (constraintCurr!=null && constraintCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)constraintCurr;
			// This check throws if the user may not lock, so lockConstraints runs only after it
			// passes.
			DocumentLockingHelper.lock.checkExecutionPermission(lockable, false, getUserId(req));
			lockConstraints(constraintCurr, req);
		}
		
		res.sendRedirect(getRedirectUrl(req, constraintCurr));
		return null;
	}

	/**
	 * Unlocks the object with given ID.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintUnLock(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		Constraint constraintCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getConstraint(id);

		if (constraintCurr!=null && constraintCurr instanceof LockableObject){
			LockableObject lockable = (LockableObject)constraintCurr;
			// Unlike lock, this passes whether the user holds the admin role, letting the helper
			// take that role into account.
			DocumentLockingHelper.unLock.checkExecutionPermission(lockable, isUserInRole(req, "admin"), getUserId(req));
			unLockConstraints(constraintCurr, req, false);
		}
		res.sendRedirect(getRedirectUrl(req, constraintCurr));
		return null;
	}
	
	/**
	 * Goes to the editor only when an item exists and nextAction is exactly showEdit, matched
	 * case-sensitively, unlike the stay test in update. Any other value, an empty one or a null
	 * item goes to the list; for example, showedit lands on the list.
	 */
	private String getRedirectUrl(HttpServletRequest req, Constraint item){
		String nextAction = req.getParameter("nextAction");
		//for lock / unlock operation in dialog
		if (item!=null && nextAction!=null && nextAction.length()!=0)
			return nextAction.equals("showEdit") ? "anoaccessconfigurationConstraintEdit?ts="+System.currentTimeMillis()+"&pId="+item.getId() : "anoaccessconfigurationConstraintShow?ts="+System.currentTimeMillis();
			else 
				return "anoaccessconfigurationConstraintShow?ts="+System.currentTimeMillis();
	}

	/**
	 * Closes a the document with specified id and redirects to show action.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationConstraintClose(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{
		String id = getStringParameter(req, "pId");
		Constraint constraintCurr = (id==null || id.equals(""))? null : getAnoAccessConfigurationService().getConstraint(id);
		// Close unlocks only a constraint that is currently locked and makes no permission check
		// of its own. It then returns to the list, also when pId is empty.
		if (constraintCurr!=null && constraintCurr instanceof LockableObject && ((LockableObject)constraintCurr).isLocked())
			unLockConstraints(constraintCurr, req, false);
		res.sendRedirect("anoaccessconfigurationConstraintShow?ts="+System.currentTimeMillis());
		return null;
	}
}
