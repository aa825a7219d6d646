/*
 * Manages the ordered list of context initializer ids held by one Constraint: listing it, adding
 * one id, adding ids in bulk, deleting by position and moving an entry. anoDocExecute dispatches
 * on the stripped mapping path to one handler, and an unknown path throws
 * IllegalArgumentException. Each changing handler loads the constraint by its owner id and runs
 * canUpdateConstraints and checkConstraints from the base action. It then changes the list, saves
 * it through the service when it changed, and renders the show handler again, so every response is
 * rebuilt from the stored constraint.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.ContextInitializersElementFB;
import net.landeza.anosite.gen.anoaccessconfiguration.bean.ContextInitializersQuickAddFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializerSortType;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.StringUtils;
import net.landeza.webutils.bean.LabelValueBean;

public class MultiOpConstraintsContextInitializersAction extends BaseConstraintAction {
	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("anoaccessconfigurationConstraintContextInitializersShow")) {
			return anoaccessconfigurationConstraintContextInitializersShow(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationConstraintContextInitializersAdd")) {
			return anoaccessconfigurationConstraintContextInitializersAdd(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationConstraintContextInitializersDelete")) {
			return anoaccessconfigurationConstraintContextInitializersDelete(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationConstraintContextInitializersMove")) {
			return anoaccessconfigurationConstraintContextInitializersMove(mapping, req, res);
		}
		if (path.equals("anoaccessconfigurationConstraintContextInitializersQuickAdd")) {
			return anoaccessconfigurationConstraintContextInitializersQuickAdd(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}

	/**
	 * Builds the page data from the ownerId parameter. It creates an empty element form with
	 * position -1 for a new entry and a quick-add form tied to the constraint. It also builds a
	 * selection list of every context initializer, fetched with ContextInitializerSortType(2), and
	 * one element bean for each stored id, in list order.
	 */
	public ActionCommand anoaccessconfigurationConstraintContextInitializersShow(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		addBeanToRequest(req, "ownerId", id);
		checkConstraints(constraint, req);
		ContextInitializersElementFB form = new ContextInitializersElementFB();
		form.setPosition(-1);
		form.setOwnerId(constraint.getId());
		addBeanToRequest(req, "anoaccessconfigurationConstraintContextInitializersElementForm", form);
		ContextInitializersQuickAddFB quickAddForm = new ContextInitializersQuickAddFB();
		quickAddForm.setOwnerId(constraint.getId());
		addBeanToRequest(req, "anoaccessconfigurationConstraintContextInitializersQuickAddForm", quickAddForm);
List<ContextInitializer> contextInitializers = getAnoAccessConfigurationService().getContextInitializers(new ContextInitializerSortType(2));
	List<LabelValueBean> contextInitializersValues = new ArrayList<LabelValueBean>(contextInitializers.size());
	for (int i=0; i<contextInitializers.size(); i++){
		ContextInitializer contextInitializer = contextInitializers.get(i);
		// Each option pairs the id with a text of the name followed by the bracketed id; for
		// example, an initializer named "Init" with id 12 shows as "Init [12]".
		LabelValueBean bean = new LabelValueBean(contextInitializer.getId(), contextInitializer.getName() + " [" + contextInitializer.getId() + "]"); 
		contextInitializersValues.add(bean);
	}
	addBeanToRequest(req, "contextinitializersValuesCollection", contextInitializersValues);
		int size = constraint.getContextInitializersSize();
		List<ContextInitializersElementFB> beans = new ArrayList<ContextInitializersElementFB>(size);
		for (int i = 0; i < size; i++) {
			String value = constraint.getContextInitializersElement(i);
			ContextInitializersElementFB bean = new ContextInitializersElementFB();
			bean.setOwnerId(constraint.getId());
			bean.setPosition(i);
			bean.setContextInitializer(value);
				// An id whose initializer is no longer found is still listed, with the description
				// "*** DELETED ***". This keeps stale references visible and lets them be removed
				// by position.
				try{
					ContextInitializer contextInitializer = getAnoAccessConfigurationService().getContextInitializer(value);
					bean.setDescription(contextInitializer.getName());
				}catch(NoSuchDocumentException e){
					bean.setDescription("*** DELETED ***");
				}
			beans.add(bean);
		}
		addBeanToRequest(req, "elements", beans);
		return mapping.success();
	}

	public ActionCommand anoaccessconfigurationConstraintContextInitializersDelete(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String httpIdName = "ownerId";
		String id = getStringParameter(req, httpIdName);
Constraint constraintCurr = getAnoAccessConfigurationService().getConstraint(id);
// The update and lock checks run on one loaded copy, and the removal is then made on a second copy
// loaded by the same id.
canUpdateConstraints(constraintCurr, req);
checkConstraints(constraintCurr, req);
		// pPosition is the zero-based index that the show handler assigned to each element bean.
		int position = getIntParameter(req, "pPosition");
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		constraint.removeContextInitializersElement(position);
		getAnoAccessConfigurationService().updateConstraint(constraint);
		return anoaccessconfigurationConstraintContextInitializersShow(mapping, req, res);
	}

	public ActionCommand anoaccessconfigurationConstraintContextInitializersMove(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		String id = getStringParameter(req, "ownerId");
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		canUpdateConstraints(constraint, req);
		checkConstraints(constraint, req);
		// The direction is compared ignoring case. An unrecognised value changes nothing, but the
		// list is still shown again.
		if ("top".equalsIgnoreCase(direction)) {
			moveTop(constraint, position);
		}
		if ("up".equalsIgnoreCase(direction)) {
			moveUp(constraint, position);
		}
		if ("down".equalsIgnoreCase(direction)) {
			moveDown(constraint, position);
		}
		if ("bottom".equalsIgnoreCase(direction)) {			
			moveBottom(constraint, position);
		}
		return anoaccessconfigurationConstraintContextInitializersShow(mapping, req, res);
	}

	/**
	 * Swaps the entry with the one before it. At position 0 it returns without saving.
	 */
	private void moveUp(Constraint constraint, int position) throws ASGRuntimeException {
		if (position == 0) {
			return;
		}
		constraint.swapContextInitializersElement(position, position - 1);
		getAnoAccessConfigurationService().updateConstraint(constraint);
	}

		/**
		 * Takes the entry out and reinserts it at index 0, shifting the ones before it down by
		 * one; for example, moving position 2 of [a,b,c] gives [c,a,b]. The list is written back
		 * with setContextInitializers before saving.
		 */
		private void moveTop(Constraint constraint, int position) throws ASGRuntimeException {
			List<String> targetList = constraint.getContextInitializers();
			String toSwap = targetList.remove(position);
			targetList.add(0, toSwap);
			constraint.setContextInitializers(targetList);
			getAnoAccessConfigurationService().updateConstraint(constraint);
		}

	/**
	 * Swaps only when a next entry exists, so at the last position nothing is saved.
	 */
	private void moveDown(Constraint constraint, int position) throws ASGRuntimeException {
		if (position < constraint.getContextInitializersSize() - 1) {
			constraint.swapContextInitializersElement(position, position + 1);
			getAnoAccessConfigurationService().updateConstraint(constraint);
		}
	}
		/**
		 * Works like moveTop but appends the entry at the end; for example, moving position 0 of
		 * [a,b,c] gives [b,c,a].
		 */
		private void moveBottom(Constraint constraint, int position) throws ASGRuntimeException {
			List<String> targetList = constraint.getContextInitializers();
			String toSwap = targetList.remove(position);
			targetList.add(toSwap);
			constraint.setContextInitializers(targetList);
			getAnoAccessConfigurationService().updateConstraint(constraint);
		}
	public ActionCommand anoaccessconfigurationConstraintContextInitializersAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		// The populated element form supplies both the owner id that selects the constraint and
		// the id to append at the end of the list.
		ContextInitializersElementFB form = new ContextInitializersElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		canUpdateConstraints(constraint, req);
		checkConstraints(constraint, req);
					
						constraint.addContextInitializersElement(form.getContextInitializer());
											getAnoAccessConfigurationService().updateConstraint(constraint);
													return anoaccessconfigurationConstraintContextInitializersShow(mapping, req, res);
		}

	public ActionCommand anoaccessconfigurationConstraintContextInitializersQuickAdd(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		throws Exception {
		ContextInitializersQuickAddFB form = new ContextInitializersQuickAddFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		Constraint constraint = getAnoAccessConfigurationService().getConstraint(id);
		canUpdateConstraints(constraint, req);
		checkConstraints(constraint, req);
		String paramIdsToAdd = form.getQuickAddIds();
		// comma separated tokens, each a single id or an inclusive range like "3-7"
		String[] idParameters =  StringUtils.tokenize(paramIdsToAdd,',');
		String ids[];
		for (String anIdParam : idParameters) {
			ids = StringUtils.tokenize(anIdParam, '-');
			// The first token is the start and the last token is the end, so "3-7" adds 3, 4, 5, 6
			// and 7, and "4" adds only 4. When the end is below the start, as in "7-3", nothing is
			// added. A non-numeric token makes Integer.parseInt throw NumberFormatException before
			// the save, so nothing is stored.
			int number = Integer.parseInt(ids[0]);
			for (; number <= Integer.parseInt(ids[ids.length - 1]); number++) {
				constraint.addContextInitializersElement("" + number);
			}
		}
		// A single save is made after all ids from every token are appended.
		getAnoAccessConfigurationService().updateConstraint(constraint);
		return anoaccessconfigurationConstraintContextInitializersShow(mapping, req, res);
	}

}
