package net.landeza.anosite.gen.anoaccessapplicationdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.anoaccessapplicationdata.bean.UserDataListItemBeanSortType;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.UserDataSortType;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action to export UserDatas.
 */
public class ExportUserDatasAction extends BaseUserDataAction{

	/**
	 * Session key for the last sort choice.
	 */
	public final static String SA_SORT_TYPE = "asg.sa.sorttype.UserData";

	private final static List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList ( new String[]{"5","10","20","25","50","100","500","1000"} );

	/**
	 *	Logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportUserDatasAction.class);

	/**
	 * One sorter instance is held per action object and reused for every request it handles.
	 */
	private Sorter<UserData> sorter = new QuickSorter();

	/**
	 * Sorts every UserData by the requested or stored sort and publishes the list, its XML export
	 * and the CSV bean under separate keys.
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		//sorting routine
		int sortMethod = 1;
		boolean sortOrder = true;
		boolean sortParamSet = false;

	    // Sorting by number, then by name; when both are sent the name wins because it is read
	    // second.
	    try{
	    	//try to fetch by number
		    sortMethod = getIntParameter(req, "pSortType");
		    // Set only after pSortType parses as an integer; a missing or non-numeric value leaves
		    // method 1.
		    sortParamSet = true;
	    }catch(Exception ignored){
	    	//well didn't work, expect UserDataListItemBeanSortType instead
	    }

	    try{
	    	//try to fetch by name
		    String sortMethodName = getStringParameter(req, "pSortName");
		    sortMethod = UserDataListItemBeanSortType.name2method(sortMethodName);
		    sortParamSet = true;
	    }catch(Exception ignored){}

	    // Any value other than "ASC" gives descending order; a missing value keeps the ascending
	    // default.
	    try{
		    // The comparison is case-sensitive, so "asc" also gives descending order.
		    sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
	    }catch(Exception ignored){}

	    UserDataListItemBeanSortType sessionSortType = null;
	    UserDataSortType runSortType = null;

	    // Only an explicit sort request is written to the session; otherwise the stored choice is
	    // reused, or the default (method 1, ascending) when nothing is stored.
	    if (sortParamSet){
		    sessionSortType = new UserDataListItemBeanSortType(sortMethod, sortOrder);
		    runSortType = new UserDataSortType(sortMethod, sortOrder);
		    // The key has the same value as ShowUserDatasAction.SA_SORT_TYPE, so a sort chosen
		    // here is also used by the list page, and the other way round.
		    addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
	    }else{
		    sessionSortType = (UserDataListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
		    // The stored list-item sort type is turned into a UserDataSortType by copying its
		    // method and order, so a method number must mean the same in both types.
		    runSortType = (sessionSortType==null) ? new UserDataSortType(sortMethod, sortOrder) : new UserDataSortType(sessionSortType.getSortBy(), sessionSortType.getSortOrder());
		    sessionSortType = (sessionSortType==null) ? new UserDataListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
	    }

	    req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());


		List<UserData> userdatas = getAnoAccessApplicationDataService().getUserDatas();
		// The same sorted list feeds the XML export and the CSV bean, so both hold
		// the same documents in the same order.
		userdatas = sorter.sort(userdatas, runSortType);
		addBeanToRequest(req,"userdatas", userdatas);
		XMLNode beans = getAnoAccessApplicationDataService().exportUserDatasToXML(userdatas);
		addBeanToRequest(req,"userdatasXML", beans);
		addBeanToRequest(req,"userdatasCSV", userdatas);

		return mapping.success();
	}

}
