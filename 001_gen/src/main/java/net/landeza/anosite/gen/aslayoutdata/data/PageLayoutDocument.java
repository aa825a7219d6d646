/*
 * Stores a page layout as a document whose four string values live under the property keys of
 * PageLayout, so the getters and setters are thin wrappers over getString and setString.
 * Comparison picks a field by PageLayoutSortType code, the footprint hashes content only, and
 * equality goes by id.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

@SuppressWarnings("serial")
public class PageLayoutDocument extends AbstractASGDocument implements PageLayout, IComparable{

	public PageLayoutDocument(){
		super("");
	}
	
		
		public PageLayoutDocument(String id){
			super(id);
		}
		
		public PageLayoutDocument(PageLayoutDocument toClone){
			super(toClone);
		}
		
		/**
		 * Reached from PageLayoutBuilder.build via PageLayoutFactory; the id stays empty until the
		 * module's createPageLayout renames the document.
		 */
		PageLayoutDocument(PageLayoutBuilder builder){
			super("");
			setName(builder.name);
			setLayoutpage(builder.layoutpage);
			setDescription(builder.description);
			setStyle(builder.style);
		}
		


public String getName(){
	return getString(PageLayout.PROP_NAME);
}
public void setName(String value){
	setString(PageLayout.PROP_NAME, value);
}
public String getLayoutpage(){
	return getString(PageLayout.PROP_LAYOUTPAGE);
}
public void setLayoutpage(String value){
	setString(PageLayout.PROP_LAYOUTPAGE, value);
}
public String getDescription(){
	return getString(PageLayout.PROP_DESCRIPTION);
}
public void setDescription(String value){
	setString(PageLayout.PROP_DESCRIPTION, value);
}
/**
 * The style is kept under LINK_PROP_STYLE, the same key PageLayoutSortType.name2method maps to
 * SORT_BY_STYLE.
 */
public String getStyle(){
	return getString(PageLayout.LINK_PROP_STYLE);
}
public void setStyle(String value){
	setString(PageLayout.LINK_PROP_STYLE, value);
}
/**
 * Style is not part of this text.
 */
public String toString(){
	String ret = "PageLayout ";
	ret += "["+getId()+"] ";
	ret += "name: "+getName();
	ret += ", ";
	ret += "layoutpage: "+getLayoutpage();
	ret += ", ";
	ret += "description: "+getDescription();
	return ret;
}

	public int compareTo(PageLayout comparable){
		return compareTo(comparable, PageLayoutSortType.SORT_BY_DEFAULT);
	}
	
	/**
	 * The other object must be a PageLayoutDocument or the cast throws ClassCastException; codes
	 * outside 1 to 5 throw a RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method){
		PageLayoutDocument anotherDoc = (PageLayoutDocument)anotherComparable;
		switch (method){
			case PageLayoutSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			case PageLayoutSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			case PageLayoutSortType.SORT_BY_LAYOUTPAGE:
				return BasicComparable.compareString(getLayoutpage(), anotherDoc.getLayoutpage());
			case PageLayoutSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			case PageLayoutSortType.SORT_BY_STYLE:
				return BasicComparable.compareString(getStyle(), anotherDoc.getStyle());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	public String getDefinedName(){
		return "PageLayout";
	}

	public String getDefinedParentName(){
		return "ASLayoutData";
	}
	/**
	 * Values are joined with no separator, so name "ab" with layoutpage "c" hashes the same as "a"
	 * with "bc"; a null value adds the text null, and the id is left out.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getLayoutpage());
		footprint.append(getDescription());
		footprint.append(getStyle());

		return MD5Util.getMD5Hash(footprint);
	}

	/**
	 * Two documents are equal when both are PageLayoutDocument instances with the same id,
	 * whatever their other values; null gives false.
	 */
	public boolean equals(Object o){
	
		if (o!=this){
			if (!(o instanceof PageLayoutDocument ))
				return false;
			if (!((PageLayoutDocument)o).getId().equals(getId()))
				return false;
		}
		return true;
	}

}
