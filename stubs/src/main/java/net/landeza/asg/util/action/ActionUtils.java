// Stand-in for net.landeza.asg's ActionUtils (the maker's library is not available): cuts the current page out of a sorted list and tells the view about the paging.
package net.landeza.asg.util.action;

import java.util.List;

import jakarta.servlet.http.HttpServletRequest;

/**
 * The page is the request parameter {@value #PARAM_PAGE} if given (remembered in the session, per list page),
 * else the page remembered in the session, else 1; it is kept within the pages the list has.
 * Request attributes set: {@value #ATTR_ELEMENTS_COUNT}, {@value #ATTR_NUMBER_OF_PAGES},
 * {@value #ATTR_CURRENT_PAGE}.
 */
public final class ActionUtils {

	public static final int ELEMENTS_PER_PAGE = 20;
	public static final String PARAM_PAGE = "pPage";
	public static final String SESSION_PAGE = "asg.sa.page";
	public static final String ATTR_ELEMENTS_COUNT = "elementscount";
	public static final String ATTR_NUMBER_OF_PAGES = "numberofpages";
	public static final String ATTR_CURRENT_PAGE = "currentpage";

	private ActionUtils() {
	}

	public static <T> List<T> sliceDataAndSavePagingInformation(HttpServletRequest req, List<T> data) {
		Integer page;
		String key = SESSION_PAGE + '.' + req.getRequestURI();
		String param = req.getParameter(PARAM_PAGE);
		if (param != null && !param.isEmpty()) {
			page = Integer.valueOf(param);
			req.getSession().setAttribute(key, page);
		} else {
			page = (Integer) req.getSession().getAttribute(key);
		}
		int pages = Math.max(1, (data.size() + ELEMENTS_PER_PAGE - 1) / ELEMENTS_PER_PAGE);
		int current = page == null ? 1 : Math.min(Math.max(page, 1), pages);
		req.setAttribute(ATTR_ELEMENTS_COUNT, data.size());
		req.setAttribute(ATTR_NUMBER_OF_PAGES, pages);
		req.setAttribute(ATTR_CURRENT_PAGE, current);
		int from = (current - 1) * ELEMENTS_PER_PAGE;
		return data.subList(from, Math.min(from + ELEMENTS_PER_PAGE, data.size()));
	}
}
