/*
 * Collects Script values, including the guards list and the file value, through chained setters
 * and passes itself to ScriptFactory.createScript on build. ScriptDocument has a constructor that
 * reads each of these fields; fields never set stay null.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class ScriptBuilder implements Builder<Script>
{
	protected String name;
	protected String link;
	protected String content;
	protected String browserFiltering;
	protected List<String> guards;
	protected String file;

	public ScriptBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public ScriptBuilder link(String aValue){
		link = aValue;
		return this;
	}
	public ScriptBuilder content(String aValue){
		content = aValue;
		return this;
	}
	public ScriptBuilder browserFiltering(String aValue){
		browserFiltering = aValue;
		return this;
	}
	/**
	 * The list reference is stored as given, not copied.
	 */
	public ScriptBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	public ScriptBuilder file(String aValue){
		file = aValue;
		return this;
	}


	public Script build(){
		return ScriptFactory.createScript(this);
	}
}
