package net.landeza.anosite.cms.listener;

import java.util.HashSet;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.anosite.gen.aswebdata.service.IASWebDataService;

import org.codehaus.jettison.json.JSONArray;

/**
 * Transfers changed ASWebData documents to the configured domains.
 */
public class AutoTransferAsWebDataListener extends AutoTransferListener {

	@Override protected String fetch(Object doc, JSONArray data) throws Exception {
		IASWebDataService service = MetaFactory.get(IASWebDataService.class, Extension.LOCAL);
		if (doc instanceof Pagex) {
			service.fetchPagex(((Pagex) doc).getId(), new HashSet<String>(), data);
			return "pagex";
		}
		if (doc instanceof Box) {
			service.fetchBox(((Box) doc).getId(), new HashSet<String>(), data);
			return "box";
		}
		if (doc instanceof Attribute) {
			service.fetchAttribute(((Attribute) doc).getId(), new HashSet<String>(), data);
			return "attribute";
		}
		return null;
	}
}
