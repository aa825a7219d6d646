/*
 * Collects EntryPoint property values through chained setters, each returning the builder, and
 * build() hands the builder to the factory, whose document constructor copies every field into a
 * new document with an empty id.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class EntryPointBuilder implements Builder<EntryPoint>
{
	protected String name;
	protected int type;
	protected boolean defaultEntry;
	protected List<String> domains;
	protected String startPage;
	protected String startSite;

	public EntryPointBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public EntryPointBuilder type(int aValue){
		type = aValue;
		return this;
	}
	public EntryPointBuilder defaultEntry(boolean aValue){
		defaultEntry = aValue;
		return this;
	}
	public EntryPointBuilder domains(List<String> aValue){
		domains = aValue;
		return this;
	}
	public EntryPointBuilder startPage(String aValue){
		startPage = aValue;
		return this;
	}
	public EntryPointBuilder startSite(String aValue){
		startSite = aValue;
		return this;
	}


	/**
	 * Unset fields reach the document as Java defaults: null strings and list, type 0,
	 * defaultEntry false.
	 */
	public EntryPoint build(){
		return EntryPointFactory.createEntryPoint(this);
	}
}
