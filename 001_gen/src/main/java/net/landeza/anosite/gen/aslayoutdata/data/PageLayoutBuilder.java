/*
 * Collects the four layout values through chained setters and hands itself to PageLayoutFactory,
 * whose package-private overload builds a PageLayoutDocument with an empty id from these fields;
 * fields never set stay null.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.Builder;

public class PageLayoutBuilder implements Builder<PageLayout>{
	protected String name;
	protected String layoutpage;
	protected String description;
	protected String style;

	public PageLayoutBuilder(){
	}

	public PageLayoutBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public PageLayoutBuilder layoutpage(String aValue){
		layoutpage = aValue;
		return this;
	}
	public PageLayoutBuilder description(String aValue){
		description = aValue;
		return this;
	}
	public PageLayoutBuilder style(String aValue){
		style = aValue;
		return this;
	}
	public PageLayout build(){
		return PageLayoutFactory.createPageLayout(this);
	}
}
