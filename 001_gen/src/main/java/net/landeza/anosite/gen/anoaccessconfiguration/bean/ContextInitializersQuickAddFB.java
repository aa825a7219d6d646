package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form data for adding several context initializers to an owner in one step.
 */
public class ContextInitializersQuickAddFB implements FormBean {
    /**
     * The ids arrive as a single string and are not split or checked here.
     */
    private String quickAddIds;
    private String ownerId;

    public void setQuickAddIds(String someIds) {
        // The string is stored exactly as given; null or empty input is kept as is.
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
