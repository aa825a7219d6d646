/*
 * Recreates the asbrand module as a fresh ModuleASBrand regardless of owner or copy id. It builds
 * a BrandDocument for documents in the brand list and throws a RuntimeException for any other
 * list.
 */
package net.landeza.anosite.gen.asbrand.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for asbrand module.
 * 
 *
 */
public class ModuleASBrandFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASBrand();
    }

    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleASBrand.LIST_BRAND))
            return new BrandDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
