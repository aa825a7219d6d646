/*
 * Runs page alias actions of the site data module as the filter would, through a run helper that
 * builds proxy request, session and response objects for a given user with the producer role. The
 * tests cover the filtered, sorted and paged list, record locking between two users, and adding,
 * moving and deleting elements of the pathes list property. Aliases are created directly through
 * the site data service. Results are checked both in the request attributes the actions set and in
 * the stored documents.
 */
package net.landeza.anosite.gen.assitedata.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.landeza.anodoc.service.ModuleService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.config.CMSServiceRegistration;
import net.landeza.anosite.gen.assitedata.bean.PageAliasListItemBean;
import net.landeza.anosite.gen.assitedata.bean.PathesElementFB;
import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.anosite.gen.assitedata.data.PageAliasFactory;
import net.landeza.anosite.gen.assitedata.service.IASSiteDataService;
import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.maf.action.AbstractAction;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.action.CommandForward;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Site data actions run as the filter runs them: execute on a mapping, for a logged-in user.
 */
class SiteDataActionsTest {

	private static IASSiteDataService service;

	@BeforeAll
	static void register() throws Exception {
		// Keeps any folder that another test class already set in this JVM.
		if (System.getProperty(ModuleService.STORAGE_DIR_PROPERTY) == null)
			System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, Files.createTempDirectory("anodoc").toString());
		CMSServiceRegistration.register();
		service = MetaFactory.get(IASSiteDataService.class, Extension.LOCAL);
	}

	private static PageAlias pageAlias(String name) {
		PageAlias pageAlias = PageAliasFactory.createPageAlias();
		pageAlias.setName(name);
		return service.createPageAlias(pageAlias);
	}

	/** Runs the action under the mapping name as the user, with parameters as name, value pairs; returns the request attributes. */
	private static Map<String, Object> run(AbstractAction action, String mappingName, String user, String... params) throws Exception {
		Map<String, Object> session = new HashMap<>(Map.of(BaseAdminapiAction.SESSION_USER_ID, user,
				BaseAdminapiAction.SESSION_USER_ROLES, List.of("producer")));
		HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[]{HttpSession.class},
				(p, m, a) -> switch (m.getName()) {
					case "getAttribute" -> session.get(a[0]);
					case "setAttribute" -> session.put((String) a[0], a[1]);
					case "removeAttribute" -> session.remove(a[0]);
					default -> null;
				});
		// Each name maps to one value, and a repeated name keeps the last one; getParameterValues
		// is not handled and yields null.
		Map<String, String> parameters = new HashMap<>();
		for (int i = 0; i < params.length; i += 2)
			parameters.put(params[i], params[i + 1]);
		Map<String, Object> attributes = new HashMap<>();
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[]{HttpServletRequest.class},
				(p, m, a) -> switch (m.getName()) {
					case "getParameter" -> parameters.get(a[0]);
					case "getSession" -> httpSession;
					case "getAttribute" -> attributes.get(a[0]);
					case "setAttribute" -> attributes.put((String) a[0], a[1]);
					default -> null;
				});
		HttpServletResponse res = (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(), new Class<?>[]{HttpServletResponse.class},
				(p, m, a) -> null);
		action.execute(new ActionMapping(mappingName, action.getClass().getName(), new CommandForward("success", "/page.jsp")), req, res);
		return attributes;
	}

	@Test
	@SuppressWarnings("unchecked")
	void listIsFilteredByFirstLetterSortedByTheChosenColumnAndPaged() throws Exception {
		// Creates the 23 names Q00 to Q22, plus R99, which the filter on q must drop.
		for (int i = 0; i < 23; i++)
			pageAlias(String.format("Q%02d", i));
		pageAlias("R99");

		Map<String, Object> shown = run(new ShowPageAliassAction(), "assitedataPageAliasShow", "tester",
				"pFilter0", "q", "pSortName", "name", "pSortOrder", "DESC", "pPage", "2");

		List<String> names = ((List<PageAliasListItemBean>) shown.get("pagealiass")).stream()
				.map(PageAliasListItemBean::getNameForSorting).collect(Collectors.toList());
		// Sorted descending, the 23 matches run from Q22 down to Q00; page 2 holds only the last
		// three, which fits 20 rows a page, with Q22 to Q03 filling page 1.
		assertEquals(List.of("Q02", "Q01", "Q00"), names);
		assertEquals(23, shown.get("elementscount"));
		// 23 matches at 20 a page round up to 2 pages.
		assertEquals(2, shown.get("numberofpages"));
	}

	@Test
	void updateIsRefusedWhileAnotherUserHoldsTheLockAndLetThroughOnceItTimesOut() throws Exception {
		String id = pageAlias("locked").getId();
		// The other user takes the lock first.
		run(new MultiOpDialogPageAliassAction(), "assitedataPageAliasLock", "other", "pId", id);

		assertThrows(LockingException.class, () -> run(new MultiOpDialogPageAliassAction(), "assitedataPageAliasUpdate", "tester",
				"id", id, "name", "renamed"));
		// The refused update changed nothing.
		assertEquals("locked", service.getPageAlias(id).getName());

		// A zero timeout lets the tester get past the lock that the other user still holds.
		System.setProperty("anosite.locking.timeout", "0");
		try {
			run(new EditPageAliasAction(), "assitedataPageAliasEdit", "tester", "pId", id);
			run(new MultiOpDialogPageAliassAction(), "assitedataPageAliasUpdate", "tester", "id", id, "name", "renamed");
		} finally {
			// Cleared in finally, so later tests run with the default timeout even if an action
			// throws.
			System.clearProperty("anosite.locking.timeout");
		}
		assertEquals("renamed", service.getPageAlias(id).getName());
	}

	@Test
	@SuppressWarnings("unchecked")
	void listPropertyElementsAreAddedMovedAndDeleted() throws Exception {
		String id = pageAlias("withPathes").getId();
		for (String path : List.of("/a", "/b", "/c"))
			run(new MultiOpPageAliassPathesAction(), "assitedataPageAliasPathesAdd", "tester", "ownerId", id, "path", path);
		// Positions count from zero: after the adds the list is /a, /b, /c, and moving position 2
		// to the top gives /c, /a, /b.
		run(new MultiOpPageAliassPathesAction(), "assitedataPageAliasPathesMove", "tester", "ownerId", id, "pPosition", "2", "dir", "top");

		// Deleting position 1 then removes /a, leaving /c, /b both in storage and in the elements
		// the action puts on the request.
		Map<String, Object> shown = run(new MultiOpPageAliassPathesAction(), "assitedataPageAliasPathesDelete", "tester",
				"ownerId", id, "pPosition", "1");

		assertEquals(List.of("/c", "/b"), service.getPageAlias(id).getPathes());
		assertEquals(List.of("/c", "/b"), ((List<PathesElementFB>) shown.get("elements")).stream()
				.map(PathesElementFB::getPath).collect(Collectors.toList()));
	}
}
