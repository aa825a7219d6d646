/*
 * Builds the brand list page. It takes a name filter and a sort choice from the request
 * parameters, or from the session when they are absent, and keeps only the brands that pass the
 * A–Z filter on "name". Each kept brand becomes a BrandListItemBean with a decorated id and name,
 * and the beans are sorted and paged before they go onto the request. The filter and sort read
 * from one request are stored in the session, so later requests without parameters reuse them. The
 * decorators and the filter are created once per action instance in the constructor and shared by
 * every call.
 */
package net.landeza.anosite.gen.asbrand.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asbrand.bean.BrandListItemBean;
import net.landeza.anosite.gen.asbrand.bean.BrandListItemBeanSortType;
import net.landeza.anosite.gen.asbrand.data.Brand;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.action.ActionUtils;
import net.landeza.asg.util.decorators.IAttributeDecorator;
import net.landeza.asg.util.filter.DocumentFilter;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.Sorter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * Show all documents of {@link Brand} type.
 */
public class ShowBrandsAction extends BaseBrandAction {
	
	/**
	 * Session key for the chosen sort; the filter key below gets the filter index appended, giving
	 * "asg.sa.filter.Brand0".
	 */
	public static final String SA_SORT_TYPE = "asg.sa.sorttype.Brand";
	public static final String SA_FILTER 	= "asg.sa.filter.Brand";

	private static Logger log = LoggerFactory.getLogger(ShowBrandsAction.class);
	
	/**
	 * Sorter.
	 */
	private Sorter<BrandListItemBean> sorter = new QuickSorter<>();
	/**
	 * Used for decorating.
	 */
	private IAttributeDecorator decorator;
	private IAttributeDecorator decoratorname;
	private DocumentFilter nameFilterAZ;


	/**
	 * Loads the two decorators and the filter by class name through reflection; a failure is
	 * logged under the FATAL marker and construction still completes.
	 */
	public ShowBrandsAction(){
		try{
			decorator = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.IDItoADecorator").newInstance();
			decoratorname = (IAttributeDecorator)Class.forName("net.landeza.asg.util.decorators.EditLinkDecorator").newInstance();
		}catch(Exception e){
		log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate decorator:", e);
		}
		try{
			nameFilterAZ = (DocumentFilter)Class.forName("net.landeza.asg.util.filter.AZDocumentFilter").newInstance();
		}catch(Exception e){
			log.error(MarkerFactory.getMarker("FATAL"), "Couldn't instantiate filter:", e);
		}
	}

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String filterParameter0 = "";
		
		//setup filters
		try{
			// When pFilter0 cannot be read, getStringParameter throws and the catch falls back to
			// the session value, then to an empty filter; a value that is read replaces the stored
			// one.
			filterParameter0 = getStringParameter(req, "pFilter0");
			addBeanToSession(req, ShowBrandsAction.SA_FILTER +"0", filterParameter0);
		}catch(Exception e){
			//not set, trying to load from session.
			filterParameter0 = (String)getBeanFromSession(req, ShowBrandsAction.SA_FILTER +"0");
			if (filterParameter0==null)
				filterParameter0 = "";
			}

		req.setAttribute("currentFilterParameter0", filterParameter0);


		//setup sorting
		int sortMethod = 2;//default
		// The order is read from this request even when the sort itself later comes from the
		// session, in which case the stored sort with its own order is used instead.
		boolean sortOrder = getSortOder(req);
		boolean sortParamSet = false;
		try{
			sortMethod = getIntParameter(req, "pSortType");
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}
		// pSortName is read after pSortType, so when both are given the name wins; for example,
		// pSortType=1 together with a readable pSortName ends with name2method's result.
		try{
			String sortMethodName = getStringParameter(req, "pSortName");
			sortMethod = BrandListItemBeanSortType.name2method(sortMethodName);
			sortParamSet = true;
		}catch(Exception e){
			//ignored
		}

		BrandListItemBeanSortType sortType = null;
		if (sortParamSet){
			sortType = new BrandListItemBeanSortType(sortMethod, sortOrder);
			addBeanToSession(req, ShowBrandsAction.SA_SORT_TYPE, sortType);
		}else{
			// With neither sort parameter, the session sort is reused; on a first visit it falls
			// back to method 2 with this request's order, without storing it.
			sortType = (BrandListItemBeanSortType)getBeanFromSession(req, ShowBrandsAction.SA_SORT_TYPE);
			if (sortType==null)
				sortType = new BrandListItemBeanSortType(sortMethod, sortOrder);
		}

		req.setAttribute("currentSortCode", sortType.getMethodAndOrderCode());

		List<Brand> _unfiltered_brands = getASBrandService().getBrands();
		List<Brand> brands = new ArrayList<Brand>();
		for (int i=0; i<_unfiltered_brands.size(); i++){
			boolean mayPass = true;
			// A brand is kept only if the AZ filter accepts its name attribute for
			// filterParameter0.
			mayPass = mayPass && nameFilterAZ.mayPass(_unfiltered_brands.get(i), "name", filterParameter0);

			if (mayPass)
				brands.add(_unfiltered_brands.get(i));
		}

		List<BrandListItemBean> beans = new ArrayList<BrandListItemBean>(brands.size());
		for (Brand brand : brands) {
			checkBrands(brand, req);
			BrandListItemBean bean = makeBrandListItemBean(brand);
			beans.add(bean);
		}
		// Sorting runs on the whole filtered list before slicing, so each page shows a consecutive
		// run of the sorted order.
		beans = sorter.sort(beans, sortType);
		beans = ActionUtils.sliceDataAndSavePagingInformation(req, beans);
		addBeanToRequest(req, "brands", beans);
		addBeanToRequest(req, "nameFilterAZ", nameFilterAZ.getTriggerer("name"));

		return mapping.success();
	}

	/**
	 * Every brand must be a LockableObject, since the lock fields are read through that cast.
	 */
	protected BrandListItemBean makeBrandListItemBean(Brand brand){
		BrandListItemBean bean = new BrandListItemBean();
		bean.setPlainId(brand.getId());
		bean.setIdForSorting(brand.getId());
		bean.setId(decorator.decorate(brand, "id", "3"));
		bean.setNameForSorting(brand.getName());
		bean.setName(decoratorname.decorate(brand, "name", "null"));
		bean.setDefaultBrand(brand.getDefaultBrand());
		bean.setUrlsToMap(brand.getUrlsToMap());
		bean.setLocked(((LockableObject)brand).isLocked());
		bean.setLockerId(((LockableObject)brand).getLockerId());
		// The locking text joins two ISO 8601 timestamps, the locking time and that time plus
		// getLockingTimeout(); a lock at time t with timeout d reads "t till: t+d".
		bean.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)brand).getLockingTime())+" till: "+NumberUtils.makeISO8601TimestampString(((LockableObject)brand).getLockingTime()+getLockingTimeout()));
		bean.setDocumentLastUpdateTimestamp(NumberUtils.makeISO8601TimestampString(brand.getLastUpdateTimestamp()));
		return bean;
	}
}
