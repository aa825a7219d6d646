/*
 * Drives the actions and the servlet through JDK proxy fakes of the servlet interfaces, whose
 * state lives in instance maps: session attributes, request attributes, and response calls by
 * method name. JUnit creates a fresh instance per test method, so those maps start empty each
 * time. The module storage in the temporary directory and the services registered once in start
 * are shared by all tests. Tests log in either by putting user and roles into the session map
 * directly or by running LoginAction against a user created through the user data service.
 * Documents made by one test stay visible to the others, and the search test's count of one
 * depends on no other document containing its word.
 */
package net.landeza.anosite.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.landeza.anodoc.query2.ResultEntryBean;
import net.landeza.anodoc.service.ModuleService;
import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.cms.action.ChangePassAction;
import net.landeza.anosite.cms.action.LocalizationBundleExportMafAction;
import net.landeza.anosite.cms.action.LoginAction;
import net.landeza.anosite.cms.servlet.TransferReceiverServlet;
import net.landeza.anosite.config.CMSServiceRegistration;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleBuilder;
import net.landeza.anosite.gen.asresourcedata.service.IASResourceDataService;
import net.landeza.anosite.gen.asuserdata.data.UserDefBuilder;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.anosite.gen.shared.action.CmsSearchAction;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.action.CommandForward;
import net.landeza.util.crypt.MD5Util;
import net.landeza.webutils.bean.NavigationItemBean;

import org.codehaus.jettison.json.JSONArray;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The hand-written actions and the transfer servlet, called as the filter calls them, on request fakes. */
class CmsWebTest {

	/**
	 * Static, so one directory serves all tests of the class and can be set as the storage path in
	 * the static start method.
	 */
	@TempDir
	static Path storage;

	/**
	 * Stands for the attributes of the one HttpSession; putting the user id and roles here acts as
	 * a login.
	 */
	private final Map<String, Object> session = new HashMap<>();
	private final Map<String, Object> requestAttributes = new HashMap<>();
	/**
	 * Maps each recorded response method name to its first argument. A second call of the same
	 * method overwrites the first, so tests read or remove values right after the call.
	 */
	private final Map<String, Object> response = new HashMap<>();
	private final StringWriter responseText = new StringWriter();

