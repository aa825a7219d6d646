package net.landeza.anosite.cms.listener;

import java.util.HashSet;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.gen.asfeature.data.BrandFeature;
import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.anosite.gen.asfeature.service.IASFeatureService;

import org.codehaus.jettison.json.JSONArray;

/**
 * Transfers changed ASFeature documents to the configured domains.
 */
public class AutoTransferFeatureListener extends AutoTransferListener {

	@Override protected String fetch(Object doc, JSONArray data) throws Exception {
		IASFeatureService service = MetaFactory.get(IASFeatureService.class, Extension.LOCAL);
		if (doc instanceof Feature) {
			service.fetchFeature(((Feature) doc).getId(), new HashSet<String>(), data);
			return "feature";
		}
		if (doc instanceof BrandFeature) {
			service.fetchBrandFeature(((BrandFeature) doc).getId(), new HashSet<String>(), data);
			return "brandfeature";
		}
		return null;
	}
}
