/*
 * Stores an access constraint as a document: name, class name, five parameter strings and
 * description sit in string properties, while context initializers sit in a list property whose
 * elements are StringProperty objects. Whole-list access converts through copyToStringList and
 * copyFromStringList, and the element methods work on the StringProperty entries directly by
 * index. Comparison selects a property by ConstraintSortType code, the footprint hashes all
 * property values except the id, and equality depends on the id alone.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a constraint in the access configuration.
 * 
 */

public class ConstraintDocument extends AbstractASGDocument implements Constraint, IComparable
{

	public ConstraintDocument ()
	{
		super("");
	}

	public ConstraintDocument (final String anId)
	{
		super(anId);
	}

	public ConstraintDocument (final ConstraintDocument original)
	{
		super(original);
	}

	/**
	 * Reached from ConstraintFactory with a builder; the id starts empty and every builder field,
	 * the context initializer list included, goes through its setter.
	 */
	ConstraintDocument(final ConstraintBuilder builder){
		super("");
		
		setName(builder.name);	
		setClassName(builder.className);	
		setContextInitializers(builder.contextInitializers);	
		setParameter1(builder.parameter1);	
		setParameter2(builder.parameter2);	
		setParameter3(builder.parameter3);	
		setParameter4(builder.parameter4);	
		setParameter5(builder.parameter5);	
		setDescription(builder.description);	
	}
	

	public String getName() {
		return getString(PROP_NAME);
	}

    public void setName(String aValue){
		setString(PROP_NAME, aValue);
	}

	public String getClassName() {
		return getString(PROP_CLASS_NAME);
	}

    public void setClassName(String aValue){
		setString(PROP_CLASS_NAME, aValue);
	}

	public List<String> getContextInitializers() {
		// Callers get the result of copyToStringList applied to the stored list, while the element
		// methods below read that stored list directly.
		return copyToStringList(getList(PROP_CONTEXT_INITIALIZERS));
	}

    public void setContextInitializers(List<String> aValue){
		setList(PROP_CONTEXT_INITIALIZERS, copyFromStringList(aValue));
	}

	public String getParameter1() {
		return getString(PROP_PARAMETER1);
	}

    public void setParameter1(String aValue){
		setString(PROP_PARAMETER1, aValue);
	}

	public String getParameter2() {
		return getString(PROP_PARAMETER2);
	}

    public void setParameter2(String aValue){
		setString(PROP_PARAMETER2, aValue);
	}

	public String getParameter3() {
		return getString(PROP_PARAMETER3);
	}

    public void setParameter3(String aValue){
		setString(PROP_PARAMETER3, aValue);
	}

	public String getParameter4() {
		return getString(PROP_PARAMETER4);
	}

    public void setParameter4(String aValue){
		setString(PROP_PARAMETER4, aValue);
	}

	public String getParameter5() {
		return getString(PROP_PARAMETER5);
	}

    public void setParameter5(String aValue){
		setString(PROP_PARAMETER5, aValue);
	}

	public String getDescription() {
		return getString(PROP_DESCRIPTION);
	}

    public void setDescription(String aValue){
		setString(PROP_DESCRIPTION, aValue);
	}

	
	public String toString(){
		String ret = "Constraint ";
		ret += "["+getId()+"] ";
		ret += PROP_NAME+": "+getName();
		ret += ", ";
		ret += PROP_CLASS_NAME+": "+getClassName();
		ret += ", ";
		ret += PROP_CONTEXT_INITIALIZERS+": "+getContextInitializers();
		ret += ", ";
		ret += PROP_PARAMETER1+": "+getParameter1();
		ret += ", ";
		ret += PROP_PARAMETER2+": "+getParameter2();
		ret += ", ";
		ret += PROP_PARAMETER3+": "+getParameter3();
		ret += ", ";
		ret += PROP_PARAMETER4+": "+getParameter4();
		ret += ", ";
		ret += PROP_PARAMETER5+": "+getParameter5();
		ret += ", ";
		ret += PROP_DESCRIPTION+": "+getDescription();
		return ret;
	}
	
	public int getContextInitializersSize(){
		return getList(PROP_CONTEXT_INITIALIZERS).size();
	}
	
