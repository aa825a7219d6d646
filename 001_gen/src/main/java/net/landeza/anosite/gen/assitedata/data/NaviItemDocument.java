/*
 * Stores a navigation item as a property document: each getter and setter reads or writes a named
 * property through the inherited string, boolean and list helpers, using the key constants from
 * NaviItem. Name and title are multilingual, so their key gets a language suffix chosen from the
 * call context, while the EN accessors always use the fixed name_EN and title_EN keys. The
 * ml-disabled internal property switches that choice to the default language. Ordering goes
 * through compareTo with a NaviItemSortType code, equality through the id, and getFootprint hashes
 * the content fields.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.anodoc.data.BooleanProperty;
import net.landeza.anodoc.data.NoSuchPropertyException;
import net.landeza.anodoc.data.StringProperty;
import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * NaviItem data object document implementation.
 */
public class NaviItemDocument extends AbstractASGDocument implements
		NaviItem, IComparable, MultilingualObject{
    /**
     * The no-argument and id constructors start an empty document; the copy constructor hands the
     * source to the inherited copy logic.
     */
    public NaviItemDocument(){
		super("");
	}

    public NaviItemDocument(String id){
        super(id);
    }
    
    public NaviItemDocument(NaviItemDocument toClone){
        super(toClone);
    }
    
    /*package*/NaviItemDocument(NaviItemBuilder builder){
    	// Empty id, then each builder field goes through its setter, so name and title are stored
    	// under the key of the language the call context selects at build time, and lists pass
    	// through copyFromStringList.
    	super("");
    	
    	setName(builder.name);
    	setTitle(builder.title);
    	setIcon(builder.icon);
    	setExternalLink(builder.externalLink);
    	setPopup(builder.popup);
    	setClassName(builder.className);
    	setSubNavi(builder.subNavi);
    	setGuards(builder.guards);
    	setInternalLink(builder.internalLink);
    	setPageAlias(builder.pageAlias);
    	setAccessOperation(builder.accessOperation);
    }
    
	public String getNameEN(){
		return getString(PROP_NAME_EN);
	}

	 public String getName(){
	      // Key is name_ plus a language code: the default language when ml-disabled is set,
	      // otherwise the current one; with current language EN this reads name_EN, the same value
	      // as getNameEN.
	      return getString("name_"+(isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	 }

	public void setNameEN(String _name_EN){
		setString(PROP_NAME_EN,_name_EN);
	}

	 public void setName(String _name_EN){
	      // Writes under the same context-derived key as getName, whatever the parameter is
	      // called, so a call made in another language leaves name_EN untouched.
	      setString("name_"+(isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()),_name_EN);
	 }

	public String getTitleEN(){
		return getString(PROP_TITLE_EN);
	}

	 public String getTitle(){
	      return getString("title_"+(isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()));
	 }

	public void setTitleEN(String _title_EN){
		setString(PROP_TITLE_EN,_title_EN);
	}

	 public void setTitle(String _title_EN){
	      setString("title_"+(isMultilingualDisabledInstance() ? ContextManager.getCallContext().getDefaultLanguage() : ContextManager.getCallContext().getCurrentLanguage()),_title_EN);
	 }

	public String getIcon(){
		return getString(PROP_ICON);
	}

	public void setIcon(String _icon){
		setString(PROP_ICON,_icon);
	}

	public String getExternalLink(){
		return getString(PROP_EXTERNAL_LINK);
	}

	public void setExternalLink(String _externalLink){
		setString(PROP_EXTERNAL_LINK,_externalLink);
	}

	public boolean getPopup(){
		return getBoolean(PROP_POPUP);
	}

	public void setPopup(boolean _popup){
		setBoolean(PROP_POPUP,_popup);
	}

	public String getClassName(){
		return getString(PROP_CLASS_NAME);
	}

	public void setClassName(String _className){
		setString(PROP_CLASS_NAME,_className);
	}

	@SuppressWarnings("unchecked")
	public List<String> getSubNavi(){
		// The stored value is a list of properties; copyToStringList turns it into a list of
		// strings for callers.
		return copyToStringList(getList(PROP_SUB_NAVI));
	}

	public void setSubNavi(List<String> _subNavi){
		// copyFromStringList converts the strings into the property-list form that getList
		// returns.
		setList(PROP_SUB_NAVI,copyFromStringList(_subNavi));
	}

	@SuppressWarnings("unchecked")
	public List<String> getGuards(){
		return copyToStringList(getList(PROP_GUARDS));
	}

	public void setGuards(List<String> _guards){
		setList(PROP_GUARDS,copyFromStringList(_guards));
	}

	public String getInternalLink(){
		return getString(LINK_PROP_INTERNAL_LINK);
	}

	public void setInternalLink(String _internalLink){
		setString(LINK_PROP_INTERNAL_LINK,_internalLink);
	}

	public String getPageAlias(){
		return getString(LINK_PROP_PAGE_ALIAS);
	}

	public void setPageAlias(String _pageAlias){
		setString(LINK_PROP_PAGE_ALIAS,_pageAlias);
	}

	public String getAccessOperation(){
		return getString(LINK_PROP_ACCESS_OPERATION);
	}

	public void setAccessOperation(String _accessOperation){
		setString(LINK_PROP_ACCESS_OPERATION,_accessOperation);
	}

	/**
	 * Name and title come from the context language, so the output varies with the call context;
	 * the three link properties are not included.
	 */
	public String toString(){
		String ret = "NaviItem ";
        ret += "["+getId()+"] ";
        ret += "name: "+getName();
        ret += ", ";
        ret += "title: "+getTitle();
        ret += ", ";
        ret += "icon: "+getIcon();
        ret += ", ";
        ret += "externalLink: "+getExternalLink();
        ret += ", ";
        ret += "popup: "+getPopup();
        ret += ", ";
        ret += "className: "+getClassName();
        ret += ", ";
        ret += "subNavi: "+getSubNavi();
        ret += ", ";
        ret += "guards: "+getGuards();
        return ret;
	}

	public int getSubNaviSize(){
		return getList(PROP_SUB_NAVI).size();
	}

	public void addSubNaviElement(String element){
		// Each element becomes a StringProperty whose first argument is the element's text; a null
		// element gives the text null there.
		getListPropertyAnyCase(PROP_SUB_NAVI).add(new StringProperty(element+"", element));
	}

	public void removeSubNaviElement(int index){
		getListProperty(PROP_SUB_NAVI).remove(index);
	}

	public void swapSubNaviElement(int index1, int index2){
		// Both values are read before either is written, so the second write does not see the
		// first; equal indexes leave the list unchanged.
		String tmp1 = ((StringProperty)getList(PROP_SUB_NAVI).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_SUB_NAVI).get(index2)).getString();
		((StringProperty)getList(PROP_SUB_NAVI).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_SUB_NAVI).get(index2)).setString(tmp1);
	}

	public String getSubNaviElement(int index){
		StringProperty p = (StringProperty) getList(PROP_SUB_NAVI).get(index);
		return p.getString();
	}

	public int getGuardsSize(){
		return getList(PROP_GUARDS).size();
	}

	public void addGuardsElement(String element){
		getListPropertyAnyCase(PROP_GUARDS).add(new StringProperty(element+"", element));
	}

	public void removeGuardsElement(int index){
		getListProperty(PROP_GUARDS).remove(index);
	}

	public void swapGuardsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList(PROP_GUARDS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_GUARDS).get(index2)).getString();
		((StringProperty)getList(PROP_GUARDS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_GUARDS).get(index2)).setString(tmp1);
	}

	public String getGuardsElement(int index){
		StringProperty p = (StringProperty) getList(PROP_GUARDS).get(index);
		return p.getString();
	}

	public int compareTo(NaviItem comparable){
		// Method 1 is NaviItemSortType.SORT_BY_ID, so the natural order is by id.
		return compareTo(comparable, 1);
	}

	public int compareTo(net.landeza.util.sorter.IComparable anotherComparable, int method){
		// The cast means any other NaviItem implementation causes a ClassCastException.
		NaviItemDocument anotherDoc = (NaviItemDocument) anotherComparable; 
		switch(method){
       		case NaviItemSortType.SORT_BY_ID :
           		return BasicComparable.compareString(getId(), anotherDoc.getId());
           	case NaviItemSortType.SORT_BY_NAME :
           		return BasicComparable.compareString(getName(), anotherDoc.getName());
           	case NaviItemSortType.SORT_BY_TITLE :
           		return BasicComparable.compareString(getTitle(), anotherDoc.getTitle());
           	case NaviItemSortType.SORT_BY_ICON :
           		return BasicComparable.compareString(getIcon(), anotherDoc.getIcon());
           	case NaviItemSortType.SORT_BY_EXTERNALLINK :
           		return BasicComparable.compareString(getExternalLink(), anotherDoc.getExternalLink());
           	case NaviItemSortType.SORT_BY_POPUP :
           		return BasicComparable.compareBoolean(getPopup(), anotherDoc.getPopup());
           	case NaviItemSortType.SORT_BY_CLASSNAME :
           		return BasicComparable.compareString(getClassName(), anotherDoc.getClassName());
           	case NaviItemSortType.SORT_BY_INTERNALLINK :
           		return BasicComparable.compareString(getInternalLink(), anotherDoc.getInternalLink());
           	case NaviItemSortType.SORT_BY_PAGEALIAS :
           		return BasicComparable.compareString(getPageAlias(), anotherDoc.getPageAlias());
           	case NaviItemSortType.SORT_BY_ACCESSOPERATION :
           		return BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());
		}
		// Codes with no case above, such as 0 or 11, end here.
		throw new RuntimeException("Sort method "+method+" is not supported.");
	}

	@Override public String getDefinedName(){
		return "NaviItem";
	}

	@Override public String getDefinedParentName(){
		return "ASSiteData";
	}

	public String getFootprint() {
		// Uses the EN accessors rather than the context language, so the hash does not change with
		// the call context; the id is left out, so two items with equal content share a footprint,
		// and null values append as the text null.
		StringBuilder footprint = new StringBuilder();
		footprint.append(getNameEN());
		footprint.append(getTitleEN());
		footprint.append(getIcon());
		footprint.append(getExternalLink());
		footprint.append(getPopup());
		footprint.append(getClassName());
		footprint.append(getSubNavi());
		footprint.append(getGuards());
		footprint.append(getInternalLink());
		footprint.append(getPageAlias());
		footprint.append(getAccessOperation());
		return MD5Util.getMD5Hash(footprint);
	}

	public void copyLANG2LANG(String source, String target){
	}

	@Override
	public boolean isMultilingualDisabledInstance() {
		try{
			// The flag lives in an internal property; a document that never had it set counts as
			// multilingual enabled.
			return ((BooleanProperty)getInternalProperty("ml-disabled")).getboolean();
		}catch(NoSuchPropertyException e){
			return false;
		}
	}

	@Override
	public void setMultilingualDisabledInstance(boolean b) {
		// Stores the flag as the ml-disabled internal property that isMultilingualDisabledInstance
		// reads, which switches getName, setName, getTitle and setTitle to the default language.
		setInternalProperty(new BooleanProperty("ml-disabled",b));
	}
	
	public boolean equals(Object o){
		if (o==this)
			return true;
		// Equality is by id only, so two documents with different content but the same id are
		// equal.
		if (o instanceof NaviItemDocument)
			return ((NaviItemDocument)o).getId().equals(getId());
		return false;
	}
	
}
