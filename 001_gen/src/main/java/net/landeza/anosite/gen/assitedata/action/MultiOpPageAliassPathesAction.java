/*
 * Serves the edit screen for a page alias's ordered list of path strings. anoDocExecute routes
 * each request by its stripped mapping path to show, add, delete or move. Each changing operation
 * loads the alias by its owner id, runs canUpdatePageAliass and checkPageAliass, changes the list,
 * saves it through updatePageAlias and then calls the show method, so the response rebuilds its
 * rows from the stored alias. Elements are addressed by zero-based index, sent as pPosition.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.PathesElementFB;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Type: MultiOp
 * CrossPrefereneProperty: Position
 */
public class MultiOpPageAliassPathesAction extends BasePageAliasAction{
	/**
	 * Matches the stripped path exactly against four action names; any other name ends in
	 * IllegalArgumentException rather than a default view.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());
		if (path.equals("assitedataPageAliasPathesShow"))
			return assitedataPageAliasPathesShow(mapping,req,res);
		if (path.equals("assitedataPageAliasPathesAdd"))
			return assitedataPageAliasPathesAdd(mapping,req,res);
		if (path.equals("assitedataPageAliasPathesDelete"))
			return assitedataPageAliasPathesDelete(mapping,req,res);
		if (path.equals("assitedataPageAliasPathesMove"))
			return assitedataPageAliasPathesMove(mapping,req,res);
			throw new IllegalArgumentException("Unknown path: "+path);
	}
	/**
	 * Do Show action for CrossPreferenceable PageAlias.
	 * CrossPrefereneProperty: Position
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataPageAliasPathesShow(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		
		//get the elements
		String id = getStringParameter(req, "ownerId");
		PageAlias pagealias = getASSiteDataService().getPageAlias(id);

		addBeanToRequest(req, "ownerId",id);
		checkPageAliass(pagealias, req);
		// The blank add form gets position -1, which lies outside the index range 0..size-1 and so
		// names no existing element.
		PathesElementFB form = new PathesElementFB();
		form.setPosition(-1);
		form.setOwnerId(pagealias.getId());
		addBeanToRequest(req, "assitedataPageAliasPathesElementForm", form);

		// One row bean per path, each carrying the index that delete and move read back as
		// pPosition; for paths [x, y] the rows are (0, x) and (1, y).
		int size = pagealias.getPathesSize();
		List<PathesElementFB> beans = new ArrayList<PathesElementFB>(size);
		for (int i=0; i<size; i++){
			String value = pagealias.getPathesElement(i);
			PathesElementFB bean = new PathesElementFB();
			bean.setOwnerId(pagealias.getId());
			bean.setPosition(i);
			bean.setPath(value);
			beans.add(bean);
		}
		addBeanToRequest(req, "elements",beans);
		return mapping.success();
	}
	/**
	 * DeleteAction for CrossPreferenceable PageAlias.
	 * CrossPrefereneProperty: Position
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataPageAliasPathesDelete(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "ownerId");
		PageAlias pagealiasCurr = getASSiteDataService().getPageAlias(id);
		// The checks run on a first copy of the alias, while the element is removed from a second
		// copy loaded afresh by the same id, and that second copy is the one saved.
		canUpdatePageAliass(pagealiasCurr, req);
		checkPageAliass(pagealiasCurr, req);
		int position = getIntParameter(req, "pPosition");
		PageAlias pagealias = getASSiteDataService().getPageAlias(id);
		pagealias.removePathesElement(position);
		getASSiteDataService().updatePageAlias(pagealias);		
		return assitedataPageAliasPathesShow(mapping,req,res);		
	}
	/**
	 * MoveAction for CrossPreferenceable PageAlias.
	 * CrossPrefereneProperty: Position
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataPageAliasPathesMove(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "ownerId");
		// The direction comparisons below ignore case, so "Up" and "UP" both count; a dir matching
		// none of top, up, down or bottom changes nothing, and the list is simply shown again.
		int position = getIntParameter(req, "pPosition");
		String direction = getStringParameter(req, "dir");
		
		PageAlias pagealias = getASSiteDataService().getPageAlias(id);
		canUpdatePageAliass(pagealias, req);
		checkPageAliass(pagealias, req);
		
		if ("top".equalsIgnoreCase(direction)){
			moveTop(pagealias, position);
		}
		
		if ("up".equalsIgnoreCase(direction)){
			moveUp(pagealias, position);
		}
		
		if ("down".equalsIgnoreCase(direction)){
			moveDown(pagealias, position);
		}
		
		if ("bottom".equalsIgnoreCase(direction)){
			moveBottom(pagealias, position);
		}
		
		return assitedataPageAliasPathesShow(mapping,req,res);		
	}
	/**
	 * Move element up in the list.
	 * @param pagealias
	 * @param position
	 * @throws ASGRuntimeException
	 */
	private void moveUp(PageAlias pagealias, int position) throws ASGRuntimeException{
		// Index 0 has no predecessor, so the method returns without saving; otherwise the element
		// is swapped with index position-1.
		if (position==0) /*if already on the top, nothing can be done.*/
			return;
		pagealias.swapPathesElement(position, position-1);
		getASSiteDataService().updatePageAlias(pagealias);		
	}
	/**
	 * Move element to the top of the list
	 * @param pagealias
	 * @param position
	 * @throws ASGRuntimeException
	 */
	private void moveTop(PageAlias pagealias, int position) throws ASGRuntimeException{
		// Removing and reinserting at index 0 shifts the earlier elements down by one: [a, b, c]
		// with position 2 becomes [c, a, b]. The list is written back with setPathes before
		// saving, so the change reaches the alias whether or not getPathes handed out its own
		// backing list.
		List<String> targetList = pagealias.getPathes();
		String toSwap = targetList.remove(position);
		targetList.add(0, toSwap);
		pagealias.setPathes(targetList);
		getASSiteDataService().updatePageAlias(pagealias);		
	}	/**
	 * Move element down in the list.
	 * @param pagealias
	 * @param position
	 * @throws ASGRuntimeException
	 */
	private void moveDown(PageAlias pagealias, int position) throws ASGRuntimeException{
		// Only an index below the last one, size-1, has a successor to swap with; at the last
		// index nothing is swapped or saved.
		if (position<pagealias.getPathesSize()-1){
			pagealias.swapPathesElement(position, position+1);
			getASSiteDataService().updatePageAlias(pagealias);
		} 		
	}
	/**
	 * Counterpart of moveTop: the element is removed and appended, so [a, b, c] with position 0
	 * becomes [b, c, a].
	 */
	private void moveBottom(PageAlias pagealias, int position) throws ASGRuntimeException{
		List<String> targetList = pagealias.getPathes();
		String toSwap = targetList.remove(position);
		targetList.add(toSwap);
		pagealias.setPathes(targetList);
		getASSiteDataService().updatePageAlias(pagealias);		
	}
	/**
	 * Do the AddAction for CrossPreferenceable PageAlias
	 * CrossPrefereneProperty: Position
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataPageAliasPathesAdd(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		// The form is filled from the request parameters, and its ownerId picks the alias to
		// change.
		PathesElementFB form = new PathesElementFB();
		PopulateUtility.populate(form, req);
		String id = form.getOwnerId();
		PageAlias pagealias = getASSiteDataService().getPageAlias(id);
		canUpdatePageAliass(pagealias, req);
		checkPageAliass(pagealias, req);
		pagealias.addPathesElement(form.getPath());
		getASSiteDataService().updatePageAlias(pagealias);
		return assitedataPageAliasPathesShow(mapping,req,res);		
	}
}
