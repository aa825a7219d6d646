/*
 * Runs list, duplicate and delete actions of the generic, custom and federated definition stores
 * the way the filter calls them. Each action is executed with a mapping whose name picks the
 * operation, on a request, session and response built as JDK dynamic proxies. The run helper seeds
 * the session with an admin user and answers pId lookups from its arguments. It collects the
 * request attributes and any redirect target in one map, which the tests then read. Documents are
 * created directly through the services fetched from MetaFactory after registration, and results
 * are checked through those same services.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import net.landeza.anosite.gen.ascustomdata.action.MultiOpDialogCustomGuardDefsAction;
import net.landeza.anosite.gen.ascustomdata.data.CustomBoxTypeBuilder;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDefBuilder;
import net.landeza.anosite.gen.ascustomdata.service.IASCustomDataService;
import net.landeza.anosite.gen.asfederateddata.bean.BoxTypeListItemBean;
import net.landeza.anosite.gen.asgenericdata.action.MultiOpDialogGenericBoxHandlerDefsAction;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDef;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxHandlerDefBuilder;
import net.landeza.anosite.gen.asgenericdata.data.GenericBoxTypeBuilder;
import net.landeza.anosite.gen.asgenericdata.service.IASGenericDataService;
import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.maf.action.AbstractAction;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.action.CommandForward;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Definitions actions run as the filter runs them: execute on a mapping, for a logged-in admin.
 */
class DefinitionsActionsTest {

	/**
	 * Both are set once in register and shared by all tests of the class.
	 */
	private static IASGenericDataService generic;
	private static IASCustomDataService custom;

	@BeforeAll
	static void register() throws Exception {
		// A new temp folder is made only when the property is missing, so when several test
		// classes run in one JVM the first folder set stays in use.
		if (System.getProperty(ModuleService.STORAGE_DIR_PROPERTY) == null)
			System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, Files.createTempDirectory("anodoc").toString());
		CMSServiceRegistration.register();
		generic = MetaFactory.get(IASGenericDataService.class, Extension.LOCAL);
		custom = MetaFactory.get(IASCustomDataService.class, Extension.LOCAL);
	}

	/** Runs the action under the mapping name; returns the request attributes plus "redirect". */
	private static Map<String, Object> run(AbstractAction action, String mappingName, String... pIds) throws Exception {
		Map<String, Object> session = new HashMap<>(Map.of(BaseAdminapiAction.SESSION_USER_ID, "tester",
				BaseAdminapiAction.SESSION_USER_ROLES, List.of("admin")));
		// Every session method other than the three handled returns null; calling one that returns
		// a primitive would throw a NullPointerException on unboxing.
		HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[]{HttpSession.class},
				(p, m, a) -> switch (m.getName()) {
					case "getAttribute" -> session.get(a[0]);
					case "setAttribute" -> session.put((String) a[0], a[1]);
					case "removeAttribute" -> session.remove(a[0]);
					default -> null;
				});
		Map<String, Object> attributes = new HashMap<>();
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[]{HttpServletRequest.class},
				(p, m, a) -> switch (m.getName()) {
					// Single-value lookups see only the first pId, or null when none was given.
					case "getParameter" -> "pId".equals(a[0]) && pIds.length > 0 ? pIds[0] : null;
					// Multi-value lookups get every pId, which lets the delete test pass two ids
					// at once.
					case "getParameterValues" -> "pId".equals(a[0]) ? pIds : null;
					case "getSession" -> httpSession;
					case "getAttribute" -> attributes.get(a[0]);
					case "setAttribute" -> attributes.put((String) a[0], a[1]);
					default -> null;
				});
		HttpServletResponse res = (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(), new Class<?>[]{HttpServletResponse.class},
				(p, m, a) -> "sendRedirect".equals(m.getName()) ? attributes.put("redirect", a[0]) : null);
		// The forward named success is the only one this mapping offers.
		action.execute(new ActionMapping(mappingName, action.getClass().getName(), new CommandForward("success", "/page.jsp")), req, res);
		return attributes;
	}

	@Test
	void duplicateCreatesANewIdWithTheSameFields() throws Exception {
		CustomGuardDef source = custom.createCustomGuardDef(new CustomGuardDefBuilder().name("ipGuard").clazz("g.IpGuard")
				.parameter1("10.0").parameter3("p3").parameter5("p5").description("by ip").build());

		String redirect = (String) run(new MultiOpDialogCustomGuardDefsAction(), "ascustomdataCustomGuardDefDuplicate", source.getId()).get("redirect");

		// Takes everything after pId=, so the copy id must be the last parameter of the redirect;
		// for a target ending in pId=42 this gives 42.
		String copyId = redirect.substring(redirect.indexOf("pId=") + 4);
		assertTrue(redirect.startsWith("ascustomdataCustomGuardDefEdit?"));
		assertNotEquals(source.getId(), copyId);
		CustomGuardDef copy = custom.getCustomGuardDef(copyId);
		// parameter2 and parameter4 were never set, so only the six fields that were set are
		// compared.
		assertEquals(List.of("ipGuard", "g.IpGuard", "10.0", "p3", "p5", "by ip"),
				List.of(copy.getName(), copy.getClazz(), copy.getParameter1(), copy.getParameter3(), copy.getParameter5(), copy.getDescription()));
	}

	@Test
	void deleteRemovesEveryGivenId() throws Exception {
		String first = generic.createGenericBoxHandlerDef(new GenericBoxHandlerDefBuilder().name("first").build()).getId();
		String second = generic.createGenericBoxHandlerDef(new GenericBoxHandlerDefBuilder().name("second").build()).getId();
		String kept = generic.createGenericBoxHandlerDef(new GenericBoxHandlerDefBuilder().name("kept").build()).getId();

		run(new MultiOpDialogGenericBoxHandlerDefsAction(), "asgenericdataGenericBoxHandlerDefDelete", first, second);

		List<String> left = generic.getGenericBoxHandlerDefs().stream().map(GenericBoxHandlerDef::getId).collect(Collectors.toList());
		assertTrue(left.contains(kept));
		// Both given ids are gone while the third document survives, showing the action removes
		// every id it is given and no others.
		assertTrue(!left.contains(first) && !left.contains(second));
	}

	@Test
	@SuppressWarnings("unchecked")
	void federatedListShowsGenericAndCustomEntriesWithTheirPrefixes() throws Exception {
		String g = generic.createGenericBoxType(new GenericBoxTypeBuilder().name("genericType").build()).getId();
		String c = custom.createCustomBoxType(new CustomBoxTypeBuilder().name("customType").build()).getId();

		List<BoxTypeListItemBean> beans = (List<BoxTypeListItemBean>) run(new ShowBoxTypesAction(), "asfederateddataBoxTypeShow").get("boxtypes");

		// Maps each prefixed id to its name; toMap throws on a duplicate key, so each id in the
		// list must be unique.
		Map<String, String> names = beans.stream().collect(Collectors.toMap(BoxTypeListItemBean::getId, BoxTypeListItemBean::getName));
		assertEquals("genericType", names.get("G-" + g));
		assertEquals("customType", names.get("C-" + c));
	}
}
