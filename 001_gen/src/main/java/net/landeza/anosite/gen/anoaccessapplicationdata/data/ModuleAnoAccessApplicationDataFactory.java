/*
 * Supplies the document framework with a fresh, empty ModuleAnoAccessApplicationData, ignoring the
 * owner and copy ids, and with a UserDataDocument for each entry of the UserData list; any other
 * list id throws a RuntimeException.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.service.AbstractModuleFactory;

/**
 * AnoDoc module factory for anoaccessapplicationdata module.
 * 
 *
 */
public class ModuleAnoAccessApplicationDataFactory extends AbstractModuleFactory {
    public net.landeza.anodoc.data.Module recreateModule(String ownerId, String copyId) {
        return new ModuleAnoAccessApplicationData();
    }

    public Document createDocument(String id, DataHolder context) {
        if (context.getId().equals(ModuleAnoAccessApplicationData.LIST_USERDATA))
            return new UserDataDocument(id);
        else
            throw new RuntimeException("Unexpected document in list:" + context.getId());
    }
}
