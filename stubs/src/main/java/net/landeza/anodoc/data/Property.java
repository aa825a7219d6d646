// Stand-in for net.landeza.anodoc's Property (the maker's library is not available): a named value of a document; the JSON form names its kind.
package net.landeza.anodoc.data;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
		@JsonSubTypes.Type(value = StringProperty.class, name = "string"),
		@JsonSubTypes.Type(value = BooleanProperty.class, name = "boolean"),
		@JsonSubTypes.Type(value = IntProperty.class, name = "int"),
		@JsonSubTypes.Type(value = ListProperty.class, name = "list") })
public abstract class Property {

	private String id;

	protected Property(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public abstract Object getValue();

	/** An independent copy of this property. */
	public abstract Property copy();
}
