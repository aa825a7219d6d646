/*
 * Supplies module and document instances to the anodoc service layer through
 * AbstractModuleFactory. recreateModule returns a new, empty ModuleAnoAccessConfiguration whatever
 * owner and copy ids it gets. createDocument picks the document class from the id of the list that
 * holds the document.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for anoaccessconfiguration module.
 * 
 *
 */
public class ModuleAnoAccessConfigurationFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleAnoAccessConfiguration();
    }

    /**
     * For example, a document inside the list with id LIST_ROLE ("list_role") becomes a
     * RoleDocument with the given id. Any list id other than the five checked ids throws a
     * RuntimeException.
     */
    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleAnoAccessConfiguration.LIST_ACCESSOPERATION))
            return new AccessOperationDocument(id);
        else if (context.getId().equals(ModuleAnoAccessConfiguration.LIST_ROLE))
            return new RoleDocument(id);
        else if (context.getId().equals(ModuleAnoAccessConfiguration.LIST_PERMISSION))
            return new PermissionDocument(id);
        else if (context.getId().equals(ModuleAnoAccessConfiguration.LIST_CONSTRAINT))
            return new ConstraintDocument(id);
        else if (context.getId().equals(ModuleAnoAccessConfiguration.LIST_CONTEXTINITIALIZER))
            return new ContextInitializerDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
