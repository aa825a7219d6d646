/*
 * Collects Features for export. It reads a name filter and a sort setting from the request,
 * falling back to values kept in the session, keeps the documents the A-Z name filter lets pass,
 * and sorts them. The list goes into the request as a plain list, as service-built XML, and under
 * a CSV key. The session keeps list sort codes, and each call maps them to document sort codes
 * through dataSortMethod.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.landeza.anosite.gen.asfeature.bean.FeatureListItemBeanSortType;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfeature.data.FeatureSortType;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;
import net.landeza.util.xml.XMLNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * Action to export Features.
 */
public class ExportFeaturesAction extends BaseFeatureAction{

	/**
	 * Session keys; the filter key gets the filter index appended, so the first filter is stored
	 * under SA_FILTER followed by '0'.
	 */
	public final static String SA_SORT_TYPE = "asg.sa.sorttype.Feature";
	public final static String SA_FILTER = "asg.sa.filter.Feature";

	private final static List<String> ITEMS_ON_PAGE_SELECTOR = Arrays.asList ( new String[]{"5","10","20","25","50","100","500","1000"} );

	/**
	 *	Logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExportFeaturesAction.class);

	private Sorter<Feature> sorter = new QuickSorter();
	private DocumentFilter nameFilterAZ;

	public ExportFeaturesAction(){
		try{
			// Loaded by class name; if this throws, the error is logged and nameFilterAZ stays
			// null.
			nameFilterAZ = (DocumentFilter)(Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance());
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{

		//filtering
		//first filter
		String filterParameter0 = "";
	    // A filter in the request wins and is stored for later calls; if reading it throws, the
	    // session value is used, and with none the filter is empty.
	    try{
		    filterParameter0 = getStringParameter(req,"pFilter0");
			addBeanToSession(req,SA_FILTER+'0',filterParameter0);
	    }catch(Exception ignored){
		    //ups no filter, look in session.
		    filterParameter0 = (String)getBeanFromSession(req, SA_FILTER+'0');
		    //no session filter?
		    if (filterParameter0==null)
			    filterParameter0 = "";
	    }
	    req.setAttribute("currentFilterParameter0", filterParameter0);

		//sorting routine
		int sortMethod = 2;
		// Method 2 ascending applies only when neither the request nor the session gives a sort.
		boolean sortOrder = true;
		boolean sortParamSet = false;

	    try{
	    	//try to fetch by number
		    sortMethod = getIntParameter(req, "pSortType");
		    sortParamSet = true;
	    }catch(Exception ignored){
	    	//well didn't work, expect FeatureListItemBeanSortType instead
	    }

	    try{
	    	//try to fetch by name
		    String sortMethodName = getStringParameter(req, "pSortName");
		    // The name is read after the number, so when both are sent the name decides.
		    sortMethod = FeatureListItemBeanSortType.name2method(sortMethodName);
		    sortParamSet = true;
	    }catch(Exception ignored){}

	    try{
		    // Any value other than ASC means descending. An order alone does not mark the sort as
		    // set, so it is ignored when the session holds a sort.
		    sortOrder = getStringParameter(req, "pSortOrder").equals("ASC");
	    }catch(Exception ignored){}

	    FeatureListItemBeanSortType sessionSortType = null;
	    FeatureSortType runSortType = null;

	    if (sortParamSet){
		    sessionSortType = new FeatureListItemBeanSortType(sortMethod, sortOrder);
		    // The session keeps the list code, while the sort run on the documents uses the mapped
		    // code, so the mapping is repeated on each call.
		    runSortType = new FeatureSortType(dataSortMethod(sortMethod), sortOrder);
		    addBeanToSession(req, SA_SORT_TYPE, sessionSortType);
	    }else{
		    sessionSortType = (FeatureListItemBeanSortType)getBeanFromSession(req, SA_SORT_TYPE);
		    // Without sort parameters the stored list code is mapped again; with none stored, the
		    // defaults are mapped and nothing is written to the session.
		    runSortType = (sessionSortType==null) ? new FeatureSortType(dataSortMethod(sortMethod), sortOrder) : new FeatureSortType(dataSortMethod(sessionSortType.getSortBy()), sessionSortType.getSortOrder());
		    sessionSortType = (sessionSortType==null) ? new FeatureListItemBeanSortType(sortMethod, sortOrder) : sessionSortType;
	    }

	    req.setAttribute("currentSortCode", sessionSortType.getMethodAndOrderCode());


		List<Feature> _unfiltered_features = getASFeatureService().getFeatures();
		List<Feature> features = new ArrayList<Feature>();
		
		for (Feature element : _unfiltered_features){
			boolean mayPass = true;
			// Only the name field is tested against the filter text.
			mayPass = mayPass && nameFilterAZ.mayPass(element, "name", filterParameter0);
		    if (mayPass){
				features.add(element);
			}
		}
		features = sorter.sort(features, runSortType);
		addBeanToRequest(req,"features", features);
		XMLNode beans = getASFeatureService().exportFeaturesToXML(features);
		addBeanToRequest(req,"featuresXML", beans);
		// The same list object is put under a second key for the CSV view.
		addBeanToRequest(req,"featuresCSV", features);

		addBeanToRequest(req,"nameFilterAZ",nameFilterAZ.getTriggerer(""));

		return mapping.success();
	}

	// The list's sort codes are not the document's: matched by name ("titleEN" as "title"), else the document's default.
	private static int dataSortMethod(int listMethod){
		try{
			// A list name of "titleEN" is looked up as "title"; a name with no trailing EN, such
			// as "name", is looked up unchanged.
			return FeatureSortType.name2method(FeatureListItemBeanSortType.method2name(listMethod).replaceFirst("EN$", ""));
		}catch(RuntimeException e){
			// Any RuntimeException from either lookup ends here, including one from a null name
			// passed to replaceFirst.
			return FeatureSortType.SORT_BY_DEFAULT;
		}
	}
}
