/*
 * Rebuilds an empty ModuleASExperiment whatever owner or copy id is given. It turns stored entries
 * back into ExperimentDocument objects only for the experiment list; any other list id throws a
 * RuntimeException.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for asexperiment module.
 * 
 *
 */
public class ModuleASExperimentFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleASExperiment();
    }

    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleASExperiment.LIST_EXPERIMENT))
            return new ExperimentDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
