/*
 * Holds one GuardDef record: a string id, eight string attributes and an update timestamp, with
 * sorting, equality and change detection built on them. Instances come from three constructors: by
 * id, by copying another GuardDefVO, or from a GuardDefBuilder. clone and copyAttributesFrom reuse
 * the copy path. compareTo picks one attribute by a GuardDefSortType number, equals looks only at
 * the id, and getFootprint hashes the eight attributes so two records can be checked for the same
 * content regardless of id.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.AbstractFederatedVO;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;
import net.landeza.util.xml.XMLNode;

/**
 * GuardDef implementation.
 */
public class GuardDefVO extends AbstractFederatedVO implements GuardDef, IComparable{
	/**
	 * Pseudo unique id.
	 */
	private String id;

	/**
	   * Datatype field name: <code>String</code>.
	   * 
	   */
	private String name;
	
	/**
	   * Datatype field clazz: <code>String</code>.
	   * 
	   */
	private String clazz;
	
	/**
	   * Datatype field parameter1: <code>String</code>.
	   * 
	   */
	private String parameter1;
	
	/**
	   * Datatype field parameter2: <code>String</code>.
	   * 
	   */
	private String parameter2;
	
	/**
	   * Datatype field parameter3: <code>String</code>.
	   * 
	   */
	private String parameter3;
	
	/**
	   * Datatype field parameter4: <code>String</code>.
	   * 
	   */
	private String parameter4;
	
	/**
	   * Datatype field parameter5: <code>String</code>.
	   * 
	   */
	private String parameter5;
	
	/**
	   * Datatype field description: <code>String</code>.
	   * 
	   */
	private String description;
	
	/**
	 * Timestamp of last update made to this object.
	 */
	private long lastupdatetimestamp;
	
	/**
	 * Constructor with id parameter.
	 * @param anId String
	 */
	public GuardDefVO(String anId){
		// Only the id is set here; every attribute starts null and the timestamp starts at 0.
		this.id = anId;
	}
	
	/**
	 * Copy constructor.
	 * @param toClone GuardDefVO
	 */
	public GuardDefVO (GuardDefVO toClone){
		// The id is read from the field and the attributes through copyAttributesFrom; the
		// timestamp is not copied and stays 0.
		this.id = toClone.id;
		copyAttributesFrom(toClone);
	}
	
	GuardDefVO(GuardDefBuilder builder){
		// Objects from a builder always get the empty id, the same one the factory's no-argument
		// method uses.
		this.id = "";
		this.name = builder.name;
		this.clazz = builder.clazz;
		this.parameter1 = builder.parameter1;
		this.parameter2 = builder.parameter2;
		this.parameter3 = builder.parameter3;
		this.parameter4 = builder.parameter4;
		this.parameter5 = builder.parameter5;
		this.description = builder.description;
	}
	
	
	@Override public String getId() {
		return id;
	}
	@Override public long getLastUpdateTimestamp() {
		return lastupdatetimestamp;
	}
	
	/**
	 * Set only here; every constructor leaves it at 0.
	 */
	public void setLastUpdateTimestamp(long value) {
		this.lastupdatetimestamp = value;
	}
	
	@Override public String getName() {
		return name;
	}

	@Override public void setName(String value) {
		this.name = value;
	}
	@Override public String getClazz() {
		return clazz;
	}

	@Override public void setClazz(String value) {
		this.clazz = value;
	}
	@Override public String getParameter1() {
		return parameter1;
	}

	@Override public void setParameter1(String value) {
		this.parameter1 = value;
	}
	@Override public String getParameter2() {
		return parameter2;
	}

	@Override public void setParameter2(String value) {
		this.parameter2 = value;
	}
	@Override public String getParameter3() {
		return parameter3;
	}

	@Override public void setParameter3(String value) {
		this.parameter3 = value;
	}
	@Override public String getParameter4() {
		return parameter4;
	}

	@Override public void setParameter4(String value) {
		this.parameter4 = value;
	}
	@Override public String getParameter5() {
		return parameter5;
	}

	@Override public void setParameter5(String value) {
		this.parameter5 = value;
	}
	@Override public String getDescription() {
		return description;
	}

	@Override public void setDescription(String value) {
		this.description = value;
	}

	
	/**
	 * Returns the string representation of the object.
	 * @return String
	 */
	public String toString(){
		// Null attributes print as the text null, and the id goes in square brackets before them.
		String ret = "GuardDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName()+", ";
		ret += "clazz: "+getClazz()+", ";
		ret += "parameter1: "+getParameter1()+", ";
		ret += "parameter2: "+getParameter2()+", ";
		ret += "parameter3: "+getParameter3()+", ";
		ret += "parameter4: "+getParameter4()+", ";
		ret += "parameter5: "+getParameter5()+", ";
		ret += "description: "+getDescription();

		return ret;	
	}
	
