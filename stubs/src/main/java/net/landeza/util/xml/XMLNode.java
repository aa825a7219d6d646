// Stand-in for net.landeza.util's XML node (the maker's library is not available): an element with attributes, children or text, written as escaped XML.
package net.landeza.util.xml;

import java.util.ArrayList;
import java.util.List;

public class XMLNode {

	private final String name;
	private final List<XMLAttribute> attributes = new ArrayList<>();
	private final List<XMLNode> children = new ArrayList<>();
	private String content;

	public XMLNode(String name) {
		this.name = name;
	}

	public void addChildNode(XMLNode child) {
		children.add(child);
	}

	public void addAttribute(XMLAttribute attribute) {
		attributes.add(attribute);
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public List<XMLNode> getChildren() {
		return children;
	}

	public List<XMLAttribute> getAttributes() {
		return attributes;
	}

	public String getContent() {
		return content;
	}

	/** The node and its subtree as an XML document. */
	public String toXMLString() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		write(sb, 0);
		return sb.toString();
	}

	private void write(StringBuilder sb, int depth) {
		sb.append("\t".repeat(depth)).append('<').append(name);
		for (XMLAttribute a : attributes)
			sb.append(' ').append(a.getName()).append("=\"").append(escape(a.getValue())).append('"');
		if (children.isEmpty() && content == null) {
			sb.append("/>\n");
			return;
		}
		sb.append('>');
		if (content != null)
			sb.append(escape(content));
		if (!children.isEmpty()) {
			sb.append('\n');
			for (XMLNode c : children)
				c.write(sb, depth + 1);
			sb.append("\t".repeat(depth));
		}
		sb.append("</").append(name).append(">\n");
	}

	static String escape(String s) {
		if (s == null)
			return "";
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return toXMLString();
	}
}
