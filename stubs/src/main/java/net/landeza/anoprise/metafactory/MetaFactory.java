// Stand-in for net.landeza.anoprise's metafactory (the maker's library is not available): one cached instance per service interface.
package net.landeza.anoprise.metafactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a service: a registered factory first, then the guessed {@code <Name>Factory}, then {@code <Name>Impl},
 * both in the interface's package; a leading {@code I} of the interface name (IFooService) is left off the guess.
 */
public final class MetaFactory {

	private static final Map<Class<?>, Class<?>> factories = new ConcurrentHashMap<>();
	private static final Map<Class<?>, Object> instances = new HashMap<>();

	private MetaFactory() {
	}

	public static <T> void addFactoryClass(Class<T> pattern, Extension extension, Class<? extends ServiceFactory<T>> factoryClass) {
		factories.put(pattern, factoryClass);
	}

	public static synchronized <T> T get(Class<T> pattern, Extension extension) {
		Object instance = instances.get(pattern);
		if (instance == null) {
			instance = create(pattern);
			instances.put(pattern, instance);
		}
		return pattern.cast(instance);
	}

	private static Object create(Class<?> pattern) {
		String name = pattern.getSimpleName();
		if (name.length() > 1 && name.charAt(0) == 'I' && Character.isUpperCase(name.charAt(1)))
			name = name.substring(1);
		String base = pattern.getPackageName() + "." + name;
		Class<?> factory = factories.containsKey(pattern) ? factories.get(pattern) : load(base + "Factory");
		try {
			if (factory != null && ServiceFactory.class.isAssignableFrom(factory))
				return ((ServiceFactory<?>) factory.getDeclaredConstructor().newInstance()).create();
			Class<?> impl = load(base + "Impl");
			if (impl != null && pattern.isAssignableFrom(impl))
				return impl.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't create " + pattern.getName(), e);
		}
		throw new FactoryNotFoundException("No factory or impl for " + pattern.getName() + " (tried " + base + "Factory, " + base + "Impl)");
	}

	private static Class<?> load(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
