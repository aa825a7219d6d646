/*
 * Collects FileLink values through chained setters and passes itself to FileLinkFactory. The
 * factory's package-private builder overload creates a FileLinkDocument that copies all four
 * values.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.Builder;

/** 
* FileLink ResourceType.
*/
public class FileLinkBuilder implements Builder<FileLink> {
protected String name;
protected String title;
protected String file;
protected String size;
	public FileLinkBuilder name(String aValue){ name = aValue; return this; }
	public FileLinkBuilder title(String aValue){ title = aValue; return this; }
	public FileLinkBuilder file(String aValue){ file = aValue; return this; }
	public FileLinkBuilder size(String aValue){ size = aValue; return this; }

	public FileLink build(){
		return FileLinkFactory.createFileLink(this);
	}
}
