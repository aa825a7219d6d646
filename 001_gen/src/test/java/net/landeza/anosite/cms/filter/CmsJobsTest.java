/*
 * Runs each CMS job end to end through one CMSFilter over a temporary data folder. start sets the
 * storage properties, initialises the filter, which seeds the first user, and signs in as admin
 * once, in a session every test reuses. Requests are built by request and send, and each answer is
 * read from the response held in res. Stored documents are checked directly through the local
 * MetaFactory services. All tests share one store, so each creates documents under its own names
 * and asserts only on those.
 */
package net.landeza.anosite.cms.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.servlet.ServletException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import net.landeza.anodoc.query2.ResultEntryBean;
import net.landeza.anodoc.service.ModuleService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.cms.servlet.TransferReceiverServlet;
import net.landeza.anosite.config.DocumentTransferConfig;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefBuilder;
import net.landeza.anosite.gen.ascustomdata.service.IASCustomDataService;
import net.landeza.anosite.gen.asgenericdata.data.GenericGuardDefBuilder;
import net.landeza.anosite.gen.asgenericdata.service.IASGenericDataService;
import net.landeza.anosite.gen.aslayoutdata.bean.EditPageStyleFB;
import net.landeza.anosite.gen.aslayoutdata.bean.PageStyleListItemBean;
import net.landeza.anosite.gen.aslayoutdata.data.PageLayoutBuilder;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyleBuilder;
import net.landeza.anosite.gen.aslayoutdata.service.IASLayoutDataService;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleBuilder;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.asresourcedata.data.TextResourceBuilder;
import net.landeza.anosite.gen.asresourcedata.service.IASResourceDataService;
import net.landeza.anosite.gen.assiteconfig.bean.EditFilteredIPFB;
import net.landeza.anosite.gen.assiteconfig.service.IASSiteConfigService;
import net.landeza.anosite.gen.assitedata.bean.GuardsElementFB;
import net.landeza.anosite.gen.assitedata.bean.MainNaviElementFB;
import net.landeza.anosite.gen.assitedata.data.NaviItemBuilder;
import net.landeza.anosite.gen.assitedata.data.SiteBuilder;
import net.landeza.anosite.gen.assitedata.service.IASSiteDataService;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.bean.LinkToMeBean;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.xml.XMLNode;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockPart;

/** Each job of the CMS as a browser does it: requests through the filter, started once on an empty data folder. */
@SuppressWarnings("unchecked")
class CmsJobsTest {

	/**
	 * Static so that one folder backs every test of the class, together with the BeforeAll setup.
	 */
	@TempDir
	static Path storage;

	/**
	 * One filter and one signed-in admin session serve the whole class; start initialises the
	 * filter once.
	 */
	private static final CMSFilter filter = new CMSFilter();
	private static final MockHttpSession admin = new MockHttpSession();
	/**
	 * Replaced on every send, so assertions after a request read that request's answer only.
	 */
	private MockHttpServletResponse res;

