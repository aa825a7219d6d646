/*
 * Drives the filter with two mappings through dynamic proxies, recording request attributes,
 * dispatcher calls and chain passes in shared maps for the assertions.
 */
package net.landeza.maf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.servlet.FilterChain;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

import net.landeza.maf.action.AbstractAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

class MAFFilterTest {

	public static class EchoAction extends AbstractAction {
		@Override
		public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) {
			addBeanToRequest(req, "path", stripPath(mapping.getPath()));
			addBeanToRequest(req, "id", getIntParameter(req, "pId"));
			return "1".equals(req.getParameter("pId")) ? mapping.success() : null;
		}
	}

	private final Map<String, Object> attributes = new HashMap<>();
	private final Map<String, String> calls = new HashMap<>();

	private HttpServletRequest request(String uri, String pId) {
		// Unlike a real HttpServletRequest, this proxy fixes the context path to /cms, answers
		// only the pId parameter and throws UnsupportedOperationException for any other method.
		return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpServletRequest.class}, (p, m, a) -> switch (m.getName()) {
			case "getRequestURI" -> uri;
			case "getContextPath" -> "/cms";
			case "getParameter" -> "pId".equals(a[0]) ? pId : null;
			case "setAttribute" -> attributes.put((String) a[0], a[1]);
			case "getRequestDispatcher" -> (RequestDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RequestDispatcher.class},
					(p2, m2, a2) -> calls.put(m2.getName(), (String) a[0]));
			default -> throw new UnsupportedOperationException(m.getName());
		});
	}

	private void run(String uri, String pId) throws Exception {
		MAFFilter filter = new MAFFilter() {
			@Override
			protected List<ActionMappingsConfigurator> getConfigurators() {
				return List.of(m -> {
					m.addMapping("boxShow", EchoAction.class, new ActionCommand[]{new CommandForward("success", "/jsp/ShowBoxs.jsp")});
					m.addMapping("boxExport.csv", EchoAction.class.getName());
				});
			}
		};
		filter.init(null);
		FilterChain chain = (req, res) -> calls.put("chain", "passed");
		filter.doFilter(request(uri, pId), (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{HttpServletResponse.class}, (p, m, a) -> null), chain);
	}

	@Test
	void dispatchesMappedRequestToActionAndForward() throws Exception {
		run("/cms/boxShow", "1");
		assertEquals("boxShow", attributes.get("path"));
		assertEquals(1, attributes.get("id"));
		assertEquals(Map.of("forward", "/jsp/ShowBoxs.jsp"), calls);
	}

	@Test
	void nullResultForwardsNowhereAndUnmappedPassesTheChain() throws Exception {
		run("/cms/boxExport.csv", "2");
		assertEquals("boxExport.csv", attributes.get("path"));
		assertEquals(Map.of(), calls);
		run("/cms/net/ShowBoxs.jsp", "1");
		assertEquals(Map.of("chain", "passed"), calls);
	}

	@Test
	void missingParameterThrows() {
		assertThrows(IllegalArgumentException.class, () -> run("/cms/boxShow", null));
		assertNull(calls.get("forward"));
	}
}
