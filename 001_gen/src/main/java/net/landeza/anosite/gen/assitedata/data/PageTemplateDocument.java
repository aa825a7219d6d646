/*
 * Holds a page template as a property document. Four single text values (name, description,
 * layout, site) and a set of string lists (mediaLinks, scripts, c1first, c2first, c3first, c1last,
 * c2last, c3last, meta, header, footer, localizations) are each stored under a fixed string key.
 * Whole-list setters turn plain string lists into StringProperty lists, and getters turn them
 * back. The per-element methods instead read and rewrite the stored StringProperty entries by
 * index. Documents sort by one of five keys chosen by number, are equal by id alone, and hash
 * every value except the id into a footprint.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class implements all features of {@link PageTemplate}.
 * For a detailed view of all features go to {@link PageTemplate}.
 * This is document realisation. Under the cover it uses net.landeza.anodoc api.
 */
public class PageTemplateDocument extends AbstractASGDocument implements PageTemplate, IComparable
{
	/**
	 * Default constructor. Creates new empty document.
	 */
	public PageTemplateDocument()
	{
		// An empty id is handed to the base document; callers needing a fixed id use the String
		// constructor instead.
		super("");
	}
	/**
	 * Constructor for provided id. Creates new document for id.
	 */
	public PageTemplateDocument(String id)
	{
		// Both PageTemplateFactory.createPageTemplateForImport and createPageTemplate(String)
		// reach this constructor with the same id argument.
		super(id);
	}
	/**
	 * Copy Constructor. Creates a duplicate of the given document.
	 */
	public PageTemplateDocument(PageTemplateDocument toClone)
	{
		// PageTemplateFactory casts its PageTemplate argument to this class before calling here,
		// so a template of any other implementation fails with a ClassCastException in the
		// factory.
		super(toClone);
	}
	/**
	 * Constructor used by the builder to create new documents.
	 */
	PageTemplateDocument(PageTemplateBuilder builder)
	{
		// Builder documents get an empty id, like the default constructor.
		super("");
		// Every builder field goes through the public setter, so list fields get the same
		// string-to-property conversion as any other caller's input.
		setName(builder.name);
		setMediaLinks(builder.mediaLinks);
		setScripts(builder.scripts);
		setC1first(builder.c1first);
		setC2first(builder.c2first);
		setC3first(builder.c3first);
		setC1last(builder.c1last);
		setC2last(builder.c2last);
		setC3last(builder.c3last);
		setMeta(builder.meta);
		setHeader(builder.header);
		setFooter(builder.footer);
		setLocalizations(builder.localizations);
		setDescription(builder.description);
		setLayout(builder.layout);
		setSite(builder.site);
	}
	public String getName()
	{
		// Single text values live under plain keys; "name" is also one of the sort keys in
		// compareTo.
		return getString("name");
	}
	public void setName(String value)
	{
		setString("name", value);
	}
	/**
	 * The cast through List<?> lets the stored list be treated as StringProperty elements; the
	 * annotation hides the unchecked warning, so an element of another type would only fail once
	 * copyToStringList reads it.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getMediaLinks()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("mediaLinks"));
	}
	public void setMediaLinks(List<String> value)
	{
		// Replaces the whole stored list under "mediaLinks" rather than appending to it; every
		// list setter below works the same way under its own key.
		setList("mediaLinks", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getScripts()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("scripts"));
	}
	public void setScripts(List<String> value)
	{
		setList("scripts", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC1first()
	{
		// Same conversion as getMediaLinks, here for the "c1first" key; the five neighbouring
		// column lists differ only in their key.
		return copyToStringList((List<StringProperty>)(List<?>)getList("c1first"));
	}
	public void setC1first(List<String> value)
	{
		setList("c1first", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC2first()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("c2first"));
	}
	public void setC2first(List<String> value)
	{
		setList("c2first", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC3first()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("c3first"));
	}
	public void setC3first(List<String> value)
	{
		setList("c3first", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC1last()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("c1last"));
	}
	public void setC1last(List<String> value)
	{
		setList("c1last", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC2last()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("c2last"));
	}
	public void setC2last(List<String> value)
	{
		setList("c2last", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getC3last()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("c3last"));
	}
	public void setC3last(List<String> value)
	{
		setList("c3last", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getMeta()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("meta"));
	}
	public void setMeta(List<String> value)
	{
		setList("meta", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getHeader()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("header"));
	}
	public void setHeader(List<String> value)
	{
		setList("header", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getFooter()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("footer"));
	}
	public void setFooter(List<String> value)
	{
		setList("footer", copyFromStringList(value));
	}
	@SuppressWarnings("unchecked")
	public List<String> getLocalizations()
	{
		return copyToStringList((List<StringProperty>)(List<?>)getList("localizations"));
	}
	public void setLocalizations(List<String> value)
	{
		setList("localizations", copyFromStringList(value));
	}
	public String getDescription()
	{
		// Description is the last value that toString prints; layout and site do not appear there,
		// although getFootprint includes them.
		return getString("description");
	}
	public void setDescription(String value)
	{
		setString("description", value);
	}
	public String getLayout()
	{
		return getString("layout");
	}
	public void setLayout(String value)
	{
		setString("layout", value);
	}
	public String getSite()
	{
		return getString("site");
	}
	public void setSite(String value)
	{
		setString("site", value);
	}
	/**
	 * Builds a single line such as "PageTemplate [id] name: x, mediaLinks: [..], ..." by appending
	 * each getter's result; each list shows in the string form of the list its getter returns.
	 */
	public String toString()
	{
		String ret = "PageTemplate ";
		ret += ("[" + getId() + "] ");
		ret += "name: "+getName();
		ret += ", ";
		ret += "mediaLinks: "+getMediaLinks();
		ret += ", ";
		ret += "scripts: "+getScripts();
		ret += ", ";
		ret += "c1first: "+getC1first();
		ret += ", ";
		ret += "c2first: "+getC2first();
		ret += ", ";
		ret += "c3first: "+getC3first();
		ret += ", ";
		ret += "c1last: "+getC1last();
		ret += ", ";
		ret += "c2last: "+getC2last();
		ret += ", ";
		ret += "c3last: "+getC3last();
		ret += ", ";
		ret += "meta: "+getMeta();
		ret += ", ";
		ret += "header: "+getHeader();
		ret += ", ";
		ret += "footer: "+getFooter();
		ret += ", ";
		ret += "localizations: "+getLocalizations();
		ret += ", ";
		ret += "description: "+getDescription();
		return ret;
	}
	
