/*
 * Supplies the module object and builds the document type that matches the list a document belongs
 * to.
 */
package net.landeza.anosite.gen.asfeature.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for asfeature module.
 * 
 *
 */
public class ModuleASFeatureFactory extends AbstractModuleFactory {
    /**
     * Ignores both ids and returns a new, empty module on each call.
     */
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASFeature();
    }

    public Document createDocument(String id, DataHolder context) {
        // The document class is chosen by the id of the holding list. Any other list id throws a
        // RuntimeException naming that id.
        if (context.getId().equals(ModuleASFeature.LIST_FEATURE))
            return new FeatureDocument(id);
        else if (context.getId().equals(ModuleASFeature.LIST_BRANDFEATURE))
            return new BrandFeatureDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
