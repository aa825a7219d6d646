package net.landeza.anosite.gen.anoaccessapplicationdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form data for adding several roles to an owner in one step.
 */
public class RolesQuickAddFB implements FormBean {
    /**
     * The ids arrive as a single string and are not split or checked here.
     */
    private String quickAddIds;
    /**
     * Names the owner the quickAddIds are meant for; nothing here checks that it is set.
     */
    private String ownerId;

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
