/*
 * Implements Attribute as a document whose fields live in named properties of AbstractASGDocument
 * rather than in Java fields, so each getter and setter reads or writes the property of the
 * matching name. List fields are stored as StringProperty entries and converted on the way in and
 * out by copyFromStringList and copyToStringList, while the element methods work on those entries
 * in place. Records sort by id, name, key or value through AttributeSortType codes, are equal when
 * their ids match, and hash their content into an MD5 footprint.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class AttributeDocument extends AbstractASGDocument implements Attribute , IComparable {
    

	
	public AttributeDocument(){
		super(""); 
	} ;

	public AttributeDocument(String id) {
		super(id);
	}
	
	public AttributeDocument(AttributeDocument toClone) {
		super(toClone);
	}

	
	/**
	 * Package-private and reached through AttributeBuilder.build via AttributeFactory. It starts
	 * with an empty id and copies every builder field through the public setters, so any builder
	 * field left unset is passed on as null.
	 */
	AttributeDocument(AttributeBuilder builder)  {
		super("");
		setName(builder.name);
		setKey(builder.key);
		setValue(builder.value);
		setSubattributes(builder.subattributes);
		setGuards(builder.guards);
	}
	
	
	
	/**
	* Returns the name value.
	* 
	*@return String
	*/
	
	public String getName(){
		return getString("name");
	}
	
	/**
	* Sets the name value.
	* 
	*@param name
	*/
	
	public void setName(String name){
		setString("name", name);
	}
	
	/**
	* Returns the key value.
	* 
	*@return String
	*/
	
	public String getKey(){
		return getString("key");
	}
	
	/**
	* Sets the key value.
	* 
	*@param key
	*/
	
	public void setKey(String key){
		setString("key", key);
	}
	
	/**
	* Returns the value value.
	* 
	*@return String
	*/
	
	public String getValue(){
		return getString("value");
	}
	
	/**
	* Sets the value value.
	* 
	*@param value
	*/
	
	public void setValue(String value){
		setString("value", value);
	}
	
	/**
	* Returns the subattributes value.
	* 
	*@return List <String>
	*/
	
	public List <String> getSubattributes(){
		return copyToStringList(getList("subattributes"));
	}
	
	/**
	* Sets the subattributes value.
	* 
	*@param subattributes
	*/
	
	public void setSubattributes(List <String>  subattributes){
		setList("subattributes", copyFromStringList(subattributes));
	}
	
	
	
	/**
	* Returns the guards value.
	* 
	*@return List <String>
	*/
	
	public List <String> getGuards(){
		return copyToStringList(getList("guards"));
	}
	
	/**
	* Sets the guards value.
	* 
	*@param guards
	*/
	
	public void setGuards(List <String>  guards){
		setList("guards", copyFromStringList(guards));
	}
	
	
	

	

	public String toString(){
		String ret = "Attribute ";
		
		ret += "[" + getId() + "] ";
		ret += "name: " + getName();
		ret += ", ";
		ret += "key: " + getKey();
		ret += ", ";
		ret += "value: " + getValue();
		ret += ", ";
		ret += "subattributes: " + getSubattributes();
		ret += ", ";
		ret += "guards: " + getGuards();

		return ret;
	}
	

	//list accessors

		
	public int getSubattributesSize(){
		return getList("subattributes").size();
	}
		
	public void addSubattributesElement(String subattribute){
		// Each entry gets a property name made from its value, so duplicate values share a name
		// and a null element becomes an entry named "null".
		getListPropertyAnyCase("subattributes").add(new StringProperty(""+subattribute, subattribute));
	}
		
	public void removeSubattributesElement(int index){
		getListProperty("subattributes").remove(index);
	}
	
	public void swapSubattributesElement(int index1, int index2){
		// Both values are read before either is written, so only the strings trade places; each
		// StringProperty object, with the name it got when added, stays where it was. Adding "a"
		// then "b" and swapping 0 and 1 leaves the entry named "a" holding "b".
		String tmp1 = ((StringProperty)getList("subattributes").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("subattributes").get(index2)).getString();
		((StringProperty)getList("subattributes").get(index1)).setString(tmp2);
		((StringProperty)getList("subattributes").get(index2)).setString(tmp1);
	}
		
	public String getSubattributesElement(int index){
		// Element reads cast to StringProperty, so they rely on the list holding only entries of
		// that type.
		StringProperty p = (StringProperty)getList("subattributes").get(index);
		return p.getString();
	}

	
		
	public int getGuardsSize(){
		return getList("guards").size();
	}
		
	public void addGuardsElement(String guard){
		getListPropertyAnyCase("guards").add(new StringProperty(""+guard, guard));
	}
		
	public void removeGuardsElement(int index){
		getListProperty("guards").remove(index);
	}
	
	public void swapGuardsElement(int index1, int index2){
		String tmp1 = ((StringProperty)getList("guards").get(index1)).getString();
		String tmp2 = ((StringProperty)getList("guards").get(index2)).getString();
		((StringProperty)getList("guards").get(index1)).setString(tmp2);
		((StringProperty)getList("guards").get(index2)).setString(tmp1);
	}
		
	public String getGuardsElement(int index){
		StringProperty p = (StringProperty)getList("guards").get(index);
		return p.getString();
	}

	
	

// compare methods

	public int compareTo(Attribute comparable) {
		// Natural order is by id, since SORT_BY_DEFAULT equals SORT_BY_ID.
		return compareTo(comparable, AttributeSortType.SORT_BY_DEFAULT);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// Because of this cast, comparing against any IComparable other than an AttributeDocument
		// throws ClassCastException.
		AttributeDocument anotherDoc = (AttributeDocument) anotherComparable;
		switch (method) {

			case AttributeSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());

			case AttributeSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());

			case AttributeSortType.SORT_BY_KEY:
				return BasicComparable.compareString(getKey(), anotherDoc.getKey());

			case AttributeSortType.SORT_BY_VALUE:
				return BasicComparable.compareString(getValue(), anotherDoc.getValue());

		default:
			// Any sort code other than the four handled above, 0 included, ends here.
			throw new RuntimeException("Sort method " + method + " is not supported.");
		}
	}	

	
	@Override
	public String getDefinedName(){
		return "Attribute";
	}
	
	@Override
	public String getDefinedParentName(){
		return "ASWebData";
	}
	
	/**
	 * Concatenates name, key, value and both lists in their toString forms, then hashes the text.
	 * The id is left out, so two records with equal content share a footprint, and a null field
	 * adds the text "null".
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getKey());
		footprint.append(getValue());
		footprint.append(getSubattributes());
		footprint.append(getGuards());
		return MD5Util.getMD5Hash(footprint);
	}
	
	@Override
	public boolean equals(Object o){
		if(o==this)
			return true;
		if(!(o instanceof AttributeDocument))
			return false;
		// Equality depends only on the id; the other properties are not compared.
		if(!((AttributeDocument)o).getId().equals(getId()))
			return false;
		return true;
	}
	

	
}