	public void addContextInitializersElement(String aContextInitializersElement){
		// Each new element is a StringProperty whose name is the value's string form and whose
		// value is the element, e.g. adding "x" stores StringProperty("x", "x"); a null element
		// gets the name "null" from the concatenation.
		getListPropertyAnyCase(PROP_CONTEXT_INITIALIZERS).add(new StringProperty(aContextInitializersElement+"", aContextInitializersElement));
	}
	public void removeContextInitializersElement(int index){
		getListProperty(PROP_CONTEXT_INITIALIZERS).remove(index);
	}	
	public void swapContextInitializersElement(int index1, int index2){
		// Both strings are read before either is written, since writing first would overwrite the
		// value at index1 and lose it. Only the values move and each StringProperty stays in
		// place, e.g. [a, b] with (0, 1) becomes [b, a]; equal indexes leave the list unchanged.
		String tmp1 = ((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index1)).getString();
		String tmp2 = ((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index2)).getString();
		((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index1)).setString(tmp2);
		((StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index2)).setString(tmp1);
	}
	public String getContextInitializersElement(int index){
		// Every element must be a StringProperty, as addContextInitializersElement creates, or the
		// cast throws ClassCastException.
		StringProperty stringProperty = (StringProperty)getList(PROP_CONTEXT_INITIALIZERS).get(index);
		return stringProperty.getString();
	}

	public int compareTo(Constraint comparable) {
		// Default ordering is by id, equal to passing SORT_BY_ID.
		return compareTo(comparable, ConstraintSortType.SORT_BY_ID);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The cast requires the other object to be a ConstraintDocument; there is no case for
		// context initializers, so only the nine codes of ConstraintSortType are accepted and any
		// other code throws.
		ConstraintDocument other = (ConstraintDocument)anotherComparable;
		switch(method){
			case ConstraintSortType.SORT_BY_ID :
				return BasicComparable.compareString(this.getId(), other.getId());
			case ConstraintSortType.SORT_BY_NAME :
				return BasicComparable.compareString(this.getName(), other.getName());
			case ConstraintSortType.SORT_BY_CLASSNAME :
				return BasicComparable.compareString(this.getClassName(), other.getClassName());
			case ConstraintSortType.SORT_BY_PARAMETER1 :
				return BasicComparable.compareString(this.getParameter1(), other.getParameter1());
			case ConstraintSortType.SORT_BY_PARAMETER2 :
				return BasicComparable.compareString(this.getParameter2(), other.getParameter2());
			case ConstraintSortType.SORT_BY_PARAMETER3 :
				return BasicComparable.compareString(this.getParameter3(), other.getParameter3());
			case ConstraintSortType.SORT_BY_PARAMETER4 :
				return BasicComparable.compareString(this.getParameter4(), other.getParameter4());
			case ConstraintSortType.SORT_BY_PARAMETER5 :
				return BasicComparable.compareString(this.getParameter5(), other.getParameter5());
			case ConstraintSortType.SORT_BY_DESCRIPTION :
				return BasicComparable.compareString(this.getDescription(), other.getDescription());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	

	public String getDefinedName() {
		return "Constraint";
	}

	public String getDefinedParentName() {
		return "AnoAccessConfiguration";
	}
	
	//--- generate footprint
	/**
		 * Creates footprint of this Constraint
		 * 
		 * @return 
		 *			MD5 Hash of this Constraint
		 */
		public String getFootprint() {
	        // Values are appended in declaration order with no separator, the list through its
	        // string form and any null as the text null; the id is left out, so two constraints
	        // differing only by id share a footprint.
	        StringBuilder footprint = new StringBuilder();
	        footprint.append(getName());
	footprint.append(getClassName());
	footprint.append(getContextInitializers());
	footprint.append(getParameter1());
	footprint.append(getParameter2());
	footprint.append(getParameter3());
	footprint.append(getParameter4());
	footprint.append(getParameter5());
	footprint.append(getDescription());
	        return MD5Util.getMD5Hash(footprint);
		}
	//-- generate equals
	/**
		 * Compare this Constraint with the given Constraint
		 * 
		 * @return 
		 *			true if the ids are equal
		 */
		public boolean equals(Object anObject) {
			if (anObject == this)
				return true;
			
			if (anObject instanceof ConstraintDocument )
			{
				ConstraintDocument another = (ConstraintDocument)anObject;
				

	
			// Only the ids are compared, so two documents with different names or parameters but
			// the same id are equal.
			if(another.getId().equals(this.getId()))
					return true;
					
				else
				return false;

			
			}
			
			return false;
		}
}
