/*
 * Supplies four option lists for box queries: box types, box handler definitions, access
 * operations and features. Each is loaded from its service and converted one item at a time into
 * LabelValueBean id and name pairs. The lists are stored in the request under boxtypes,
 * boxhandlerdefs, accessoperations and features before success is returned.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class ShowBoxsQueriesAction extends BaseBoxAction{
	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
			
			// Unlike the new-box form, these lists get no placeholder entry, so each is sized
			// exactly to its source. For example, two box types give a two-entry boxtypes list in
			// service order.
			List<BoxType> boxtypes = getASFederatedDataService().getBoxTypes();
			List<LabelValueBean> boxtypesBeans = new ArrayList<LabelValueBean>(boxtypes.size());
			
			Iterator<BoxType> boxtypesIterator = boxtypes.iterator();
			while (boxtypesIterator.hasNext()){
				BoxType boxtype = boxtypesIterator.next();
				boxtypesBeans.add(new LabelValueBean(boxtype.getId(), boxtype.getName()));
			}
			addBeanToRequest(req, "boxtypes", boxtypesBeans);
			// Handler definitions come from the same federated data service as the box types.
			List<BoxHandlerDef> boxhandlerdefs = getASFederatedDataService().getBoxHandlerDefs();
			List<LabelValueBean> boxhandlerdefsBeans = new ArrayList<LabelValueBean>(boxhandlerdefs.size());
			
			Iterator<BoxHandlerDef> boxhandlerdefsIterator = boxhandlerdefs.iterator();
			while (boxhandlerdefsIterator.hasNext()){
				BoxHandlerDef boxhandlerdef = boxhandlerdefsIterator.next();
				boxhandlerdefsBeans.add(new LabelValueBean(boxhandlerdef.getId(), boxhandlerdef.getName()));
			}
			addBeanToRequest(req, "boxhandlerdefs", boxhandlerdefsBeans);
			// Access operations are read from the access configuration service rather than a box
			// service.
			List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
			List<LabelValueBean> accessoperationsBeans = new ArrayList<LabelValueBean>(accessoperations.size());
			
			Iterator<AccessOperation> accessoperationsIterator = accessoperations.iterator();
			while (accessoperationsIterator.hasNext()){
				AccessOperation accessoperation = accessoperationsIterator.next();
				accessoperationsBeans.add(new LabelValueBean(accessoperation.getId(), accessoperation.getName()));
			}
			addBeanToRequest(req, "accessoperations", accessoperationsBeans);
			List<Feature> features = getASFeatureService().getFeatures();
			List<LabelValueBean> featuresBeans = new ArrayList<LabelValueBean>(features.size());
			
			Iterator<Feature> featuresIterator = features.iterator();
			while (featuresIterator.hasNext()){
				Feature feature = featuresIterator.next();
				featuresBeans.add(new LabelValueBean(feature.getId(), feature.getName()));
			}
			// Each list is stored as soon as it is complete, so an exception from a later service
			// call propagates after the earlier lists are already in the request.
			addBeanToRequest(req, "features", featuresBeans);

			return mapping.success();
	}
	

}
