/*
 * Collects name, css and description through chained setters; build hands the builder to
 * PageStyleFactory, which makes a PageStyleDocument with an empty id, leaving unset values null.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.Builder;

public class PageStyleBuilder implements Builder<PageStyle>{
	protected String name;
	protected String css;
	protected String description;

	public PageStyleBuilder(){
	}

	public PageStyleBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public PageStyleBuilder css(String aValue){
		css = aValue;
		return this;
	}
	public PageStyleBuilder description(String aValue){
		description = aValue;
		return this;
	}
	public PageStyle build(){
		return PageStyleFactory.createPageStyle(this);
	}
}
