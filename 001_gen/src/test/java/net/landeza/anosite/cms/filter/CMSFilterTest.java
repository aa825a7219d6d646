/*
 * Drives the CMS filter end to end over a temporary storage folder: the test points the storage
 * property at that folder, starts the filter, then sends requests that share one mock session and
 * checks redirects, forwards, request attributes and session state after each one. The login flow
 * runs in a fixed order: anonymous index, failed login, successful login, welcome page and logout.
 * A second filter start over the same folder closes the test.
 */
package net.landeza.anosite.cms.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.landeza.anodoc.service.ModuleService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/** The CMS as its servlet container runs it: the filter started on an empty data folder, then requests through it. */
class CMSFilterTest {

	/**
	 * Forward target the filter is expected to use for every login page view, including failed
	 * logins and logout.
	 */
	private static final String LOGIN_JSP = "/net/landeza/anosite/cms/jsp/Login.jsp";

	@TempDir
	static Path storage;

	private final CMSFilter filter = new CMSFilter();
	private final MockHttpSession session = new MockHttpSession();
	/**
	 * Reassigned by each request call, so assertions always read the response of the latest
	 * request.
	 */
	private MockHttpServletResponse res;

	/** Sends a request with parameters as name, value pairs through the filter, in the test's session. */
	private MockHttpServletRequest request(String path, String... params) throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest("POST", path);
		req.setSession(session);
		// Parameters must come in name, value pairs; an odd count makes params[i + 1] run past the
		// end of the array.
		for (int i = 0; i < params.length; i += 2)
			req.addParameter(params[i], params[i + 1]);
		res = new MockHttpServletResponse();
		filter.doFilter(req, res, new MockFilterChain());
		return req;
	}

	@Test
	void theShippedUserLogsInAndSeesTheWelcomePage() throws Exception {
		System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, storage.toString());
		filter.init(new MockFilterConfig());

		request("/index");
		assertEquals("login", res.getRedirectedUrl());
		request("/login");
		assertEquals(LOGIN_JSP, res.getForwardedUrl());

		assertEquals("Wrong login or password.", request("/login", "login", "admin", "password", "wrong").getAttribute("message"));
		assertEquals(LOGIN_JSP, res.getForwardedUrl());
		// A wrong password must leave no user id in the session.
		assertNull(session.getAttribute(BaseAdminapiAction.SESSION_USER_ID));

		request("/login", "login", "admin", "password", "admin");
		assertEquals("index", res.getRedirectedUrl());
		// The shipped admin account carries all four roles, compared as a list in this order.
		assertEquals(List.of("admin", "developer", "editor", "producer"), session.getAttribute(BaseAdminapiAction.SESSION_USER_ROLES));
		MockHttpServletRequest welcome = request("/index");
		assertEquals("/net/landeza/anosite/gen/shared/jsp/WelcomePageMaf.jsp", res.getForwardedUrl());
		assertEquals(14, ((List<?>) welcome.getAttribute("mainNavigation")).size());

		request("/logout");
		assertEquals(LOGIN_JSP, res.getForwardedUrl());
		assertTrue(session.isInvalid());

		// a data folder that has users gets no other at the next start
		new CMSFilter().init(new MockFilterConfig());
		assertEquals(1, MetaFactory.get(IASUserDataService.class, Extension.LOCAL).getUserDefs().size());
	}
}
