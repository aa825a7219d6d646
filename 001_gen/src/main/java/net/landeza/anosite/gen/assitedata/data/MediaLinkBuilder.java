/*
 * Accumulates the twelve MediaLink property values through chained setters that return the builder
 * itself, so calls can be strung together in any order and a later call for the same property
 * overwrites an earlier one. build() passes the builder to MediaLinkFactory, which feeds each
 * field to the matching MediaLinkDocument setter.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class MediaLinkBuilder implements Builder<MediaLink>
{
	protected String name;
	protected String href;
	protected String type;
	protected int media;
	protected int rel;
	protected int rev;
	protected String charset;
	protected String hreflang;
	protected String browserFiltering;
	protected String onload;
	protected List<String> guards;
	protected String file;

	public MediaLinkBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public MediaLinkBuilder href(String aValue){
		href = aValue;
		return this;
	}
	public MediaLinkBuilder type(String aValue){
		type = aValue;
		return this;
	}
	public MediaLinkBuilder media(int aValue){
		media = aValue;
		return this;
	}
	public MediaLinkBuilder rel(int aValue){
		rel = aValue;
		return this;
	}
	public MediaLinkBuilder rev(int aValue){
		rev = aValue;
		return this;
	}
	public MediaLinkBuilder charset(String aValue){
		charset = aValue;
		return this;
	}
	public MediaLinkBuilder hreflang(String aValue){
		hreflang = aValue;
		return this;
	}
	public MediaLinkBuilder browserFiltering(String aValue){
		browserFiltering = aValue;
		return this;
	}
	public MediaLinkBuilder onload(String aValue){
		onload = aValue;
		return this;
	}
	public MediaLinkBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	public MediaLinkBuilder file(String aValue){
		file = aValue;
		return this;
	}


	/**
	 * Each build() call makes a new document with an empty id; fields never set arrive as null, or
	 * as 0 for media, rel and rev.
	 */
	public MediaLink build(){
		return MediaLinkFactory.createMediaLink(this);
	}
}
