/*
 * Implements Experiment on top of AbstractASGDocument, reading and writing each property through
 * the inherited typed accessors keyed by the PROP_ constants. Instances come from
 * ExperimentFactory. A document can start empty, take a given id, be cloned from another document
 * or be filled from an ExperimentBuilder. compareTo orders two documents by one property selected
 * with an ExperimentSortType code. getFootprint condenses all values except the id into one hashed
 * string, while equals identifies documents by id alone.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class ExperimentDocument extends AbstractASGDocument implements Experiment, IComparable{

	/**
	 * Starts with an empty id, the same as ExperimentFactory.createExperiment().
	 */
	public ExperimentDocument(){
		super("");
	}

	public ExperimentDocument(String id){
		super(id);
	}

	/**
	 * Copy constructor; what gets copied is decided by the superclass constructor it delegates to.
	 */
	public ExperimentDocument(ExperimentDocument toClone){
		super(toClone);
	}

	/**
	 * Package-private, so code outside this package reaches it only through
	 * ExperimentBuilder.build and ExperimentFactory. Every builder field is passed through the
	 * public setters, so values the builder never set are written too, as null, false or 0.
	 */
	ExperimentDocument(ExperimentBuilder builder){
		super("");
		setName(builder.name);
		setActive(builder.active);
		setDistribution(builder.distribution);
		setDescription(builder.description);
		setVariant1(builder.variant1);
		setVariant2(builder.variant2);
		setVariant3(builder.variant3);
		setVariant4(builder.variant4);
		setVariant5(builder.variant5);
		setVariant6(builder.variant6);
		setVariant7(builder.variant7);
		setVariant8(builder.variant8);
		setVariant9(builder.variant9);
		setVariant10(builder.variant10);
	}

	@Override
	public String getName() {
		return getString(PROP_NAME);
	}

	@Override
	public void setName(String value) {
		setString(PROP_NAME, value);
	}

	/**
	 * Named getActive rather than isActive because the Experiment interface declares it that way.
	 */
	@Override
	public boolean getActive() {
		return getBoolean(PROP_ACTIVE);
	}

	@Override
	public void setActive(boolean value) {
		setBoolean(PROP_ACTIVE, value);
	}

	/**
	 * Distribution is held as an int here, while ExperimentListItemBean carries it as a string.
	 */
	@Override
	public int getDistribution() {
		return getInt(PROP_DISTRIBUTION);
	}

	@Override
	public void setDistribution(int value) {
		setInt(PROP_DISTRIBUTION, value);
	}

	@Override
	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

	@Override
	public void setDescription(String value) {
		setString(PROP_DESCRIPTION, value);
	}

	@Override
	public String getVariant1() {
		return getString(PROP_VARIANT1);
	}

	@Override
	public void setVariant1(String value) {
		setString(PROP_VARIANT1, value);
	}

	@Override
	public String getVariant2() {
		return getString(PROP_VARIANT2);
	}

	@Override
	public void setVariant2(String value) {
		setString(PROP_VARIANT2, value);
	}

	@Override
	public String getVariant3() {
		return getString(PROP_VARIANT3);
	}

	@Override
	public void setVariant3(String value) {
		setString(PROP_VARIANT3, value);
	}

	@Override
	public String getVariant4() {
		return getString(PROP_VARIANT4);
	}

	@Override
	public void setVariant4(String value) {
		setString(PROP_VARIANT4, value);
	}

	@Override
	public String getVariant5() {
		return getString(PROP_VARIANT5);
	}

	@Override
	public void setVariant5(String value) {
		setString(PROP_VARIANT5, value);
	}

	@Override
	public String getVariant6() {
		return getString(PROP_VARIANT6);
	}

	@Override
	public void setVariant6(String value) {
		setString(PROP_VARIANT6, value);
	}

	@Override
	public String getVariant7() {
		return getString(PROP_VARIANT7);
	}

	@Override
	public void setVariant7(String value) {
		setString(PROP_VARIANT7, value);
	}

	@Override
	public String getVariant8() {
		return getString(PROP_VARIANT8);
	}

	@Override
	public void setVariant8(String value) {
		setString(PROP_VARIANT8, value);
	}

	@Override
	public String getVariant9() {
		return getString(PROP_VARIANT9);
	}

	@Override
	public void setVariant9(String value) {
		setString(PROP_VARIANT9, value);
	}

	@Override
	public String getVariant10() {
		return getString(PROP_VARIANT10);
	}

	@Override
	public void setVariant10(String value) {
		setString(PROP_VARIANT10, value);
	}

	/**
	 * Produces text such as "Experiment [7] name: A, active: true, distribution: 2, description:
	 * null, variant1: ..." with the values in declaration order; null values print as "null".
	 */
	@Override
	public String toString() {
	    String ret = "Experiment ";
	    ret += "[" + getId() + "] ";
	    ret += "name: "+ getName();
	    ret += ", ";
	    ret += "active: "+ getActive();
	    ret += ", ";
	    ret += "distribution: "+ getDistribution();
	    ret += ", ";
	    ret += "description: "+ getDescription();
	    ret += ", ";
	    ret += "variant1: "+ getVariant1();
	    ret += ", ";
	    ret += "variant2: "+ getVariant2();
	    ret += ", ";
	    ret += "variant3: "+ getVariant3();
	    ret += ", ";
	    ret += "variant4: "+ getVariant4();
	    ret += ", ";
	    ret += "variant5: "+ getVariant5();
	    ret += ", ";
	    ret += "variant6: "+ getVariant6();
	    ret += ", ";
	    ret += "variant7: "+ getVariant7();
	    ret += ", ";
	    ret += "variant8: "+ getVariant8();
	    ret += ", ";
	    ret += "variant9: "+ getVariant9();
	    ret += ", ";
	    ret += "variant10: "+ getVariant10();
	    return ret;
	}

	/**
	 * Orders by id, since the literal 1 equals ExperimentSortType.SORT_BY_ID.
	 */
	public int compareTo(Experiment comparable) {
		return compareTo(comparable, 1);
	}

	/**
	 * Casts the argument first, so any object that is not an ExperimentDocument throws
	 * ClassCastException. The method code chooses which property decides the order. The id and all
	 * text properties go through compareString, the flag through compareBoolean, and distribution
	 * through compareInt. Codes outside 1 to 15 throw RuntimeException.
	 */
	@Override
	public int compareTo(IComparable anotherComparable, int method) {
		ExperimentDocument anotherDoc = (ExperimentDocument) anotherComparable;
		switch(method){
			case ExperimentSortType.SORT_BY_ID:
				return BasicComparable.compareString(getId(), anotherDoc.getId());
			case ExperimentSortType.SORT_BY_NAME:
				return BasicComparable.compareString(getName(), anotherDoc.getName());
			case ExperimentSortType.SORT_BY_ACTIVE:
				return BasicComparable.compareBoolean(getActive(), anotherDoc.getActive());
			case ExperimentSortType.SORT_BY_DISTRIBUTION:
				return BasicComparable.compareInt(getDistribution(), anotherDoc.getDistribution());
			case ExperimentSortType.SORT_BY_DESCRIPTION:
				return BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			case ExperimentSortType.SORT_BY_VARIANT1:
				return BasicComparable.compareString(getVariant1(), anotherDoc.getVariant1());
			case ExperimentSortType.SORT_BY_VARIANT2:
				return BasicComparable.compareString(getVariant2(), anotherDoc.getVariant2());
			case ExperimentSortType.SORT_BY_VARIANT3:
				return BasicComparable.compareString(getVariant3(), anotherDoc.getVariant3());
			case ExperimentSortType.SORT_BY_VARIANT4:
				return BasicComparable.compareString(getVariant4(), anotherDoc.getVariant4());
			case ExperimentSortType.SORT_BY_VARIANT5:
				return BasicComparable.compareString(getVariant5(), anotherDoc.getVariant5());
			case ExperimentSortType.SORT_BY_VARIANT6:
				return BasicComparable.compareString(getVariant6(), anotherDoc.getVariant6());
			case ExperimentSortType.SORT_BY_VARIANT7:
				return BasicComparable.compareString(getVariant7(), anotherDoc.getVariant7());
			case ExperimentSortType.SORT_BY_VARIANT8:
				return BasicComparable.compareString(getVariant8(), anotherDoc.getVariant8());
			case ExperimentSortType.SORT_BY_VARIANT9:
				return BasicComparable.compareString(getVariant9(), anotherDoc.getVariant9());
			case ExperimentSortType.SORT_BY_VARIANT10:
				return BasicComparable.compareString(getVariant10(), anotherDoc.getVariant10());
		 	default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	/**
	 * Constant names reported for this document type and, below, for its parent type.
	 */
	@Override
	public String getDefinedName() {
		return "Experiment";
	}

	@Override
	public String getDefinedParentName(){
	    return "ASExperiment";
	}

	/**
	 * Appends every property except the id, with no separator, and returns the result of
	 * MD5Util.getMD5Hash on it. Two documents with the same values but different ids therefore get
	 * the same footprint. Nulls append as "null", so name "A", active true, distribution 2 and the
	 * rest null give "Atrue2null..." before hashing.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append( getName() );
		footprint.append( getActive() );
		footprint.append( getDistribution() );
		footprint.append( getDescription() );
		footprint.append( getVariant1() );
		footprint.append( getVariant2() );
		footprint.append( getVariant3() );
		footprint.append( getVariant4() );
		footprint.append( getVariant5() );
		footprint.append( getVariant6() );
		footprint.append( getVariant7() );
		footprint.append( getVariant8() );
		footprint.append( getVariant9() );
		footprint.append( getVariant10() );
		return MD5Util.getMD5Hash(footprint);
	}

	/**
	 * Two documents are equal when their ids are equal, whatever their other values.
	 */
	@Override
	public boolean equals(Object o){
		if (o == this)
			return true;
		if (o instanceof ExperimentDocument){
			ExperimentDocument obj2= (ExperimentDocument) o;
			if (obj2.getId().equals(getId()))
				return true;
		}
		return false;
	}

}
