package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for quick-adding elements to an owner. The ids arrive as one string, and this class
 * neither splits nor checks it.
 */
public class PathesQuickAddFB implements FormBean {
	/**
	 * Quick add ids.
	 */
	private String quickAddIds;
	/**
	 * Id of objects which will be owner of quick added elements.
	 */
	private String ownerId;

	/**
	 * <p>setQuickAddIds.</p>
	 *
	 * @param someIds a {@link java.lang.String} object.
	 */
	public void setQuickAddIds(String someIds){
		quickAddIds = someIds;
	}

	/**
	 * <p>Getter for the field <code>quickAddIds</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getQuickAddIds(){
		return quickAddIds;
	}

	/**
	 * <p>Setter for the field <code>ownerId</code>.</p>
	 *
	 * @param anId a {@link java.lang.String} object.
	 */
	public void setOwnerId(String anId){
		ownerId = anId;
	}

	/**
	 * <p>Getter for the field <code>ownerId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOwnerId(){
		return ownerId;
	}
}
