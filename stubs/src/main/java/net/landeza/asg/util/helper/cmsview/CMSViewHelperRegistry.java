// Stand-in for net.landeza.asg's CMSViewHelperRegistry (the maker's library is not available): the view helpers registered per "<Module>.<Document>" key.
package net.landeza.asg.util.helper.cmsview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CMSViewHelperRegistry {

	private static final Map<String, List<CMSViewHelper>> HELPERS = new ConcurrentHashMap<>();

	private CMSViewHelperRegistry() {
	}

	public static void addCMSViewHelper(String key, CMSViewHelper helper) {
		HELPERS.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(helper);
	}

	public static List<CMSViewHelper> getCMSViewHelpers(String key) {
		return new ArrayList<>(HELPERS.getOrDefault(key, List.of()));
	}
}
