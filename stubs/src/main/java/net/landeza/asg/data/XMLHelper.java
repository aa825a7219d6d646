// Stand-in for net.landeza.asg's XMLHelper (the maker's library is not available): XML nodes for typed values, one child per language when languages are given.
package net.landeza.asg.data;

import java.util.List;

import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Without languages the node holds the first value as text; with languages it holds one
 * {@code <value language="..">} child per language that has a value (values[i] belongs to languages[i]).
 */
public final class XMLHelper {

	private XMLHelper() {
	}

	public static XMLNode createXMLNodeForStringValue(String name, String[] languages, String[] values) {
		return createNode(name, "string", languages, values);
	}

	public static XMLNode createXMLNodeForTextValue(String name, String[] languages, String[] values) {
		return createNode(name, "text", languages, values);
	}

	public static XMLNode createXMLNodeForImageValue(String name, String[] languages, String[] values) {
		return createNode(name, "image", languages, values);
	}

	public static XMLNode createXMLNodeForBooleanValue(String name, String[] languages, boolean[] values) {
		String[] s = new String[values.length];
		for (int i = 0; i < values.length; i++)
			s[i] = String.valueOf(values[i]);
		return createNode(name, "boolean", languages, s);
	}

	public static XMLNode createXMLNodeForIntValue(String name, String[] languages, int[] values) {
		String[] s = new String[values.length];
		for (int i = 0; i < values.length; i++)
			s[i] = String.valueOf(values[i]);
		return createNode(name, "int", languages, s);
	}

	public static XMLNode createXMLNodeForListValue(String name, String elementType, List<String> values) {
		XMLNode node = new XMLNode(name);
		node.addAttribute(new XMLAttribute("type", "list"));
		node.addAttribute(new XMLAttribute("elementType", elementType));
		for (String v : values) {
			XMLNode element = new XMLNode("value");
			element.setContent(v);
			node.addChildNode(element);
		}
		return node;
	}

	private static XMLNode createNode(String name, String type, String[] languages, String[] values) {
		XMLNode node = new XMLNode(name);
		node.addAttribute(new XMLAttribute("type", type));
		if (languages == null) {
			node.setContent(values[0]);
			return node;
		}
		for (int i = 0; i < languages.length && i < values.length; i++) {
			XMLNode value = new XMLNode("value");
			value.addAttribute(new XMLAttribute("language", languages[i]));
			value.setContent(values[i]);
			node.addChildNode(value);
		}
		return node;
	}
}
