/*
 * Stores a page style as a document whose three string values sit under the PageStyle property
 * keys via getString and setString. Sorting picks a field by PageStyleSortType code, the footprint
 * hashes content only, and equality goes by id.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

@SuppressWarnings("serial")
public class PageStyleDocument extends AbstractASGDocument implements PageStyle, IComparable{

	public PageStyleDocument(){
		super("");
	}
	
		
		public PageStyleDocument(String id){
			super(id);
		}
		
		public PageStyleDocument(PageStyleDocument toClone){
			super(toClone);
		}
		
		/**
		 * Reached from PageStyleBuilder.build via PageStyleFactory; the empty id is replaced when
		 * the module's createPageStyle renames the document.
		 */
		PageStyleDocument(PageStyleBuilder builder){
			super("");
			setName(builder.name);
			setCss(builder.css);
			setDescription(builder.description);
		}
		


public String getName(){
	return getString(PageStyle.PROP_NAME);
}
public void setName(String value){
	setString(PageStyle.PROP_NAME, value);
}
public String getCss(){
	return getString(PageStyle.PROP_CSS);
}
public void setCss(String value){
	setString(PageStyle.PROP_CSS, value);
}
public String getDescription(){
	return getString(PageStyle.PROP_DESCRIPTION);
}
public void setDescription(String value){
	setString(PageStyle.PROP_DESCRIPTION, value);
}

public String toString(){
	String ret = "PageStyle ";
	ret += "["+getId()+"] ";
	ret += "name: "+getName();
	ret += ", ";
	ret += "css: "+getCss();
	ret += ", ";
	ret += "description: "+getDescription();
	return ret;
}

	public int compareTo(PageStyle comparable){
		return compareTo(comparable, PageStyleSortType.SORT_BY_DEFAULT);
	}
	
	/**
	 * The other object must be a PageStyleDocument, else the cast throws; codes other than 1 to 4
	 * throw a RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method){
		PageStyleDocument anotherDoc = (PageStyleDocument)anotherComparable;
		switch (method){
			case PageStyleSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			case PageStyleSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			case PageStyleSortType.SORT_BY_CSS:
				return BasicComparable.compareString(getCss(), anotherDoc.getCss());
			case PageStyleSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	public String getDefinedName(){
		return "PageStyle";
	}

	public String getDefinedParentName(){
		return "ASLayoutData";
	}
	/**
	 * No separator between values: css "a{}" then description "b" hashes like css "a" then "{}b";
	 * null values add the text null and the id is not included.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getCss());
		footprint.append(getDescription());

		return MD5Util.getMD5Hash(footprint);
	}

	/**
	 * Equal when the other is a PageStyleDocument with the same id; name, css and description are
	 * ignored.
	 */
	public boolean equals(Object o){
	
		if (o!=this){
			if (!(o instanceof PageStyleDocument ))
				return false;
			if (!((PageStyleDocument)o).getId().equals(getId()))
				return false;
		}
		return true;
	}

}
