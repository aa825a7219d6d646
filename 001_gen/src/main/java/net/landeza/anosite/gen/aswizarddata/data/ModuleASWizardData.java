/*
 * Keeps wizard definitions and wizard handler definitions as two document lists in the
 * "aswizarddata" module, and gives both the same set of operations. Each read or change first
 * loads the whole list through the private getter, or gets an empty new list if none is stored. A
 * change then edits that list in memory and writes the whole list back through the private update
 * method. Creating an entry takes the next number from an id holder document and saves the holder
 * before the list. Importing keeps the entry's own id and moves the holder up to it. Every write
 * stamps the entry with the current time and the call-context author.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASWizardData extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "aswizarddata";

    /**
     * Id of list for WizardDef objects in module ModuleASWizardData.
     */
    public static final String LIST_WIZARDDEF = "list_wizarddef";
    /**
     * Id holder for WizardDef lists in module ModuleASWizardData.
     */
    public static final String ID_HOLDER_WIZARDDEF = "anodoc.id.holder.wizarddef";

    /**
     * Id of list for WizardHandlerDef objects in module ModuleASWizardData.
     */
    public static final String LIST_WIZARDHANDLERDEF = "list_wizardhandlerdef";
    /**
     * Id holder for WizardHandlerDef lists in module ModuleASWizardData.
     */
    public static final String ID_HOLDER_WIZARDHANDLERDEF = "anodoc.id.holder.wizardhandlerdef";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASWizardData() {
		super(MODULE_ID);
	}

    /**
     * When no list is stored yet, a new empty list under LIST_WIZARDDEF is returned instead of the
     * exception. Readers then see an empty result, and the first write stores the list.
     */
    private DocumentList<WizardDefDocument> _getWizardDefs(){
        try{
            return getList(LIST_WIZARDDEF);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<WizardDefDocument>(LIST_WIZARDDEF);
        }
    }

    /**
     * Every changing method ends here, so each change is one read, edit and write of the whole
     * list.
     */
    private void _updateWizardDefs(DocumentList<WizardDefDocument> list){
        putList(list);
    }
    
    public List<WizardDefDocument> getWizardDefs(){
        return _getWizardDefs().getList();
    }

    public WizardDefDocument getWizardDef(String id){
        return _getWizardDefs().getDocumentById(id);
    }

    public void updateWizardDef(WizardDefDocument wizarddef){
        DocumentList<WizardDefDocument> wizarddefs = _getWizardDefs();
        // The stored entry with the same id is removed before the new one is added, so an update
        // replaces the entry and does not leave two entries under one id.
        wizarddefs.removeDocumentById(wizarddef.getId());
        // Time and author are set on the passed object just before it goes into the list, on each
        // update, create and import.
        wizarddef.setLastUpdateNow();
        wizarddef.setCallContextAuthor();
        wizarddefs.addDocument(wizarddef);
        _updateWizardDefs(wizarddefs);
    }
    
    public void deleteWizardDef(String id){
        DocumentList<WizardDefDocument> entries = _getWizardDefs();
        entries.removeDocumentById(id);
        _updateWizardDefs(entries);
    }

    public WizardDefDocument createWizardDef(WizardDefDocument wizarddef){
        IDHolder idh = _getIdHolder(ID_HOLDER_WIZARDDEF);
        // The number becomes the document id as its decimal text, so 7 gives "7". Any id the
        // caller set before is replaced.
        int id = idh.getNextIdInt();
        wizarddef.renameTo(""+id);
        
        // The advanced holder is saved before the list is loaded and written, so the counter is
        // stored ahead of the new entry.
        putDocument(idh);
        
        DocumentList<WizardDefDocument> entries = _getWizardDefs();
        wizarddef.setLastUpdateNow();
        wizarddef.setCallContextAuthor();
        entries.addDocument(wizarddef);
        _updateWizardDefs(entries);
        return wizarddef;
    }

    public WizardDefDocument importWizardDef(WizardDefDocument wizarddef){
        IDHolder idh = _getIdHolder(ID_HOLDER_WIZARDDEF);
        // Unlike create, import keeps the document's own id and passes it to adjustTill on the
        // holder. The holder is saved before the entry is added.
        idh.adjustTill(wizarddef.getId());
        putDocument(idh);
        
        DocumentList<WizardDefDocument> entries = _getWizardDefs();
        wizarddef.setLastUpdateNow();
        wizarddef.setCallContextAuthor();
        // Unlike update, nothing is removed by id before this add.
        entries.addDocument(wizarddef);
        _updateWizardDefs(entries);
        return wizarddef;
    }

    /**
     * Same fallback as for wizard definitions: a missing handler list becomes a new empty list
     * under LIST_WIZARDHANDLERDEF.
     */
    private DocumentList<WizardHandlerDefDocument> _getWizardHandlerDefs(){
        try{
            return getList(LIST_WIZARDHANDLERDEF);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<WizardHandlerDefDocument>(LIST_WIZARDHANDLERDEF);
        }
    }

    private void _updateWizardHandlerDefs(DocumentList<WizardHandlerDefDocument> list){
        putList(list);
    }
    
    public List<WizardHandlerDefDocument> getWizardHandlerDefs(){
        return _getWizardHandlerDefs().getList();
    }

    public WizardHandlerDefDocument getWizardHandlerDef(String id){
        return _getWizardHandlerDefs().getDocumentById(id);
    }

    /**
     * Same replace-by-id steps as updateWizardDef, applied to the handler list.
     */
    public void updateWizardHandlerDef(WizardHandlerDefDocument wizardhandlerdef){
        DocumentList<WizardHandlerDefDocument> wizardhandlerdefs = _getWizardHandlerDefs();
        wizardhandlerdefs.removeDocumentById(wizardhandlerdef.getId());
        wizardhandlerdef.setLastUpdateNow();
        wizardhandlerdef.setCallContextAuthor();
        wizardhandlerdefs.addDocument(wizardhandlerdef);
        _updateWizardHandlerDefs(wizardhandlerdefs);
    }
    
    public void deleteWizardHandlerDef(String id){
        DocumentList<WizardHandlerDefDocument> entries = _getWizardHandlerDefs();
        entries.removeDocumentById(id);
        _updateWizardHandlerDefs(entries);
    }

    public WizardHandlerDefDocument createWizardHandlerDef(WizardHandlerDefDocument wizardhandlerdef){
        IDHolder idh = _getIdHolder(ID_HOLDER_WIZARDHANDLERDEF);
        // Handler ids come from their own holder, ID_HOLDER_WIZARDHANDLERDEF, so they are counted
        // apart from wizard definition ids.
        int id = idh.getNextIdInt();
        wizardhandlerdef.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<WizardHandlerDefDocument> entries = _getWizardHandlerDefs();
        wizardhandlerdef.setLastUpdateNow();
        wizardhandlerdef.setCallContextAuthor();
        entries.addDocument(wizardhandlerdef);
        _updateWizardHandlerDefs(entries);
        return wizardhandlerdef;
    }

    public WizardHandlerDefDocument importWizardHandlerDef(WizardHandlerDefDocument wizardhandlerdef){
        IDHolder idh = _getIdHolder(ID_HOLDER_WIZARDHANDLERDEF);
        // Keeps the imported id and moves the handler holder up to it, as importWizardDef does.
        idh.adjustTill(wizardhandlerdef.getId());
        putDocument(idh);
        
        DocumentList<WizardHandlerDefDocument> entries = _getWizardHandlerDefs();
        wizardhandlerdef.setLastUpdateNow();
        wizardhandlerdef.setCallContextAuthor();
        entries.addDocument(wizardhandlerdef);
        _updateWizardHandlerDefs(entries);
        return wizardhandlerdef;
    }

}
