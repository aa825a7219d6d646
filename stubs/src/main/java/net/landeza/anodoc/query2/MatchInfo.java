// Stand-in for net.landeza.anodoc's query match info (the maker's library is not available): the matched text with the match marked for display.
package net.landeza.anodoc.query2;

public class MatchInfo {

	private final String value;
	private final int start;
	private final int end;

	public MatchInfo(String value, int start, int end) {
		this.value = value;
		this.start = start;
		this.end = end;
	}

	/** The value, HTML-escaped, with the matched part in bold. */
	public String toHtml() {
		return escape(value.substring(0, start)) + "<b>" + escape(value.substring(start, end)) + "</b>" + escape(value.substring(end));
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
