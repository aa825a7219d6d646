package net.landeza.asg.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.action.ActionUtils;
import net.landeza.asg.util.bean.PopulateUtility;
import net.landeza.asg.util.locking.exeption.LockingException;
import net.landeza.asg.util.locking.helper.DocumentLockingHelper;

class LockingAndRequestTest {

	record Lock(boolean isLocked, String getLockerId, long getLockingTime) implements LockableObject {
	}

	@Test
	void lockPermissionsForOwnerAdminAndOtherUser() {
		Lock byAnna = new Lock(true, "anna", 1000);
		for (DocumentLockingHelper op : DocumentLockingHelper.values())
			assertDoesNotThrow(() -> op.checkExecutionPermission(byAnna, false, "anna"));
		assertThrows(LockingException.class, () -> DocumentLockingHelper.update.checkExecutionPermission(byAnna, false, "ben"));
		assertThrows(LockingException.class, () -> DocumentLockingHelper.delete.checkExecutionPermission(byAnna, true, "ben"));
		assertThrows(LockingException.class, () -> DocumentLockingHelper.lock.checkExecutionPermission(byAnna, false, "ben"));
		assertThrows(LockingException.class, () -> DocumentLockingHelper.unLock.checkExecutionPermission(byAnna, false, "ben"));
		assertDoesNotThrow(() -> DocumentLockingHelper.unLock.checkExecutionPermission(byAnna, true, "ben"));
		assertDoesNotThrow(() -> DocumentLockingHelper.lock.checkExecutionPermission(new Lock(false, "", 0), false, "ben"));
	}

	/** A request with the given parameters, its own attributes and a session. */
	private static HttpServletRequest request(Map<String, String> params, Map<String, Object> attributes, Map<String, Object> session) {
		// Unlike a container's HttpSession, this proxy answers getAttribute from the map and
		// treats every other method as setAttribute, storing its first two arguments, so calls
		// with fewer than two arguments fail.
		HttpSession s = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[] { HttpSession.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? session.get(a[0]) : session.put((String) a[0], a[1]));
		// Unlike a container's request, this proxy answers only four methods, gives "/list" for
		// every getRequestURI, and throws UnsupportedOperationException for all others,
		// getAttribute included.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				(p, m, a) -> switch (m.getName()) {
					case "getParameter" -> params.get(a[0]);
					case "setAttribute" -> attributes.put((String) a[0], a[1]);
					case "getSession" -> s;
					case "getRequestURI" -> "/list";
					default -> throw new UnsupportedOperationException(m.getName());
				});
	}

	public static class Form {
		private String id;
		private String name;
		private int command;
		private boolean locked;
		public void setId(String id) { this.id = id; }
		public void setName(String name) { this.name = name; }
		public void setCommand(int command) { this.command = command; }
		public void setLocked(boolean locked) { this.locked = locked; }
		public void setCommandCollection(List<String> l) { throw new AssertionError("not a request value"); }
	}

	@Test
	void formBeanIsPopulatedFromRequest() throws Exception {
		Form form = new Form();
		PopulateUtility.populate(form, request(Map.of("id", "7", "command", "3", "locked", "on", "commandCollection", "x"), Map.of(), Map.of()));
		assertEquals("7", form.id);
		assertNull(form.name);
		assertEquals(3, form.command);
		assertTrue(form.locked);
	}

	@Test
	void pagingSlicesAndRemembersThePage() {
		List<Integer> data = new ArrayList<>();
		for (int i = 0; i < 45; i++)
			data.add(i);
		Map<String, Object> attributes = new HashMap<>();
		Map<String, Object> session = new HashMap<>();
		assertEquals(List.of(40, 41, 42, 43, 44), ActionUtils.sliceDataAndSavePagingInformation(request(Map.of("pPage", "3"), attributes, session), data));
		assertEquals(45, attributes.get("elementscount"));
		assertEquals(3, attributes.get("numberofpages"));
		assertEquals(20, ActionUtils.sliceDataAndSavePagingInformation(request(Map.of(), attributes, session), data.subList(0, 30)).get(0));
	}
}
