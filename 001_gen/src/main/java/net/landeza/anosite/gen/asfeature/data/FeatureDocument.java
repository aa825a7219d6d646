/*
 * Keeps a Feature as named properties of a document, reading and writing each value under its
 * interface constant. The guards list is held as StringProperty entries: the whole-list accessors
 * convert it to and from string lists, and the element methods edit it in place. The document also
 * sorts by one numbered field, hashes its values into an MD5 footprint and compares equality by
 * id.
 */
package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class FeatureDocument extends AbstractASGDocument implements Feature, IComparable {
	
	public FeatureDocument(){super("");}

	
	public FeatureDocument(String anId){
		super(anId);
	}

	public FeatureDocument(FeatureDocument anOriginal){
		super(anOriginal);
	}
	
	/**
	 * Reached from FeatureBuilder through the factory. It starts with an empty id and routes each
	 * builder field through the regular setters.
	 */
	FeatureDocument(FeatureBuilder builder){
		super("");
		setName(builder.name);
		setEnabled(builder.enabled);
		setActiveInProduction(builder.activeInProduction);
		setObsolete(builder.obsolete);
		setDescription(builder.description);
		setGuards(builder.guards);
		setAccessOperation(builder.accessOperation);
	}
	
	
	
	

	@Override
	public String getName ()
	{
		return getString(PROP_NAME);
	}

	@Override
	public void setName(String aName )
	{
		setString(PROP_NAME, aName );
	}


	@Override
	public boolean getEnabled ()
	{
		return getBoolean(PROP_ENABLED);
	}

	@Override
	public void setEnabled(boolean aEnabled )
	{
		setBoolean(PROP_ENABLED, aEnabled );
	}


	@Override
	public boolean getActiveInProduction ()
	{
		return getBoolean(PROP_ACTIVE_IN_PRODUCTION);
	}

	@Override
	public void setActiveInProduction(boolean aActiveInProduction )
	{
		setBoolean(PROP_ACTIVE_IN_PRODUCTION, aActiveInProduction );
	}


	@Override
	public boolean getObsolete ()
	{
		return getBoolean(PROP_OBSOLETE);
	}

	@Override
	public void setObsolete(boolean aObsolete )
	{
		setBoolean(PROP_OBSOLETE, aObsolete );
	}


	@Override
	public String getDescription ()
	{
		return getString(PROP_DESCRIPTION);
	}

	@Override
	public void setDescription(String aDescription )
	{
		setString(PROP_DESCRIPTION, aDescription );
	}


	@Override
	public List<String> getGuards ()
	{
		// Returns whatever copyToStringList makes of the stored property list; the element methods
		// below read and change single entries.
		return (List<String>)copyToStringList(getList(PROP_GUARDS));
	}

	@Override
	public void setGuards (List<String> aGuards )
	{
		setList(PROP_GUARDS, copyFromStringList(aGuards));
	}


	@Override
	public String getAccessOperation ()
	{
		return getString(LINK_PROP_ACCESS_OPERATION);
	}

	@Override
	public void setAccessOperation(String aAccessOperation )
	{
		setString(LINK_PROP_ACCESS_OPERATION, aAccessOperation );
	}


	/**
	 * Assembled from the getters, so a null name or description prints as null.
	 */
	public String toString(){
		String ret = "Feature ";
		ret += "[" + getId() + "] ";
		ret += PROP_NAME + ": " + getName();
		ret += ", ";
		ret += PROP_ENABLED + ": " + getEnabled();
		ret += ", ";
		ret += PROP_ACTIVE_IN_PRODUCTION + ": " + getActiveInProduction();
		ret += ", ";
		ret += PROP_OBSOLETE + ": " + getObsolete();
		ret += ", ";
		ret += PROP_DESCRIPTION + ": " + getDescription();
		ret += ", ";
		ret += PROP_GUARDS + ": " + getGuards();
		return ret;
	}
	
	
	@Override public int getGuardsSize()
	{
		return getList(PROP_GUARDS).size();
	}
	

	@Override public void addGuardsElement(String guard)
	{
		// guard+"" makes a null guard the text "null" in the first constructor argument, while the
		// second argument stays null.
		getListPropertyAnyCase(PROP_GUARDS).add(new StringProperty(guard+"", guard));
	}
	

	@Override public void removeGuardsElement(int index)
	{
		getListProperty(PROP_GUARDS).remove(index);
	}	

		@Override public void swapGuardsElement(int from, int to)
	{
		// Both strings are saved before writing, because overwriting the first entry would
		// otherwise lose its value; equal indexes leave the entry unchanged.
		String tmp1 = ((StringProperty) getList(PROP_GUARDS).get(from)).getString();
		String tmp2 = ((StringProperty) getList(PROP_GUARDS).get(to)).getString();
		((StringProperty) getList(PROP_GUARDS).get(from)).setString(tmp2);
		((StringProperty) getList(PROP_GUARDS).get(to)).setString(tmp1);
	}
	
	@Override public String getGuardsElement(int index)
	{
		StringProperty p = (StringProperty) getList(PROP_GUARDS).get(index);
		return p.getString();
	}
	

	public int compareTo(Feature comparable){
		// Method 1 compares by id, so this ordering is by id.
		return compareTo(comparable, 1);
	}
	
	// sort methods: 1 id, 2 name, 3 enabled, 4 activeInProduction, 5 obsolete, 6 description, 7 accessOperation
	public int compareTo(IComparable anotherComparable, int method){
		// A comparable that is not a FeatureDocument throws a ClassCastException at this cast. A
		// method outside 1 to 7, for example 0, throws from the default branch, and guards cannot
		// be sorted on.
		FeatureDocument anotherDoc = (FeatureDocument)anotherComparable;
		switch(method){
			case 1:
				return net.landeza.util.BasicComparable.compareString(getId(), anotherDoc.getId());
			case 2:
				return net.landeza.util.BasicComparable.compareString(getName(), anotherDoc.getName());
			case 3:
				return net.landeza.util.BasicComparable.compareBoolean(getEnabled(), anotherDoc.getEnabled());
			case 4:
				return net.landeza.util.BasicComparable.compareBoolean(getActiveInProduction(), anotherDoc.getActiveInProduction());
			case 5:
				return net.landeza.util.BasicComparable.compareBoolean(getObsolete(), anotherDoc.getObsolete());
			case 6:
				return net.landeza.util.BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			case 7:
				return net.landeza.util.BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	@Override
	public String getDefinedName() {
		return "Feature";
	}
	
	@Override
	public String getDefinedParentName() {
		return "ASFeature";
	}
	
	/**
	 * The id is left out, so documents that differ only in id share a footprint. The values are
	 * appended in a fixed order before hashing, and a null string adds the text null.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getEnabled());
		footprint.append(getActiveInProduction());
		footprint.append(getObsolete());
		footprint.append(getDescription());
		footprint.append(getGuards());
		footprint.append(getAccessOperation());
		return MD5Util.getMD5Hash(footprint);
	}
	
	/**
	 * Two FeatureDocuments are equal exactly when their ids are equal, whatever their other
	 * values.
	 */
	public boolean equals(Object o){
		if (o==this)
			return true;
		
		if (!(o instanceof FeatureDocument) || !((FeatureDocument)o).getId().equals(getId()))
			return false;
		
		return true;		
	}
	
	
	
	


	
	
	
	
}
