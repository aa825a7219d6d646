/*
 * Value object behind ActionDef: it holds id, name, clazz and a last-update timestamp, and it
 * sorts on a chosen field. Equality uses the id, while a footprint is a hash of the attributes.
 * The copy constructor carries the id over itself and delegates name and clazz to
 * copyAttributesFrom, which clone also reaches through that constructor.
 */
package net.landeza.anosite.gen.asaction.data;

import net.landeza.asg.data.AbstractFederatedVO;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;
import net.landeza.util.xml.XMLNode;

public class ActionDefVO extends AbstractFederatedVO implements ActionDef,IComparable{

private String id;
private String name;
private String clazz;
private long lastupdatetimestamp;

	public ActionDefVO(String anId) {
		this.id = anId;
	}

	/**
	 * The id is copied first, then name and clazz; the timestamp is not read from the source, so a
	 * copy starts at 0.
	 */
	public ActionDefVO(ActionDefVO anActionDefVO) {
		id = anActionDefVO.id;
		this.copyAttributesFrom(anActionDefVO);
	}

	ActionDefVO(ActionDefBuilder builder){
	id = "";
	this.name = builder.name;
	this.clazz = builder.clazz;
	}

	public String getId() {
		return id;
	}

	public long getLastUpdateTimestamp(){
		return lastupdatetimestamp;
	}
	
	public void setLastUpdateTimestamp(long value){
		lastupdatetimestamp = value;
	}

	public String getName() {
		return name;
	}
	
	public void setName( String value ) {
		this.name = value;
	}

	public String getClazz() {
		return clazz;
	}
	
	public void setClazz( String value ) {
		this.clazz = value;
	}

	public String toString(){
		String ret = "ActionDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		return ret;
	}

	public ActionDef clone(){
		return new ActionDefVO(this);
	}

	public void copyAttributesFrom(ActionDef toCopy){

		this.name = toCopy.getName();
		this.clazz = toCopy.getClazz();
	}

	public Object getPropertyValue(String propertyName) {
		throw new RuntimeException("Not yet implemented.");
	}
	
	public XMLNode toXMLNode(){
		return new XMLNode("not_imlpemented_fed_vo");
	}
	public int compareTo(ActionDef comparable) {
		return compareTo(comparable, ActionDefSortType.SORT_BY_DEFAULT);
	}
	
	/**
	 * The argument must be an ActionDefVO or the cast throws ClassCastException; codes come from
	 * ActionDefSortType, and any other value throws a RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		ActionDefVO anotherDoc = (ActionDefVO)anotherComparable;
		switch(method){
			case ActionDefSortType.SORT_BY_ID: return BasicComparable.compareString(getId(), anotherDoc.getId());
			case ActionDefSortType.SORT_BY_NAME: return BasicComparable.compareString(getName(), anotherDoc.getName());
			case ActionDefSortType.SORT_BY_CLAZZ: return BasicComparable.compareString(getClazz(), anotherDoc.getClazz());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	public String getDefinedName(){
		return "ActionDef";
	}

	public String getDefinedParentName(){
		return "ASAction";
	}
	/**
	 * Hashes name followed directly by clazz with MD5Util, leaving out id and timestamp; for
	 * example name "a" with clazz "bc" hashes the text "abc".
	 */
	public java.lang.String getFootprint() {
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getClazz());
		return MD5Util.getMD5Hash(footprint);
	}
	/**
	 * Equality rests on id alone, so two objects with the same id but different name or clazz are
	 * equal.
	 */
	public boolean equals(Object o){
		if (o == this) return true;
		if (!(o instanceof ActionDefVO)) return false;
		return ((ActionDefVO)o).getId().equals(getId());
	}

}
