/*
 * Keeps action mapping defs and custom action defs as documents inside one module, with the same
 * read, create, import, update and delete operations for each kind. Every write loads the current
 * list, changes it, and stores the whole list back through putList. A document gets a last-update
 * time and the call context author whenever create, import or update adds it.
 */
package net.landeza.anosite.gen.ascustomaction.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Holds two document lists: action mapping defs and custom action defs.
 * Each list has its own id holder, which numbers new entries of that list only.
 */
public class ModuleASCustomAction extends net.landeza.anodoc.data.Module{

public static final String MODULE_ID = "ascustomaction";

/**
 * These list ids are also what ModuleASCustomActionFactory compares to pick the document class
 * when a list is read.
 */
public static final String LIST_ACTIONMAPPINGDEF = "list_actionmappingdef";
public static final String ID_HOLDER_ACTIONMAPPINGDEF = "anodoc.id.holder.actionmappingdef";
	
public static final String LIST_CUSTOMACTIONDEF = "list_customactiondef";
public static final String ID_HOLDER_CUSTOMACTIONDEF = "anodoc.id.holder.customactiondef";
	

	public ModuleASCustomAction(){
		super(MODULE_ID);
	}
	
	/**
	 * A module without this list yields a new empty list instead of an error. That list is stored
	 * only when a write passes it to putList, so reads alone add nothing.
	 */
	private DocumentList<ActionMappingDefDocument> _getActionMappingDefs(){
		try{
			return (DocumentList<ActionMappingDefDocument>)getList(LIST_ACTIONMAPPINGDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<ActionMappingDefDocument>(LIST_ACTIONMAPPINGDEF);
		}
	}
	
	private void _updateActionMappingDefs(DocumentList<ActionMappingDefDocument> list){
		putList(list);
	}
	
	
	
	public List<ActionMappingDefDocument> getActionMappingDefs(){
		return _getActionMappingDefs().getList();
	}
	
	public ActionMappingDefDocument getActionMappingDef(String id){
		return (ActionMappingDefDocument) _getActionMappingDefs().getDocumentById(id);
	}
	/**
	 * Replaces by id: the stored entry is removed, the passed document is stamped and added, and
	 * the changed list is put back.
	 */
	public void updateActionMappingDef(ActionMappingDefDocument actionmappingdef){
		DocumentList<ActionMappingDefDocument> actionmappingdefs = _getActionMappingDefs();
		actionmappingdefs.removeDocumentById(actionmappingdef.getId());
		
		actionmappingdef.setLastUpdateNow();
		actionmappingdef.setCallContextAuthor();
		
		actionmappingdefs.addDocument(actionmappingdef);

		_updateActionMappingDefs(actionmappingdefs);
	}
	
	public void deleteActionMappingDef(String id){
		DocumentList<ActionMappingDefDocument> entries  = _getActionMappingDefs();
		entries.removeDocumentById(id);
		_updateActionMappingDefs(entries);
	}
	
	/**
	 * Any id the document carries is replaced: the holder's next number becomes its id as a
	 * string, for example 7 becomes "7". The holder is stored before the list, so the number stays
	 * used even if adding the document fails afterwards.
	 */
	public ActionMappingDefDocument createActionMappingDef(ActionMappingDefDocument actionmappingdef){
		IDHolder idh = _getIdHolder(ID_HOLDER_ACTIONMAPPINGDEF);
		int id = idh.getNextIdInt();
		actionmappingdef.renameTo(""+id);
		putDocument(idh);
		DocumentList<ActionMappingDefDocument> entries  = _getActionMappingDefs();
		
		actionmappingdef.setLastUpdateNow();
		actionmappingdef.setCallContextAuthor();
		
		entries.addDocument(actionmappingdef);
		_updateActionMappingDefs(entries);
		
		return actionmappingdef;
	}

	/**
	 * Unlike create, this keeps the document's own id. The id holder is adjusted with that id and
	 * stored first, and no entry with the same id is removed beforehand.
	 */
	public ActionMappingDefDocument importActionMappingDef(ActionMappingDefDocument actionmappingdef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_ACTIONMAPPINGDEF);
		idh.adjustTill(actionmappingdef.getId());
		putDocument(idh);
		DocumentList<ActionMappingDefDocument> entries  = _getActionMappingDefs();
				
		actionmappingdef.setLastUpdateNow();
		actionmappingdef.setCallContextAuthor();

		entries.addDocument(actionmappingdef);
		_updateActionMappingDefs(entries);
		
		return actionmappingdef;
	}

	
	/**
	 * Mirrors the action mapping methods above step for step, using this kind's list id and id
	 * holder.
	 */
	private DocumentList<CustomActionDefDocument> _getCustomActionDefs(){
		try{
			return (DocumentList<CustomActionDefDocument>)getList(LIST_CUSTOMACTIONDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<CustomActionDefDocument>(LIST_CUSTOMACTIONDEF);
		}
	}
	
	private void _updateCustomActionDefs(DocumentList<CustomActionDefDocument> list){
		putList(list);
	}
	
	
	
	public List<CustomActionDefDocument> getCustomActionDefs(){
		return _getCustomActionDefs().getList();
	}
	
	public CustomActionDefDocument getCustomActionDef(String id){
		return (CustomActionDefDocument) _getCustomActionDefs().getDocumentById(id);
	}
	public void updateCustomActionDef(CustomActionDefDocument customactiondef){
		DocumentList<CustomActionDefDocument> customactiondefs = _getCustomActionDefs();
		customactiondefs.removeDocumentById(customactiondef.getId());
		
		customactiondef.setLastUpdateNow();
		customactiondef.setCallContextAuthor();
		
		customactiondefs.addDocument(customactiondef);

		_updateCustomActionDefs(customactiondefs);
	}
	
	public void deleteCustomActionDef(String id){
		DocumentList<CustomActionDefDocument> entries  = _getCustomActionDefs();
		entries.removeDocumentById(id);
		_updateCustomActionDefs(entries);
	}
	
	/**
	 * Numbers come from the custom action def holder, so for example action mapping id 7 and
	 * custom action id 7 can both exist.
	 */
	public CustomActionDefDocument createCustomActionDef(CustomActionDefDocument customactiondef){
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMACTIONDEF);
		int id = idh.getNextIdInt();
		customactiondef.renameTo(""+id);
		putDocument(idh);
		DocumentList<CustomActionDefDocument> entries  = _getCustomActionDefs();
		
		customactiondef.setLastUpdateNow();
		customactiondef.setCallContextAuthor();
		
		entries.addDocument(customactiondef);
		_updateCustomActionDefs(entries);
		
		return customactiondef;
	}

	public CustomActionDefDocument importCustomActionDef(CustomActionDefDocument customactiondef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMACTIONDEF);
		idh.adjustTill(customactiondef.getId());
		putDocument(idh);
		DocumentList<CustomActionDefDocument> entries  = _getCustomActionDefs();
				
		customactiondef.setLastUpdateNow();
		customactiondef.setCallContextAuthor();

		entries.addDocument(customactiondef);
		_updateCustomActionDefs(entries);
		
		return customactiondef;
	}

	
}
