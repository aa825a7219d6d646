/*
 * Builds the asuserdata module and, while a stored list is read back, the documents inside it. The
 * document class is chosen from the id of the list that holds the document.
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for asuserdata module.
 * 
 *
 */
public class ModuleASUserDataFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASUserData();
    }

    /**
     * For example, a document in list_roledef becomes a RoleDefDocument with the given id. Any
     * list id other than the two module constants throws.
     */
    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleASUserData.LIST_USERDEF))
            return new UserDefDocument(id);
        else if (context.getId().equals(ModuleASUserData.LIST_ROLEDEF))
            return new RoleDefDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
