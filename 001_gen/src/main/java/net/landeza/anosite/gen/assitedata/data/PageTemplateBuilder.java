/*
 * Collects PageTemplate property values through chained setter methods and passes itself to
 * PageTemplateFactory.createPageTemplate when build is called. Each setter stores its argument and
 * returns the same builder, so calls can be strung together in any order, and a repeated call
 * replaces the earlier value. Properties never set are still null when build runs.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class PageTemplateBuilder implements Builder<PageTemplate>
{
	/**
	 * The fields are protected with no getters, so classes in this package and subclasses read
	 * them directly.
	 */
	protected String name;
	protected List<String> mediaLinks;
	protected List<String> scripts;
	protected List<String> c1first;
	protected List<String> c2first;
	protected List<String> c3first;
	protected List<String> c1last;
	protected List<String> c2last;
	protected List<String> c3last;
	protected List<String> meta;
	protected List<String> header;
	protected List<String> footer;
	protected List<String> localizations;
	protected String description;
	protected String layout;
	protected String site;

	public PageTemplateBuilder name(String aValue){
		name = aValue;
		return this;
	}
	/**
	 * List arguments are stored as the reference passed in, not copied, so a change to the
	 * caller's list before build is also seen here.
	 */
	public PageTemplateBuilder mediaLinks(List<String> aValue){
		mediaLinks = aValue;
		return this;
	}
	public PageTemplateBuilder scripts(List<String> aValue){
		scripts = aValue;
		return this;
	}
	public PageTemplateBuilder c1first(List<String> aValue){
		c1first = aValue;
		return this;
	}
	public PageTemplateBuilder c2first(List<String> aValue){
		c2first = aValue;
		return this;
	}
	public PageTemplateBuilder c3first(List<String> aValue){
		c3first = aValue;
		return this;
	}
	public PageTemplateBuilder c1last(List<String> aValue){
		c1last = aValue;
		return this;
	}
	public PageTemplateBuilder c2last(List<String> aValue){
		c2last = aValue;
		return this;
	}
	public PageTemplateBuilder c3last(List<String> aValue){
		c3last = aValue;
		return this;
	}
	public PageTemplateBuilder meta(List<String> aValue){
		meta = aValue;
		return this;
	}
	public PageTemplateBuilder header(List<String> aValue){
		header = aValue;
		return this;
	}
	public PageTemplateBuilder footer(List<String> aValue){
		footer = aValue;
		return this;
	}
	public PageTemplateBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}
	public PageTemplateBuilder description(String aValue){
		description = aValue;
		return this;
	}
	public PageTemplateBuilder layout(String aValue){
		layout = aValue;
		return this;
	}
	public PageTemplateBuilder site(String aValue){
		site = aValue;
		return this;
	}


	/**
	 * The builder passes itself, so the factory reads whatever values are stored at the moment of
	 * the call.
	 */
	public PageTemplate build(){
		return PageTemplateFactory.createPageTemplate(this);
	}
}
