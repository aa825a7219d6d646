package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Same fields as BrandFeature without the brands list. The two interfaces share key names but
 * neither extends the other.
 */
public interface Feature extends DataObject, IComparable{
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_ENABLED = "enabled";
	public static final String PROP_ACTIVE_IN_PRODUCTION = "activeInProduction";
	public static final String PROP_OBSOLETE = "obsolete";
	public static final String PROP_DESCRIPTION = "description";
	/**
	 * The only multi-valued property. It has no sort method, so sorting by it is rejected.
	 */
	public static final String PROP_GUARDS = "guards";
	/**
	 * Stored and compared as a plain string like the other properties.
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
	
	

}