	/**
	 * Counts the stored StringProperty entries directly, without converting them to strings first.
	 */
	public int getMediaLinksSize()
	{
		return getList("mediaLinks").size();
	}
	
	public void addMediaLinksElement(String mediaLinks)
	{
		// The property's first argument is built as ""+value, so a null element gets the text
		// "null" there while the stored string stays null.
		getListPropertyAnyCase("mediaLinks").add(new StringProperty(""+mediaLinks, mediaLinks));
	}
	
	public void removeMediaLinksElement(int index)
	{
		// The int argument removes by position, not by matching value; the index must lie inside
		// the list.
		getListProperty("mediaLinks").remove(index);
	}
	
	/**
	 * Swaps the string contents of the two entries in place instead of moving the property
	 * objects.
	 */
	public void swapMediaLinksElement(int index1, int index2)
	{
		// Both values are read before either is written; writing first would copy one value into
		// both slots.
		String tmp1 = ((StringProperty)(getList("mediaLinks").get(index1))).getString();
		// With index1 equal to index2, the same value is read twice and written back, so the list
		// is unchanged.
		String tmp2 = ((StringProperty)(getList("mediaLinks").get(index2))).getString();
		((StringProperty)(getList("mediaLinks").get(index1))).setString(tmp2);
		((StringProperty)(getList("mediaLinks").get(index2))).setString(tmp1);
	}
	
	public String getMediaLinksElement(int index)
	{
		// The element at index is cast to StringProperty, so the list must hold only entries
		// created by the setter or the add method.
		StringProperty p = ((StringProperty)(getList("mediaLinks").get(index)));
		return p.getString();
	}
	
	
	/**
	 * The scripts element methods repeat the mediaLinks ones exactly, only under the "scripts"
	 * key.
	 */
	public int getScriptsSize()
	{
		return getList("scripts").size();
	}
	
	public void addScriptsElement(String scripts)
	{
		getListPropertyAnyCase("scripts").add(new StringProperty(""+scripts, scripts));
	}
	
	public void removeScriptsElement(int index)
	{
		getListProperty("scripts").remove(index);
	}
	