	@BeforeAll
	static void start() throws Exception {
		// Both properties are set before init, because init already reads and writes the store
		// when it seeds the first user.
		System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, storage.toString());
		System.setProperty("webutils.files.dir", storage.resolve("files").toString());
		filter.init(new MockFilterConfig());
		// start is static, so a throwaway instance sends the login that stores the admin user in
		// the shared session.
		new CmsJobsTest().request(admin, "login", "login", "admin", "password", "admin");
	}

	/** Sends url ("path?name=value&...") and parameters (name, value pairs) through the filter in the session. */
	private MockHttpServletRequest request(MockHttpSession session, String url, String... params) throws Exception {
		// For "edit?pId=7&x=a=b" the parts are edit, pId=7 and x=a=b. The first becomes the path,
		// and the rest become parameters pId=7 and x="a=b", since the value is split off at the
		// first equals sign only.
		String[] parts = url.split("[?&]");
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/" + parts[0]);
		for (int i = 1; i < parts.length; i++)
			req.addParameter(parts[i].split("=")[0], parts[i].split("=", 2)[1]);
		// params must come as name, value pairs; an odd count reads past the end of the array.
		for (int i = 0; i < params.length; i += 2)
			req.addParameter(params[i], params[i + 1]);
		return send(session, req);
	}

	private MockHttpServletRequest send(MockHttpSession session, MockHttpServletRequest req) throws Exception {
		// Setting the session on each request carries that session's sign-in and kept list state
		// along.
		req.setSession(session);
		res = new MockHttpServletResponse();
		// The chain is an empty mock, so the forward, redirect or content the filter produces is
		// what res records.
		filter.doFilter(req, res, new MockFilterChain());
		return req;
	}

	private MockHttpServletRequest admin(String url, String... params) throws Exception {
		return request(admin, url, params);
	}

	private void forwardedTo(String page) {
		assertEquals("/net/landeza/anosite/" + page, res.getForwardedUrl());
	}

	private String redirectedId() {
		// Takes everything after the first "pId=", so pId must be the last parameter. For
		// "x?ts=5&pId=42" the result is "42", matching the redirects that update with stay and
		// duplicate send.
		return res.getRedirectedUrl().substring(res.getRedirectedUrl().indexOf("pId=") + 4);
	}

	private static <T> T service(Class<T> type) {
		// These are the same local services the filter uses, so the tests see exactly what the
		// requests stored.
		return MetaFactory.get(type, Extension.LOCAL);
	}

	@Test
	void list() throws Exception {
		// The names are L00 to L20 plus M, so filter "l" matches 21 of the 22 styles.
		for (int i = 0; i < 22; i++)
			service(IASLayoutDataService.class).createPageStyle(new PageStyleBuilder().name(i < 21 ? String.format("L%02d", i) : "M").build());

		// The first request sets the filter, sort field and order. The second only asks for page 2
		// and relies on the session keeping the rest.
		admin("aslayoutdataPageStyleShow", "pFilter0", "l", "pSortName", "name", "pSortOrder", "DESC");
		// the next page keeps sort and filter
		MockHttpServletRequest page = admin("aslayoutdataPageStyleShow", "pPage", "2");
		forwardedTo("gen/aslayoutdata/jsp/ShowPageStyles.jsp");
		assertEquals("L00", ((List<PageStyleListItemBean>) page.getAttribute("pagestyles")).get(0).getNameForSorting());
		// elementscount is the filtered count, 21, not the 22 stored. With the descending sort,
		// L00 is expected to open page 2.
		assertEquals(List.of(21, 2), List.of(page.getAttribute("elementscount"), page.getAttribute("currentpage")));
	}

	@Test
	void newEditSaveDuplicateDeleteCloseLockAndUnlock() throws Exception {
		IASSiteConfigService ips = service(IASSiteConfigService.class);
		// The new form's empty id makes Update create a document. nextAction stay then redirects
		// to the edit page with pId last, which redirectedId reads.
		assertEquals("", ((EditFilteredIPFB) admin("assiteconfigFilteredIPNew").getAttribute("EditASSiteConfigFilteredIPForm")).getId());
		admin("assiteconfigFilteredIPUpdate", "id", "", "ipAddress", "10.0.0.1", "mask", "8", "allowance", "2", "nextAction", "stay");
		String id = redirectedId();
		// Without nextAction the editor closes after saving, and the stored values are checked
		// through the edit form below.
		admin("assiteconfigFilteredIPUpdate", "id", id, "ipAddress", "10.0.0.2", "mask", "16", "allowance", "1");
		EditFilteredIPFB form = (EditFilteredIPFB) admin("assiteconfigFilteredIPEdit", "pId", id).getAttribute("EditASSiteConfigFilteredIPForm");
		assertEquals(List.of("10.0.0.2", 16, "RESTRICTED"), List.of(form.getIpAddress(), form.getMask(), form.getAllowanceCurrentValue()));

		admin("assiteconfigFilteredIPLock", "pId", id);
		// Locking records the signed-in login, here admin, as the locker.
		assertEquals("admin", ((LockableObject) ips.getFilteredIP(id)).getLockerId());
		admin("assiteconfigFilteredIPUnLock", "pId", id);
		assertFalse(((LockableObject) ips.getFilteredIP(id)).isLocked());
		admin("assiteconfigFilteredIPDuplicate", "pId", id);
		String copy = redirectedId();
		admin("assiteconfigFilteredIPLock", "pId", copy);
		// Closing the editor releases the lock held on the copy.
		admin("assiteconfigFilteredIPClose", "pId", copy);
		assertFalse(((LockableObject) ips.getFilteredIP(copy)).isLocked());
		// The copy carries the values saved by the second update.
		assertEquals("10.0.0.2", ips.getFilteredIP(copy).getIpAddress());
		// Two pId values delete both documents in one request.
		admin("assiteconfigFilteredIPDelete", "pId", id, "pId", copy);
		assertTrue(ips.getFilteredIPs().isEmpty());
	}

	@Test
	void listPropertyPages() throws Exception {
		IASSiteDataService sites = service(IASSiteDataService.class);
		String site = sites.createSite(new SiteBuilder().name("t3").build()).getId();
		String[] items = new String[3];
		for (int i = 0; i < 3; i++)
			items[i] = sites.createNaviItem(new NaviItemBuilder().name("item" + i).build()).getId();

		admin("assitedataSiteMainNaviShow", "ownerId", site);
		forwardedTo("gen/assitedata/jsp/ShowSiteMainNavi.jsp");
		admin("assitedataSiteMainNaviAdd", "ownerId", site, "item", items[0]);
		// quickAddIds lists several ids joined with dashes, added in that order.
		admin("assitedataSiteMainNaviQuickAdd", "ownerId", site, "quickAddIds", items[1] + "-" + items[2]);
		// After the adds the list is item0, item1, item2. Moving position 2 to top gives item2,
		// item0, item1, so positions count from 0. Deleting position 1 then removes item0.
		admin("assitedataSiteMainNaviMove", "ownerId", site, "pPosition", "2", "dir", "top");
		MockHttpServletRequest shown = admin("assitedataSiteMainNaviDelete", "ownerId", site, "pPosition", "1");

		assertEquals(List.of(items[2], items[1]), sites.getSite(site).getMainNavi());
		assertEquals(List.of("item2", "item1"), ((List<MainNaviElementFB>) shown.getAttribute("elements")).stream().map(MainNaviElementFB::getDescription).toList());
	}

	@Test
	void guardsQuickAddTakesFederatedKeysAndShowsUnknownOnesAsDeleted() throws Exception {
		// Guard keys carry G- or C- in front of the id to say which service owns them.
		String generic = "G-" + service(IASGenericDataService.class).createGenericGuardDef(new GenericGuardDefBuilder().name("gGuard").build()).getId();
		String custom = "C-" + service(IASCustomDataService.class).createCustomGuardDef(new CustomGuardDefBuilder().name("cGuard").build()).getId();
		IASSiteDataService sites = service(IASSiteDataService.class);
		String item = sites.createNaviItem(new NaviItemBuilder().name("guarded").build()).getId();

		// The ids are separated by commas with or without spaces; the stored list shows them
		// trimmed. The bare "1" names no known guard.
		MockHttpServletRequest shown = admin("assitedataNaviItemGuardsQuickAdd", "ownerId", item, "quickAddIds", generic + ", " + custom + ",1");

		assertEquals(List.of(generic, custom, "1"), sites.getNaviItem(item).getGuards());
		assertEquals(List.of("gGuard", "cGuard", "*** DELETED ***"), ((List<GuardsElementFB>) shown.getAttribute("elements")).stream().map(GuardsElementFB::getDescription).toList());
	}

	@Test
	void exportAsCsvAndXml() throws Exception {
		service(IASResourceDataService.class).createTextResource(new TextResourceBuilder().name("exported").value("kept").build());
		service(IASResourceDataService.class).createTextResource(new TextResourceBuilder().name("other").build());

		// pFilter0 "e" keeps exported and drops other, even though other also contains an e.
		MockHttpServletRequest csv = admin("asresourcedataTextResourceExport.csv", "pFilter0", "e");
		forwardedTo("gen/asresourcedata/jsp/ShowTextResourcesAsCSV.jsp");
		assertEquals(List.of("exported"), ((List<TextResource>) csv.getAttribute("textresourcesCSV")).stream().map(TextResource::getName).toList());
		// No filter is sent here, yet other is expected to be absent, so the filter from the CSV
		// request is taken as kept in the session, as list relies on.
		String xml = ((XMLNode) admin("asresourcedataTextResourceExport.xml").getAttribute("textresourcesXML")).toXMLString();
		forwardedTo("gen/asresourcedata/jsp/ShowTextResourcesAsXML.jsp");
		assertTrue(xml.contains("exported") && xml.contains("kept") && !xml.contains("other"), xml);
	}

	@Test
	void transferToTheConfiguredDomain() throws Exception {
		IASLayoutDataService layouts = service(IASLayoutDataService.class);
		String id = layouts.createPageLayout(new PageLayoutBuilder().name("t5").layoutpage("three-columns").build()).getId();
		List<String> posted = new ArrayList<>();
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer domain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		domain.createContext("/api/", exchange -> {
			posted.add(exchange.getRequestURI().getPath());
			layouts.deletePageLayout(id); // the receiving instance has not got it yet
			MockHttpServletRequest req = new MockHttpServletRequest("POST", "");
			req.setContent(exchange.getRequestBody().readAllBytes());
			MockHttpServletResponse answer = new MockHttpServletResponse();
			try {
				new TransferReceiverServlet().service(req, answer);
			} catch (ServletException e) {
				throw new IOException(e);
			}
			// A length of -1 sends the status with no body.
			exchange.sendResponseHeaders(answer.getStatus(), -1);
			exchange.close();
		});
		domain.start();
		String here = "http://127.0.0.1:" + domain.getAddress().getPort();
		System.setProperty(DocumentTransferConfig.DOMAINS_PROPERTY, here);
		try {
			admin("aslayoutdataPageLayoutTransfer", "pId", id);
			assertEquals(List.of("/api/pagelayout"), posted);
			// An empty answer means every configured domain took the transfer.
			assertEquals("", res.getContentAsString());
			// Polls up to 100 times at 50 ms, 5 seconds in all, until the received layout is
			// stored again.
			for (int i = 0; i < 100 && layouts.getPageLayouts().stream().noneMatch(l -> l.getId().equals(id)); i++)
				Thread.sleep(50);
			assertEquals("three-columns", layouts.getPageLayout(id).getLayoutpage());

			// a refusing and an unreachable domain are answered together, and the domain after them still gets the transfer
			System.setProperty(DocumentTransferConfig.DOMAINS_PROPERTY, here + "/none, http://localhost:1, " + here);
			admin("aslayoutdataPageLayoutTransfer", "pId", id);
			// The /none path lies outside the /api/ context and gets an error status, and port 1
			// gets no connection, so two errors come back. Only the third domain adds a posted
			// path.
			assertEquals(2, new JSONObject(res.getContentAsString()).getJSONObject("errors").getJSONArray("error").length());
			assertEquals(List.of("/api/pagelayout", "/api/pagelayout"), posted);
		} finally {
			System.clearProperty(DocumentTransferConfig.DOMAINS_PROPERTY);
			domain.stop(0);
		}
	}

	@Test
	void linksToMeUsagesAndVersionInfo() throws Exception {
		IASResourceDataService resources = service(IASResourceDataService.class);
		String parent = resources.createLocalizationBundle(new LocalizationBundleBuilder().name("t6parent").build()).getId();
		String child = resources.createLocalizationBundle(new LocalizationBundleBuilder().name("t6child").parentBundle(parent).build()).getId();

		admin("showUsages", "api", "ASResourceData", "document", "LocalizationBundle", "pId", parent);
		// showUsages answers with a redirect, whose URL is then requested itself to get the list.
		List<LinkToMeBean> links = (List<LinkToMeBean>) admin(res.getRedirectedUrl()).getAttribute("linksToMe");
		forwardedTo("gen/asresourcedata/jsp/LinksToLocalizationBundle.jsp");
		assertEquals(List.of(child), links.stream().map(LinkToMeBean::getDocumentId).toList());
		assertEquals("t6parent", admin("asresourcedataLocalizationBundleVersioninfo", "pId", parent).getAttribute("documentName"));
		forwardedTo("gen/asresourcedata/jsp/EditBoxDialogLocalizationBundle.jsp");
	}

	@Test
	void toolsLocalizationBundlePagesAndExportToText() throws Exception {
		// Bracketed names start bundles and key=value lines fill them, so this text holds two
		// bundles.
		MockHttpServletRequest imported = admin("asgLocalizationBundleImportView", "content", "[t7base]\nhi=Hello\n[t7child]\nbye=Bye");
		assertEquals("Imported 2 localization bundles.", imported.getAttribute("message"));
		List<LocalizationBundle> listed = ((List<LocalizationBundle>) admin("asgLocalizationBundleExportView").getAttribute("localizationBundles"))
				.stream().filter(b -> b.getName().startsWith("t7")).toList();
		forwardedTo("cms/jsp/LocalizationBundleExport.jsp");
		// The first listed t7 bundle becomes the parent of the second.
		admin("asgLocalizationBundleMakeParentsView", "parentBundle", listed.get(0).getId(), "pId", listed.get(1).getId());
		assertEquals(listed.get(0).getId(), service(IASResourceDataService.class).getLocalizationBundle(listed.get(1).getId()).getParentBundle());

		admin("exportLocalizationBundlesToTxt");
		// The text export writes the same format as the import, ending with a newline.
		assertTrue(res.getContentAsString().contains("[t7base]\nhi=Hello\n[t7child]\nbye=Bye\n"), res.getContentAsString());
	}

	@Test
	void fileUploadShowAndGet() throws Exception {
		// Built by hand, because the upload needs a multipart part.
		MockHttpServletRequest upload = new MockHttpServletRequest("POST", "/fileUpload");
		upload.addPart(new MockPart("file", "t8.txt", "uploaded text".getBytes(StandardCharsets.UTF_8)));
		send(admin, upload);
		assertEquals("t8.txt", new JSONObject(res.getContentAsString()).getString("name"));

		assertTrue(((List<String>) admin("fileShow").getAttribute("files")).contains("t8.txt"));
		assertEquals("/net/landeza/webutils/jsp/UploadFile.jsp", res.getForwardedUrl());
		admin("showTmpFile", "name", "t8.txt");
		assertEquals("uploaded text", res.getContentAsString());
		// getFile returns the same content as showTmpFile but adds an attachment header.
		admin("getFile", "name", "t8.txt");
		assertEquals("uploaded text", res.getContentAsString());
		assertEquals("attachment; filename=\"t8.txt\"", res.getHeader("Content-Disposition"));
	}

	@Test
	void searchLeadsToTheFoundDocument() throws Exception {
		String id = service(IASLayoutDataService.class).createPageStyle(new PageStyleBuilder().name("Papaya").css("body { color: papayawhip; }").build()).getId();

		// The criteria differ in case from the CSS text "papayawhip" and match no name, yet
		// exactly one result is expected.
		List<ResultEntryBean> result = (List<ResultEntryBean>) admin("cmssearch", "criteria", "PapayaWhip").getAttribute("result");
		forwardedTo("gen/shared/jsp/SearchResult.jsp");
		assertEquals(1, result.size());
		// The result's edit link is requested as given, and it opens the edit form of the found
		// style.
		EditPageStyleFB form = (EditPageStyleFB) admin(result.get(0).getEditLink()).getAttribute("EditASLayoutDataPageStyleForm");
		forwardedTo("gen/aslayoutdata/jsp/EditPageStyle.jsp");
		assertEquals(List.of(id, "body { color: papayawhip; }"), List.of(form.getId(), form.getCss()));
	}

	@Test
	void usersRolesLoginLogoutAndPasswordChange() throws Exception {
		// An empty id creates the user with role producer.
		admin("asuserdataUserDefUpdate", "id", "", "login", "t10", "password", "first", "roles", "producer");
		// The stored password must differ from a plain MD5 hex, so Update stored a PasswordUtil
		// hash.
		assertNotEquals(MD5Util.getMD5Hash("first"), service(IASUserDataService.class).getUserDefsByProperty(UserDef.PROP_LOGIN, "t10").get(0).getPassword());
		MockHttpSession user = new MockHttpSession();
		String idBeforeLogin = user.getId();
		request(user, "login", "login", "t10", "password", "first");
		assertEquals("index", res.getRedirectedUrl());
		assertNotEquals(idBeforeLogin, user.getId());

		// A producer is sent to login for the user list but may open the page style list.
		request(user, "asuserdataUserDefShow");
		assertEquals("login", res.getRedirectedUrl());
		request(user, "aslayoutdataPageStyleShow");
		forwardedTo("gen/aslayoutdata/jsp/ShowPageStyles.jsp");

		assertEquals("Password changed.", request(user, "changePass", "oldPassword", "first", "newPassword", "second").getAttribute("message"));
		assertNotEquals(MD5Util.getMD5Hash("second"), service(IASUserDataService.class).getUserDefsByProperty(UserDef.PROP_LOGIN, "t10").get(0).getPassword());
		// Logout invalidates the session.
		request(user, "logout");
		assertTrue(user.isInvalid());
		// A fresh session signs in with the changed password.
		request(new MockHttpSession(), "login", "login", "t10", "password", "second");
		assertEquals("index", res.getRedirectedUrl());
	}
}
