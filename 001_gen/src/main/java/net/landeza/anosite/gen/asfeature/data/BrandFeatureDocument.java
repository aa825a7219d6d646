/*
 * Stores a BrandFeature as named properties of a document, so each getter and setter reads or
 * writes one property key taken from the interface constants. Scalars use the string and boolean
 * property calls. Guards and brands are lists of StringProperty entries: the whole-list accessors
 * convert them to and from plain string lists, and the element methods edit them in place. The
 * document also sorts by one chosen field, builds an MD5 footprint of its values and compares
 * equality by id.
 */
package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.anodoc.data.StringProperty;
import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class BrandFeatureDocument extends AbstractASGDocument implements BrandFeature, IComparable {
	
	public BrandFeatureDocument(){super("");}

	
	public BrandFeatureDocument(String anId){
		super(anId);
	}

	public BrandFeatureDocument(BrandFeatureDocument anOriginal){
		super(anOriginal);
	}
	
	/**
	 * The factory calls this for the builder. It starts with an empty id and applies each builder
	 * field through the normal setters, so a list the builder never received is passed to
	 * copyFromStringList as null.
	 */
	BrandFeatureDocument(BrandFeatureBuilder builder){
		super("");
		setName(builder.name);
		setEnabled(builder.enabled);
		setActiveInProduction(builder.activeInProduction);
		setObsolete(builder.obsolete);
		setDescription(builder.description);
		setGuards(builder.guards);
		setBrands(builder.brands);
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
		// Returns the result of copyToStringList over the stored property list; the element
		// methods below read and change single entries.
		return (List<String>)copyToStringList(getList(PROP_GUARDS));
	}

	@Override
	public void setGuards (List<String> aGuards )
	{
		setList(PROP_GUARDS, copyFromStringList(aGuards));
	}

	@Override
	public List<String> getBrands ()
	{
		return (List<String>)copyToStringList(getList(PROP_BRANDS));
	}

	@Override
	public void setBrands (List<String> aBrands )
	{
		setList(PROP_BRANDS, copyFromStringList(aBrands));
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
	 * Built from the getters, so a null name or description prints as null.
	 */
	public String toString(){
		String ret = "BrandFeature ";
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
		ret += ", ";
		ret += PROP_BRANDS + ": " + getBrands();
		return ret;
	}
	
	
	@Override public int getGuardsSize()
	{
		return getList(PROP_GUARDS).size();
	}
	

	@Override public void addGuardsElement(String guard)
	{
		// guard+"" turns a null guard into the text "null" for the first constructor argument,
		// while the second argument still receives null.
		getListPropertyAnyCase(PROP_GUARDS).add(new StringProperty(guard+"", guard));
	}
	

	@Override public void removeGuardsElement(int index)
	{
		getListProperty(PROP_GUARDS).remove(index);
	}	

		@Override public void swapGuardsElement(int from, int to)
	{
		// Both values are read before either is written, because writing first would lose one of
		// them; when from equals to, the entry keeps its value.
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
	
	
	@Override public int getBrandsSize()
	{
		return getList(PROP_BRANDS).size();
	}
	

	@Override public void addBrandsElement(String brand)
	{
		getListPropertyAnyCase(PROP_BRANDS).add(new StringProperty(brand+"", brand));
	}
	

	@Override public void removeBrandsElement(int index)
	{
		getListProperty(PROP_BRANDS).remove(index);
	}	

		@Override public void swapBrandsElement(int from, int to)
	{
		String tmp1 = ((StringProperty) getList(PROP_BRANDS).get(from)).getString();
		String tmp2 = ((StringProperty) getList(PROP_BRANDS).get(to)).getString();
		((StringProperty) getList(PROP_BRANDS).get(from)).setString(tmp2);
		((StringProperty) getList(PROP_BRANDS).get(to)).setString(tmp1);
	}
	
	@Override public String getBrandsElement(int index)
	{
		StringProperty p = (StringProperty) getList(PROP_BRANDS).get(index);
		return p.getString();
	}
	

	/**
	 * The literal 1 is SORT_BY_ID, so the plain comparison orders by id.
	 */
	public int compareTo(BrandFeature comparable){
		return compareTo(comparable, 1);
	}
	
	public int compareTo(IComparable anotherComparable, int method){
		// The cast makes any comparable that is not a BrandFeatureDocument fail with a
		// ClassCastException. Guards and brands have no sort method, and any other number, such as
		// 8, reaches the default branch and throws.
		BrandFeatureDocument anotherDoc = (BrandFeatureDocument)anotherComparable;
		switch(method){
			case BrandFeatureSortType.SORT_BY_ID:
				return net.landeza.util.BasicComparable.compareString(getId(), anotherDoc.getId());
			case BrandFeatureSortType.SORT_BY_NAME:
				return net.landeza.util.BasicComparable.compareString(getName(), anotherDoc.getName());
			case BrandFeatureSortType.SORT_BY_ENABLED:
				return net.landeza.util.BasicComparable.compareBoolean(getEnabled(), anotherDoc.getEnabled());
			case BrandFeatureSortType.SORT_BY_ACTIVEINPRODUCTION:
				return net.landeza.util.BasicComparable.compareBoolean(getActiveInProduction(), anotherDoc.getActiveInProduction());
			case BrandFeatureSortType.SORT_BY_OBSOLETE:
				return net.landeza.util.BasicComparable.compareBoolean(getObsolete(), anotherDoc.getObsolete());
			case BrandFeatureSortType.SORT_BY_DESCRIPTION:
				return net.landeza.util.BasicComparable.compareString(getDescription(), anotherDoc.getDescription());
			case BrandFeatureSortType.SORT_BY_ACCESSOPERATION:
				return net.landeza.util.BasicComparable.compareString(getAccessOperation(), anotherDoc.getAccessOperation());
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	/**
	 * The type name BrandFeature and the parent name ASFeature are fixed strings.
	 */
	@Override
	public String getDefinedName() {
		return "BrandFeature";
	}
	
	@Override
	public String getDefinedParentName() {
		return "ASFeature";
	}
	
	/**
	 * Hashes the values in a fixed order and leaves out the id, so two documents with equal values
	 * but different ids share a footprint, and reordering the appends changes every hash. A null
	 * string is appended as the text null.
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getEnabled());
		footprint.append(getActiveInProduction());
		footprint.append(getObsolete());
		footprint.append(getDescription());
		footprint.append(getGuards());
		footprint.append(getBrands());
		footprint.append(getAccessOperation());
		return MD5Util.getMD5Hash(footprint);
	}
	
	/**
	 * Equality depends only on the document class and the id, so two documents with the same id
	 * but different names are equal.
	 */
	public boolean equals(Object o){
		if (o==this)
			return true;
		
		if (!(o instanceof BrandFeatureDocument) || !((BrandFeatureDocument)o).getId().equals(getId()))
			return false;
		
		return true;		
	}
	
	
	
	


	
	
	
	
}
