/*
 * Gives the document store a new aswizarddata module and, when a stored list is loaded, an empty
 * document of the type that matches the id of the list holding it.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for aswizarddata module.
 * 
 *
 */
public class ModuleASWizardDataFactory extends AbstractModuleFactory {
    /**
     * ownerId and copyId are not used; each call returns a new empty module.
     */
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASWizardData();
    }

    public Document createDocument(String id, DataHolder context) {
        // Only the two module list ids are accepted. Any other list id throws, so a new list type
        // needs its own branch here.
        if (context.getId().equals(ModuleASWizardData.LIST_WIZARDDEF))
            return new WizardDefDocument(id);
        else if (context.getId().equals(ModuleASWizardData.LIST_WIZARDHANDLERDEF))
            return new WizardHandlerDefDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
