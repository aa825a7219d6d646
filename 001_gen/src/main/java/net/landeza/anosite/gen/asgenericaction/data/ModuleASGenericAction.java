/*
 * Keeps the generic action definition documents of one module in a single list stored under a
 * fixed list id, and allocates their numeric ids through a stored id holder. Every write follows
 * the same order: load the list (or a fresh empty one), change it, stamp the document with update
 * time and author, then store the whole list back through putList.
 */
package net.landeza.anosite.gen.asgenericaction.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASGenericAction extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "asgenericaction";

    /**
     * Id of list for GenericActionDef objects in module ModuleASGenericAction.
     */
    public static final String LIST_GENERICACTIONDEF = "list_genericactiondef";
    /**
     * Id holder for GenericActionDef lists in module ModuleASGenericAction.
     */
    public static final String ID_HOLDER_GENERICACTIONDEF = "anodoc.id.holder.genericactiondef";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASGenericAction() {
		super(MODULE_ID);
	}

    /**
     * When no list has been stored yet, an empty list with the right id is returned. It is
     * persisted only when a caller later passes it to _updateGenericActionDefs.
     */
    private DocumentList<GenericActionDefDocument> _getGenericActionDefs(){
        try{
            return getList(LIST_GENERICACTIONDEF);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<GenericActionDefDocument>(LIST_GENERICACTIONDEF);
        }
    }

    private void _updateGenericActionDefs(DocumentList<GenericActionDefDocument> list){
        putList(list);
    }
    
    public List<GenericActionDefDocument> getGenericActionDefs(){
        return _getGenericActionDefs().getList();
    }

    public GenericActionDefDocument getGenericActionDef(String id){
        return _getGenericActionDefs().getDocumentById(id);
    }

    /**
     * Removing by id and then adding means an existing entry is replaced. If the id is absent, the
     * document is simply added, so update also works as an insert with the document's current id.
     */
    public void updateGenericActionDef(GenericActionDefDocument genericactiondef){
        DocumentList<GenericActionDefDocument> genericactiondefs = _getGenericActionDefs();
        genericactiondefs.removeDocumentById(genericactiondef.getId());
        genericactiondef.setLastUpdateNow();
        genericactiondef.setCallContextAuthor();
        genericactiondefs.addDocument(genericactiondef);
        _updateGenericActionDefs(genericactiondefs);
    }
    
    public void deleteGenericActionDef(String id){
        DocumentList<GenericActionDefDocument> entries = _getGenericActionDefs();
        entries.removeDocumentById(id);
        _updateGenericActionDefs(entries);
    }

    /**
     * The next id is drawn from the holder and written into the document. The holder is then
     * stored before the list, so the advanced counter is saved even if the list update fails. The
     * document's previous id is discarded.
     */
    public GenericActionDefDocument createGenericActionDef(GenericActionDefDocument genericactiondef){
        IDHolder idh = _getIdHolder(ID_HOLDER_GENERICACTIONDEF);
        int id = idh.getNextIdInt();
        genericactiondef.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<GenericActionDefDocument> entries = _getGenericActionDefs();
        genericactiondef.setLastUpdateNow();
        genericactiondef.setCallContextAuthor();
        entries.addDocument(genericactiondef);
        _updateGenericActionDefs(entries);
        return genericactiondef;
    }

    /**
     * Unlike create, the document keeps its own id, and the holder is adjusted with that id before
     * being stored. Unlike update, no entry with the same id is removed first.
     */
    public GenericActionDefDocument importGenericActionDef(GenericActionDefDocument genericactiondef){
        IDHolder idh = _getIdHolder(ID_HOLDER_GENERICACTIONDEF);
        idh.adjustTill(genericactiondef.getId());
        putDocument(idh);
        
        DocumentList<GenericActionDefDocument> entries = _getGenericActionDefs();
        genericactiondef.setLastUpdateNow();
        genericactiondef.setCallContextAuthor();
        entries.addDocument(genericactiondef);
        _updateGenericActionDefs(entries);
        return genericactiondef;
    }

}
