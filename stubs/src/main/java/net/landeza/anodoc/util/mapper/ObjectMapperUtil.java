// Stand-in for net.landeza.anodoc's ObjectMapperUtil (the maker's library is not available): a jackson mapper that writes and reads documents by their fields (id, property store, lock and update data).
package net.landeza.anodoc.util.mapper;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.setVisibility(PropertyAccessor.ALL, Visibility.NONE)
			.setVisibility(PropertyAccessor.FIELD, Visibility.ANY);

	private ObjectMapperUtil() {
	}

	public static ObjectMapper getMapperInstance() {
		return MAPPER;
	}
}