	public void swapScriptsElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("scripts").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("scripts").get(index2))).getString();
		((StringProperty)(getList("scripts").get(index1))).setString(tmp2);
		((StringProperty)(getList("scripts").get(index2))).setString(tmp1);
	}
	
	public String getScriptsElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("scripts").get(index)));
		return p.getString();
	}
	
	
	public int getC1firstSize()
	{
		return getList("c1first").size();
	}
	
	/**
	 * As with mediaLinks, the argument is both the property's text and its stored value; the
	 * parameter name does not affect the stored key.
	 */
	public void addC1firstElement(String box)
	{
		getListPropertyAnyCase("c1first").add(new StringProperty(""+box, box));
	}
	
	public void removeC1firstElement(int index)
	{
		getListProperty("c1first").remove(index);
	}
	
	public void swapC1firstElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("c1first").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c1first").get(index2))).getString();
		((StringProperty)(getList("c1first").get(index1))).setString(tmp2);
		((StringProperty)(getList("c1first").get(index2))).setString(tmp1);
	}
	
	public String getC1firstElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c1first").get(index)));
		return p.getString();
	}
	
	
	public int getC2firstSize()
	{
		return getList("c2first").size();
	}
	
	public void addC2firstElement(String box)
	{
		getListPropertyAnyCase("c2first").add(new StringProperty(""+box, box));
	}
	
	public void removeC2firstElement(int index)
	{
		getListProperty("c2first").remove(index);
	}
	
	public void swapC2firstElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("c2first").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c2first").get(index2))).getString();
		((StringProperty)(getList("c2first").get(index1))).setString(tmp2);
		((StringProperty)(getList("c2first").get(index2))).setString(tmp1);
	}
	
	public String getC2firstElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c2first").get(index)));
		return p.getString();
	}
	
	
	public int getC3firstSize()
	{
		return getList("c3first").size();
	}
	
	public void addC3firstElement(String box)
	{
		// Appends at the end of "c3first", so the new element's index equals getC3firstSize()
		// taken just before the call.
		getListPropertyAnyCase("c3first").add(new StringProperty(""+box, box));
	}
	
	public void removeC3firstElement(int index)
	{
		getListProperty("c3first").remove(index);
	}
	
	public void swapC3firstElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("c3first").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c3first").get(index2))).getString();
		((StringProperty)(getList("c3first").get(index1))).setString(tmp2);
		((StringProperty)(getList("c3first").get(index2))).setString(tmp1);
	}
	
	public String getC3firstElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c3first").get(index)));
		return p.getString();
	}
	
	
	public int getC1lastSize()
	{
		return getList("c1last").size();
	}
	
	public void addC1lastElement(String box)
	{
		getListPropertyAnyCase("c1last").add(new StringProperty(""+box, box));
	}
	
	public void removeC1lastElement(int index)
	{
		getListProperty("c1last").remove(index);
	}
	
	public void swapC1lastElement(int index1, int index2)
	{
		// As in swapMediaLinksElement, both reads complete before either write.
		String tmp1 = ((StringProperty)(getList("c1last").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c1last").get(index2))).getString();
		((StringProperty)(getList("c1last").get(index1))).setString(tmp2);
		((StringProperty)(getList("c1last").get(index2))).setString(tmp1);
	}
	
	public String getC1lastElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c1last").get(index)));
		return p.getString();
	}
	
	
	public int getC2lastSize()
	{
		return getList("c2last").size();
	}
	
	public void addC2lastElement(String box)
	{
		getListPropertyAnyCase("c2last").add(new StringProperty(""+box, box));
	}
	
	public void removeC2lastElement(int index)
	{
		getListProperty("c2last").remove(index);
	}
	
	public void swapC2lastElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("c2last").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c2last").get(index2))).getString();
		((StringProperty)(getList("c2last").get(index1))).setString(tmp2);
		((StringProperty)(getList("c2last").get(index2))).setString(tmp1);
	}
	
	public String getC2lastElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c2last").get(index)));
		return p.getString();
	}
	
	
	public int getC3lastSize()
	{
		return getList("c3last").size();
	}
	
	public void addC3lastElement(String box)
	{
		getListPropertyAnyCase("c3last").add(new StringProperty(""+box, box));
	}
	
	public void removeC3lastElement(int index)
	{
		getListProperty("c3last").remove(index);
	}
	
	public void swapC3lastElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("c3last").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("c3last").get(index2))).getString();
		((StringProperty)(getList("c3last").get(index1))).setString(tmp2);
		((StringProperty)(getList("c3last").get(index2))).setString(tmp1);
	}
	
	public String getC3lastElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("c3last").get(index)));
		return p.getString();
	}
	
	
	public int getMetaSize()
	{
		return getList("meta").size();
	}
	
	public void addMetaElement(String box)
	{
		// Meta entries are stored exactly like the column lists: one StringProperty per string.
		getListPropertyAnyCase("meta").add(new StringProperty(""+box, box));
	}
	
	public void removeMetaElement(int index)
	{
		getListProperty("meta").remove(index);
	}
	
	public void swapMetaElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("meta").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("meta").get(index2))).getString();
		((StringProperty)(getList("meta").get(index1))).setString(tmp2);
		((StringProperty)(getList("meta").get(index2))).setString(tmp1);
	}
	
	public String getMetaElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("meta").get(index)));
		return p.getString();
	}
	
	
	public int getHeaderSize()
	{
		return getList("header").size();
	}
	
	public void addHeaderElement(String box)
	{
		getListPropertyAnyCase("header").add(new StringProperty(""+box, box));
	}
	
	public void removeHeaderElement(int index)
	{
		getListProperty("header").remove(index);
	}
	
	public void swapHeaderElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("header").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("header").get(index2))).getString();
		((StringProperty)(getList("header").get(index1))).setString(tmp2);
		((StringProperty)(getList("header").get(index2))).setString(tmp1);
	}
	
	public String getHeaderElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("header").get(index)));
		return p.getString();
	}
	
	
	public int getFooterSize()
	{
		return getList("footer").size();
	}
	
	public void addFooterElement(String box)
	{
		getListPropertyAnyCase("footer").add(new StringProperty(""+box, box));
	}
	
	public void removeFooterElement(int index)
	{
		getListProperty("footer").remove(index);
	}
	
	public void swapFooterElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("footer").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("footer").get(index2))).getString();
		((StringProperty)(getList("footer").get(index1))).setString(tmp2);
		((StringProperty)(getList("footer").get(index2))).setString(tmp1);
	}
	
	public String getFooterElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("footer").get(index)));
		return p.getString();
	}
	
	
	public int getLocalizationsSize()
	{
		return getList("localizations").size();
	}
	
	public void addLocalizationsElement(String localization)
	{
		// A localization string is appended as its own StringProperty; getLocalizations returns
		// all of them in insertion order unless swap or remove changed it.
		getListPropertyAnyCase("localizations").add(new StringProperty(""+localization, localization));
	}
	
	public void removeLocalizationsElement(int index)
	{
		getListProperty("localizations").remove(index);
	}
	
	public void swapLocalizationsElement(int index1, int index2)
	{
		String tmp1 = ((StringProperty)(getList("localizations").get(index1))).getString();
		String tmp2 = ((StringProperty)(getList("localizations").get(index2))).getString();
		((StringProperty)(getList("localizations").get(index1))).setString(tmp2);
		((StringProperty)(getList("localizations").get(index2))).setString(tmp1);
	}
	
	public String getLocalizationsElement(int index)
	{
		StringProperty p = ((StringProperty)(getList("localizations").get(index)));
		return p.getString();
	}
	
	
	/**
	 * The one-argument form always sorts by id (method 1, PageTemplateSortType.SORT_BY_ID).
	 */
	public int compareTo(PageTemplate comparable)
	{
		return compareTo(comparable, 1);
	}
	
	public int compareTo(IComparable anotherComparable, int method)
	{
		// The argument is cast to PageTemplateDocument, so comparing with any other IComparable
		// throws a ClassCastException before the method is checked.
		PageTemplateDocument anotherDoc = ((PageTemplateDocument)anotherComparable);
		// The case numbers match PageTemplateSortType: 1 id, 2 name, 3 description, 4 layout, 5
		// site. Each compares one string value through BasicComparable.compareString.
		switch (method)
		{
		    case 1:
		            return BasicComparable.compareString(getId(), anotherDoc.getId());
		    		
		    case 2:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
		    case 3:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
		    case 4:
				return BasicComparable.compareString(getLayout(), anotherDoc.getLayout());
		    case 5:
				return BasicComparable.compareString(getSite(), anotherDoc.getSite());
		}
		// Reached only for numbers outside 1 to 5; for example, method 6 gives "Sort method 6 is
		// not supported."
		throw new RuntimeException("Sort method " + method + " is not supported.");
	}
	
	/**
	 * Fixed type name reported to the base document for this kind of data.
	 */
	@Override public String getDefinedName(){return "PageTemplate";}
	
	/**
	 * Fixed name of the parent data type to which this document belongs.
	 */
	@Override public String getDefinedParentName(){return "ASSiteData";}
	
	/**
	 * get a MD5 Hash of all data excluding the id.
	 */
	public String getFootprint()
	{
		// Appends the values in a fixed order without separators: name, each list's string form,
		// then description, layout and site. Reordering these appends changes every footprint.
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getMediaLinks());
		footprint.append(getScripts());
		footprint.append(getC1first());
		footprint.append(getC2first());
		footprint.append(getC3first());
		footprint.append(getC1last());
		footprint.append(getC2last());
		footprint.append(getC3last());
		footprint.append(getMeta());
		footprint.append(getHeader());
		footprint.append(getFooter());
		footprint.append(getLocalizations());
		footprint.append(getDescription());
		footprint.append(getLayout());
		footprint.append(getSite());
		// The id is never appended, so two documents that differ only in id get the same hash.
		return MD5Util.getMD5Hash(footprint);
	}
	
	@Override
	public boolean equals(Object o){
		// The identity check returns early for the same object before any id is read.
		if (o==this)
			return true;
		// Only ids are compared. Two documents with the same id are equal even when their names,
		// lists or other values differ, and a PageTemplate of another class is never equal.
		if (o instanceof PageTemplateDocument)
			return ((PageTemplateDocument) o).getId().equals(this.getId());
		return false;
	}
}