	@BeforeAll
	static void start() {
		// The storage directory is set before the services are registered, so the services work on
		// the temporary directory.
		System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, storage.toString());
		CMSServiceRegistration.register();
	}

	@SuppressWarnings("unchecked")
	private static <T> T fake(Class<T> type, InvocationHandler handler) {
		// The proxy implements only the one interface, and the handler decides every method call.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
	}

	/** A request with parameters given as name, value pairs and the given body. */
	private HttpServletRequest request(String body, String... params) {
		// Any method not listed throws UnsupportedOperationException, so an unexpected call by the
		// code under test fails the test. For void methods such as setAttribute, the proxy ignores
		// the map's return value.
		HttpSession httpSession = fake(HttpSession.class, (p, m, a) -> switch (m.getName()) {
			case "getAttribute" -> session.get(a[0]);
			case "setAttribute" -> session.put((String) a[0], a[1]);
			case "removeAttribute" -> session.remove(a[0]);
			case "invalidate" -> { session.clear(); yield null; }
			default -> throw new UnsupportedOperationException(m.getName());
		});
		// The body stream is created once per request, so the body can be read only once.
		ByteArrayInputStream in = new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
		return fake(HttpServletRequest.class, (p, m, a) -> switch (m.getName()) {
			case "getMethod" -> "POST";
			case "getParameter" -> parameter(params, (String) a[0]);
			// At most one value per name: a single-element array, or null when the name is absent.
			case "getParameterValues" -> parameter(params, (String) a[0]) == null ? null : new String[]{parameter(params, (String) a[0])};
			case "getAttribute" -> requestAttributes.get(a[0]);
			case "setAttribute" -> requestAttributes.put((String) a[0], a[1]);
			// getSession() and getSession(true) always return the session. getSession(false)
			// returns null while the session map is empty, so code that asks without creating
			// finds no session until something is stored.
			case "getSession" -> a == null || (Boolean) a[0] || !session.isEmpty() ? httpSession : null;
			case "getInputStream" -> new ServletInputStream() {
				@Override public int read() { return in.read(); }
				// isFinished turns true once every byte of the body has been read.
				@Override public boolean isFinished() { return in.available() == 0; }
				@Override public boolean isReady() { return true; }
				@Override public void setReadListener(ReadListener listener) { }
			};
			default -> throw new UnsupportedOperationException(m.getName());
		});
	}

	private static String parameter(String[] params, String name) {
		// Params alternate name and value. The first pair whose name matches wins, and a missing
		// name gives null.
		for (int i = 0; i < params.length; i += 2)
			if (params[i].equals(name))
				return params[i + 1];
		return null;
	}

	/** Records each call by method name with its first argument. */
	private HttpServletResponse response() {
		return fake(HttpServletResponse.class, (p, m, a) -> {
			// Each getWriter call gets a new PrintWriter over the same StringWriter, so all output
			// collects in responseText.
			if (m.getName().equals("getWriter"))
				return new PrintWriter(responseText);
			// For example, sendRedirect("login") records "sendRedirect" to "login", and
			// setStatus(201) records "setStatus" to 201. Calls without arguments record null.
			response.put(m.getName(), a == null ? null : a[0]);
			return null;
		});
	}

	private static ActionMapping mapping(String name, Class<?> action) {
		// One forward named "success" pointing to "/" + name + ".jsp", e.g. "/login.jsp".
		return new ActionMapping(name, action.getName(), new CommandForward("success", "/" + name + ".jsp"));
	}

	private static void createUser(String login, String password, String role) {
		// Stores the MD5 hash of the password, not the plain text, with exactly one role.
		MetaFactory.get(IASUserDataService.class, Extension.LOCAL)
				.createUserDef(new UserDefBuilder().login(login).password(MD5Util.getMD5Hash(password)).roles(List.of(role)).build());
	}

	private static IASResourceDataService resources() {
		return MetaFactory.get(IASResourceDataService.class, Extension.LOCAL);
	}

	@Test
	@SuppressWarnings("unchecked")
	void aSectionPageNeedsALoginWithOneOfItsRoles() throws Exception {
		ActionMapping mapping = mapping("asgLocalizationBundleExportView", LocalizationBundleExportMafAction.class);
		// No user is in the session yet, so execute redirects to login and returns null. remove
		// clears the recorded redirect so the next step cannot see a stale one.
		assertNull(new LocalizationBundleExportMafAction().execute(mapping, request(""), response()));
		assertEquals("login", response.remove("sendRedirect"));

		session.put(BaseAdminapiAction.SESSION_USER_ID, "paul");
		session.put(BaseAdminapiAction.SESSION_USER_ROLES, List.of("producer"));
		// Logged in, but producer is not among this page's required roles, so the request is still
		// redirected.
		assertNull(new LocalizationBundleExportMafAction().execute(mapping, request(""), response()));
		assertEquals("login", response.remove("sendRedirect"));

		session.put(BaseAdminapiAction.SESSION_USER_ROLES, List.of("editor"));
		// editor is accepted, and the same forward object comes back through anoDocExecute.
		assertSame(mapping.success(), new LocalizationBundleExportMafAction().execute(mapping, request(""), response()));
		assertEquals("paul", ContextManager.getCallContext().getCurrentUserId());
		assertEquals("LocalizationBundleExport", requestAttributes.get("title"));
		List<NavigationItemBean> main = (List<NavigationItemBean>) requestAttributes.get("mainNavigation");
		// One entry per row of the base class's main navigation table, with exactly one marked
		// active for this page.
		assertEquals(14, main.size());
		assertEquals(List.of("asgLocalizationBundleExportView"), main.stream().filter(NavigationItemBean::isActive).map(NavigationItemBean::getLink).toList());
		assertTrue(((List<NavigationItemBean>) requestAttributes.get("subNavigation")).get(0).isActive());
	}

	@Test
	void loginChecksThePasswordAndKeepsUserAndRolesInTheSession() throws Exception {
		createUser("anna", "secret", "editor");
		ActionMapping mapping = mapping("login", LoginAction.class);

		// Failed logins still return the success forward and only set a message; neither a wrong
		// nor an empty password puts a user into the session.
		assertSame(mapping.success(), new LoginAction().execute(mapping, request("", "login", "anna", "password", "wrong"), response()));
		assertEquals("Wrong login or password.", requestAttributes.get("message"));
		assertSame(mapping.success(), new LoginAction().execute(mapping, request("", "login", "anna", "password", ""), response()));
		assertEquals("Please enter login and password.", requestAttributes.get("message"));
		assertNull(session.get(BaseAdminapiAction.SESSION_USER_ID));

		// A successful login returns null after redirecting to index, and stores both the login
		// name and the role list.
		assertNull(new LoginAction().execute(mapping, request("", "login", "anna", "password", "secret"), response()));
		assertEquals("index", response.get("sendRedirect"));
		assertEquals("anna", session.get(BaseAdminapiAction.SESSION_USER_ID));
		assertEquals(List.of("editor"), session.get(BaseAdminapiAction.SESSION_USER_ROLES));
	}

	@Test
	void changePassNeedsTheOldPassword() throws Exception {
		createUser("bert", "old", "producer");
		session.put(BaseAdminapiAction.SESSION_USER_ID, "bert");
		session.put(BaseAdminapiAction.SESSION_USER_ROLES, List.of("producer"));
		ActionMapping mapping = mapping("changePass", ChangePassAction.class);

		// Both calls run with bert logged in through the session map; only the message tells the
		// outcome.
		new ChangePassAction().execute(mapping, request("", "oldPassword", "wrong", "newPassword", "new"), response());
		assertEquals("Wrong password.", requestAttributes.get("message"));
		new ChangePassAction().execute(mapping, request("", "oldPassword", "old", "newPassword", "new"), response());
		assertEquals("Password changed.", requestAttributes.get("message"));

		// Clearing the session logs bert out, so the next two logins show which password is now
		// stored.
		session.clear();
		new LoginAction().execute(mapping("login", LoginAction.class), request("", "login", "bert", "password", "old"), response());
		assertNull(session.get(BaseAdminapiAction.SESSION_USER_ID));
		new LoginAction().execute(mapping("login", LoginAction.class), request("", "login", "bert", "password", "new"), response());
		assertEquals("bert", session.get(BaseAdminapiAction.SESSION_USER_ID));
	}

	@Test
	@SuppressWarnings("unchecked")
	void searchFindsADocumentOfAnyModuleByAWordOfItsText() throws Exception {
		LocalizationBundle bundle = resources().createLocalizationBundle(new LocalizationBundleBuilder().name("greetings").messages("hello=Welcome aboard").build());
		session.put(BaseAdminapiAction.SESSION_USER_ID, "anna");
		session.put(BaseAdminapiAction.SESSION_USER_ROLES, List.of("editor"));
		ActionMapping mapping = mapping("cmssearch", CmsSearchAction.class);

		// Upper-case criteria match "Welcome aboard", so the contains query ignores letter case.
		new CmsSearchAction().execute(mapping, request("", "criteria", "ABOARD"), response());
		List<ResultEntryBean> result = (List<ResultEntryBean>) requestAttributes.get("result");
		assertEquals(1, result.size());
		// The "&" after the id makes sure the whole id matches, not just a prefix of a longer one,
		// e.g. id 1 against 12.
		assertTrue(result.get(0).getEditLink().startsWith("asresourcedataLocalizationBundleEdit?pId=" + bundle.getId() + "&"));

		// The "result" attribute from the first search stays in the map, since a search without
		// hits only sets srMessage, so only srMessage is checked here.
		new CmsSearchAction().execute(mapping, request("", "criteria", "no such words"), response());
		assertEquals("Nothing found.", requestAttributes.get("srMessage"));
	}

	@Test
	void aPostedTransferIsAppliedToTheDocuments() throws Exception {
		// The bundle is exported into a JSON array and then deleted, so only the transfer can
		// bring it back.
		LocalizationBundle bundle = resources().createLocalizationBundle(new LocalizationBundleBuilder().name("transferred").messages("bye=Goodbye").build());
		JSONArray transfer = new JSONArray();
		resources().fetchLocalizationBundle(bundle.getId(), new HashSet<>(), transfer);
		resources().deleteLocalizationBundle(bundle.getId());

		new TransferReceiverServlet().service(request(transfer.toString()), response());
		// 201 is recorded once the servlet accepted the body. The loop below polls up to 100 times
		// at 50 ms, 5 seconds in all, because the bundle may appear only after service returns.
		assertEquals(201, response.get("setStatus"));
		for (int i = 0; i < 100 && resources().getLocalizationBundlesByProperty(LocalizationBundle.PROP_NAME, "transferred").isEmpty(); i++)
			Thread.sleep(50);
		// The restored bundle keeps its original id and its messages.
		assertEquals("bye=Goodbye", resources().getLocalizationBundle(bundle.getId()).getMessages());

		// A JSON object instead of an array is refused with 400.
		new TransferReceiverServlet().service(request("{\"not\":\"an array\"}"), response());
		assertEquals(400, response.get("sendError"));
	}
}
