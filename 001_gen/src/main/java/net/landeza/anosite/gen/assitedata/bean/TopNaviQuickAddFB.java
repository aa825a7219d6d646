/*
 * Form bean holding an owner id and one string of TopNavi ids to quick-add; both are stored and
 * returned exactly as given.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

public class TopNaviQuickAddFB implements FormBean {

	private String quickAddIds;
	private String ownerId;

	public TopNaviQuickAddFB() {
		super();
	}

	public void setQuickAddIds(String someIds) {
		quickAddIds = someIds;
	}

	public String getQuickAddIds() {
		return quickAddIds;
	}

	public void setOwnerId(String anId) {
		ownerId = anId;
	}

	public String getOwnerId() {
		return ownerId;
	}
}
