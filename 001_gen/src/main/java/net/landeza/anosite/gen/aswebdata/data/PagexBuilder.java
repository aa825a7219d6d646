/*
 * Collects Pagex values through chained setter methods, each of which stores its argument and
 * returns this. build hands the whole builder to PagexFactory.createPagex. The builder holds no id
 * and checks nothing, so any field left unset keeps its Java default.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * ASG Builder for Pagex data object. Use this builder to produce new Pagexs.
 * @see PagexFactory
 */
public class PagexBuilder implements Builder<Pagex>{
	/**
	 * Protected fields are also visible to PagexFactory, which is in the same package. Name, text
	 * and list fields stay null until set, and httpsonly stays false.
	 */
	protected String name;
	protected String localizedName;
	protected String title;
	protected String keywords;
	protected String description;
	protected List<String> mediaLinks;
	protected List<String> scripts;
	protected List<String> attributes;
	protected List<String> c1;
	protected List<String> c2;
	protected List<String> c3;
	protected List<String> header;
	protected List<String> footer;
	protected List<String> localizations;
	protected boolean httpsonly;
	protected String template;
	protected String accessOperation;
	protected String feature;

	public PagexBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public PagexBuilder localizedName(String aValue){
		localizedName = aValue;
		return this;
	}
	public PagexBuilder title(String aValue){
		title = aValue;
		return this;
	}
	public PagexBuilder keywords(String aValue){
		keywords = aValue;
		return this;
	}
	public PagexBuilder description(String aValue){
		description = aValue;
		return this;
	}
	/**
	 * The list is stored by reference, not copied, so changing it after this call also changes
	 * what build later passes on.
	 */
	public PagexBuilder mediaLinks(List<String> aValue){
		mediaLinks = aValue;
		return this;
	}
	public PagexBuilder scripts(List<String> aValue){
		scripts = aValue;
		return this;
	}
	public PagexBuilder attributes(List<String> aValue){
		attributes = aValue;
		return this;
	}
	public PagexBuilder c1(List<String> aValue){
		c1 = aValue;
		return this;
	}
	public PagexBuilder c2(List<String> aValue){
		c2 = aValue;
		return this;
	}
	public PagexBuilder c3(List<String> aValue){
		c3 = aValue;
		return this;
	}
	public PagexBuilder header(List<String> aValue){
		header = aValue;
		return this;
	}
	public PagexBuilder footer(List<String> aValue){
		footer = aValue;
		return this;
	}
	public PagexBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}
	public PagexBuilder httpsonly(boolean aValue){
		httpsonly = aValue;
		return this;
	}
	public PagexBuilder template(String aValue){
		template = aValue;
		return this;
	}
	public PagexBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}
	public PagexBuilder feature(String aValue){
		feature = aValue;
		return this;
	}
	
	/**
	 * Creates the Pagex object from this builder.
	 * @return Pagex object created from this builder
	 */
	@Override
	public Pagex build(){
		// Passes this builder itself to the factory; reading the fields is left to PagexFactory.
		return PagexFactory.createPagex(this);
	}
}
