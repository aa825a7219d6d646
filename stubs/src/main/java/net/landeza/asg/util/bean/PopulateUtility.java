// Stand-in for net.landeza.asg's PopulateUtility (the maker's library is not available): fills a form bean's setters from same-named request parameters (and reads a bean field by its getter).
package net.landeza.asg.util.bean;

import java.lang.reflect.Method;

import jakarta.servlet.http.HttpServletRequest;

/**
 * For each public one-argument setter {@code setXyz} of type String, int, long or boolean, the
 * parameter {@code xyz} is converted and set when the request has it. Booleans are true for
 * "true" or "on" (a ticked checkbox). Other setters and absent parameters are left alone.
 */
public final class PopulateUtility {

	private PopulateUtility() {
	}

	public static void populate(Object bean, HttpServletRequest req) throws ReflectiveOperationException {
		for (Method m : bean.getClass().getMethods()) {
			if (!m.getName().startsWith("set") || m.getName().length() < 4 || m.getParameterCount() != 1)
				continue;
			String name = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
			String value = req.getParameter(name);
			if (value == null)
				continue;
			Class<?> type = m.getParameterTypes()[0];
			if (type == String.class)
				m.invoke(bean, value);
			else if (type == int.class)
				m.invoke(bean, Integer.parseInt(value.trim()));
			else if (type == long.class)
				m.invoke(bean, Long.parseLong(value.trim()));
			else if (type == boolean.class)
				m.invoke(bean, value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on"));
		}
	}

	/** The value of the bean's getter for the named field ({@code name} reads {@code getName()}). */
	public static Object readProperty(Object bean, String name) throws ReflectiveOperationException {
		return bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(bean);
	}
}