	/**
	 * Returns a clone of the object.
	 * @return GuardDefVO
	 */
	public GuardDef clone(){
		// Goes through the copy constructor, so the clone keeps the id and attributes but has
		// timestamp 0.
		return new GuardDefVO(this);
	}
	
	/**
	 * Copies all attributes from object given in parameter.
	 * @param toCopy GuardDef
	 */
	public void copyAttributesFrom(GuardDef toCopy){
		// Reads through the GuardDef getters, so any implementation can be the source; the id and
		// timestamp of this object are left unchanged.
		this.name = toCopy.getName();
		this.clazz = toCopy.getClazz();
		this.parameter1 = toCopy.getParameter1();
		this.parameter2 = toCopy.getParameter2();
		this.parameter3 = toCopy.getParameter3();
		this.parameter4 = toCopy.getParameter4();
		this.parameter5 = toCopy.getParameter5();
		this.description = toCopy.getDescription();
	}
	
	@Override public Object getPropertyValue(String propertyName) {
			throw new RuntimeException("Not yet implemented.");
	}
	
	public XMLNode toXMLNode(){
		XMLNode ret = new XMLNode("not_imlpemented_fed_vo");
		return ret;
	}
	

	public int compareTo(GuardDef comparable) {
		// SORT_BY_DEFAULT is SORT_BY_ID, so this orders by id.
		return compareTo(comparable, GuardDefSortType.SORT_BY_DEFAULT);
	}

	/**
	 * Sorts the item according to supplied method.
	 * @param anotherComparable IComparable
	 * @param method int
	 * @return int
	 */
	public int compareTo(IComparable anotherComparable, int method){
		// The other object must be a GuardDefVO, or this cast throws ClassCastException.
		GuardDefVO anotherDoc = (GuardDefVO)anotherComparable;
		// The method number picks one attribute: 2 compares names and 9 compares descriptions.
		// Numbers outside 1 to 9 reach the default branch and throw.
		switch(method){
			case GuardDefSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			case GuardDefSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			case GuardDefSortType.SORT_BY_CLAZZ:
				return BasicComparable.compareString(getClazz(), anotherDoc.getClazz());
			case GuardDefSortType.SORT_BY_PARAMETER1:
				return BasicComparable.compareString(getParameter1(), anotherDoc.getParameter1());
			case GuardDefSortType.SORT_BY_PARAMETER2:
				return BasicComparable.compareString(getParameter2(), anotherDoc.getParameter2());
			case GuardDefSortType.SORT_BY_PARAMETER3:
				return BasicComparable.compareString(getParameter3(), anotherDoc.getParameter3());
			case GuardDefSortType.SORT_BY_PARAMETER4:
				return BasicComparable.compareString(getParameter4(), anotherDoc.getParameter4());
			case GuardDefSortType.SORT_BY_PARAMETER5:
				return BasicComparable.compareString(getParameter5(), anotherDoc.getParameter5());
			case GuardDefSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	/**
	 * Both this name and the parent name below are constants, the same for every instance.
	 */
	@Override public String getDefinedName() {
		return "GuardDef";
	}
	
	@Override public String getDefinedParentName() {
		return "ASFederatedData";
	}
	
	public String getFootprint() {
		// The eight attributes are appended in a fixed order with no separator, and a null one is
		// appended as the text null. The id and timestamp are left out, so records that differ
		// only in id share a footprint.
		StringBuilder footprint = new StringBuilder();
		footprint.append( getName() );
		footprint.append( getClazz() );
		footprint.append( getParameter1() );
		footprint.append( getParameter2() );
		footprint.append( getParameter3() );
		footprint.append( getParameter4() );
		footprint.append( getParameter5() );
		footprint.append( getDescription() );
		return MD5Util.getMD5Hash(footprint);
	}


	/**
	 * Objects are considered equal if their id's are equal.
	 */
	@Override public boolean equals(Object o) {
		// The same reference is equal at once; otherwise two GuardDefVO objects are equal exactly
		// when their ids match, whatever their attributes.
		if( o == this )
			return true;
		else if( o instanceof GuardDefVO) {
			return ((GuardDefVO)o).getId().equals(getId());
		} else
			return false;
	}
}
