// Stand-in for net.landeza.asg's MissingAnyTranslationFilter (the maker's library is not available): lets pass documents with a text that has no translation into the given language.
package net.landeza.asg.util.filter;

import java.util.Collections;

import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.asg.data.DataObject;

/**
 * The parameter is a language such as "DE". A document passes when some field {@code f} has a
 * non-empty value in the default language ({@code f_EN}) and none in that language ({@code f_DE}).
 * The field name ("Any") is not used: every field counts.
 */
public class MissingAnyTranslationFilter implements DocumentFilter {

	@Override
	public boolean mayPass(DataObject doc, String fieldName, String filterParameter) {
		if (filterParameter == null || filterParameter.isEmpty())
			return true;
		if (!(doc instanceof Document))
			return false;
		Document d = (Document) doc;
		String suffix = "_" + ContextManager.getCallContext().getDefaultLanguage();
		for (Property p : d.getProperties()) {
			if (!p.getId().endsWith(suffix) || isEmpty(p.getValue()))
				continue;
			String base = p.getId().substring(0, p.getId().length() - suffix.length());
			if (isEmpty(d.getPropertyValue(base + "_" + filterParameter)))
				return true;
		}
		return false;
	}

	private static boolean isEmpty(Object value) {
		return value == null || value.toString().isEmpty();
	}

	/** The current language, whose missing translations the view can ask for. */
	@Override
	public Object getTriggerer(String fieldName) {
		return Collections.singletonList(ContextManager.getCallContext().getCurrentLanguage());
	}
}
