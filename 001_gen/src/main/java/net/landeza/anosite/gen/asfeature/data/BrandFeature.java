package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Data object with a name, three flags, a description, two string lists (guards, brands) and an
 * accessOperation value. The PROP_ constants are the property keys used for storage, for sort-name
 * lookup in BrandFeatureSortType and for XML node names, so renaming one changes all three.
 */
public interface BrandFeature extends DataObject, IComparable{
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_ENABLED = "enabled";
	public static final String PROP_ACTIVE_IN_PRODUCTION = "activeInProduction";
	public static final String PROP_OBSOLETE = "obsolete";
	public static final String PROP_DESCRIPTION = "description";
	/**
	 * Guards and brands are the only multi-valued properties. They have no sort method, so sorting
	 * by either name is rejected.
	 */
	public static final String PROP_GUARDS = "guards";
	public static final String PROP_BRANDS = "brands";
	/**
	 * Stored and compared as a plain string like the other properties. It does not hold a resolved
	 * object.
	 */
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";

	/**
	 * Gets name.
	 *
	 * @return name
	 */
	public String getName ();
	
	/**
	 * Sets name.
	 * 
	 * @param aName name.
	 */
	public void setName(String aName );
	
	/**
	 * Gets enabled.
	 *
	 * @return enabled
	 */
	public boolean getEnabled ();
	
	/**
	 * Sets enabled.
	 * 
	 * @param aEnabled enabled.
	 */
	public void setEnabled(boolean aEnabled );
	
	/**
	 * Gets activeInProduction.
	 *
	 * @return activeInProduction
	 */
	public boolean getActiveInProduction ();
	
	/**
	 * Sets activeInProduction.
	 * 
	 * @param aActiveInProduction activeInProduction.
	 */
	public void setActiveInProduction(boolean aActiveInProduction );
	
	/**
	 * Gets obsolete.
	 *
	 * @return obsolete
	 */
	public boolean getObsolete ();
	
	/**
	 * Sets obsolete.
	 * 
	 * @param aObsolete obsolete.
	 */
	public void setObsolete(boolean aObsolete );
	
	/**
	 * Gets description.
	 *
	 * @return description
	 */
	public String getDescription ();
	
	/**
	 * Sets description.
	 * 
	 * @param aDescription description.
	 */
	public void setDescription(String aDescription );
	
	/**
	 * Gets guards.
	 *
	 * @return guards
	 */
	public List<String> getGuards ();
	
	/**
	 * Sets guards.
	 * 
	 * @param aGuards guards.
	 */
	public void setGuards (List<String> aGuards );
	
	/**
	 * Gets brands.
	 *
	 * @return brands
	 */
	public List<String> getBrands ();
	
	/**
	 * Sets brands.
	 * 
	 * @param aBrands brands.
	 */
	public void setBrands (List<String> aBrands );
	
	/**
	 * Gets accessOperation.
	 *
	 * @return accessOperation
	 */
	public String getAccessOperation ();
	
	/**
	 * Sets accessOperation.
	 * 
	 * @param aAccessOperation accessOperation.
	 */
	public void setAccessOperation(String aAccessOperation );
	
	/**
	 * Gets the value of the guard at the given index. This method is just a shortcut for getGuards().get(index).
	 *
	 * @param index index of the guard to get.
	 * @return guard at the given index.
	 */
	public String getGuardsElement(int index);

	/**
	 * Returns size of list.
	 * 
	 * @return the size of list
	 */
	public int getGuardsSize();

	/**
	 * Adds a guard to the list.
	 *
	 * @param guard guard to add.
	 */
	public void addGuardsElement(String guard);

	/**
	 * Removes the element at the specified position in this list.
	 *
	 * @param index the index of the element to remove.
	 */
	public void removeGuardsElement(int index);
	
		/**
	 * Swap element at i position in list with element at j position.
	 *
	 * @param i elements index to swap.
	 * @param j elements index to swap.
	 */
	public void swapGuardsElement(int i, int j);
	
	
	/**
	 * Gets the value of the brand at the given index. This method is just a shortcut for getBrands().get(index).
	 *
	 * @param index index of the brand to get.
	 * @return brand at the given index.
	 */
	public String getBrandsElement(int index);

	/**
	 * Returns size of list.
	 * 
	 * @return the size of list
	 */
	public int getBrandsSize();

	/**
	 * Adds a brand to the list.
	 *
	 * @param brand brand to add.
	 */
	public void addBrandsElement(String brand);

	/**
	 * Removes the element at the specified position in this list.
	 *
	 * @param index the index of the element to remove.
	 */
	public void removeBrandsElement(int index);
	
		/**
	 * Swap element at i position in list with element at j position.
	 *
	 * @param i elements index to swap.
	 * @param j elements index to swap.
	 */
	public void swapBrandsElement(int i, int j);
	
	

}
