/*
 * Gives the document framework a fresh empty module for any owner and copy id. It also rebuilds
 * documents only for the generic action definition list.
 */
package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for asgenericaction module.
 * 
 *
 */
public class ModuleASGenericActionFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASGenericAction();
    }

    /**
     * Documents from any other list id cause a RuntimeException. A matching one gets a new
     * document with only its id set.
     */
    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleASGenericAction.LIST_GENERICACTIONDEF))
            return new GenericActionDefDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
