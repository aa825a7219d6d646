/*
 * Keeps box types, box handler defs and guard defs in one anodoc module and gives each kind the
 * same read, update, delete, create and import steps. Each mutating method loads the current
 * DocumentList, changes it, and writes the whole list back with putList. A change only reaches the
 * module through that final put. Create and import also change the list's IDHolder and store it
 * with putDocument before the list is written. The service layer then persists the module with
 * updateModule.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Holds three document lists: generic box types, box handler defs and guard defs.
 * Each list has its own id holder, which numbers new entries of that list only.
 */
public class ModuleASGenericData extends net.landeza.anodoc.data.Module{

/**
 * The id is passed to the base class; the service looks the module up by the same string.
 */
public static final String MODULE_ID = "asgenericdata";

/**
 * Each LIST_ constant names a stored list and is also the key the module factory uses to pick the
 * document class. Each ID_HOLDER_ constant names the counter document for that list.
 */
public static final String LIST_GENERICBOXTYPE = "list_genericboxtype";
public static final String ID_HOLDER_GENERICBOXTYPE = "anodoc.id.holder.genericboxtype";
	
public static final String LIST_GENERICBOXHANDLERDEF = "list_genericboxhandlerdef";
public static final String ID_HOLDER_GENERICBOXHANDLERDEF = "anodoc.id.holder.genericboxhandlerdef";
	
public static final String LIST_GENERICGUARDDEF = "list_genericguarddef";
public static final String ID_HOLDER_GENERICGUARDDEF = "anodoc.id.holder.genericguarddef";
	

	public ModuleASGenericData(){
		super(MODULE_ID);
	}
	
	/**
	 * Returns the stored list, or a new empty one when the module has none yet. A new list is not
	 * stored until it passes through _updateGenericBoxTypes. getList's result is cast unchecked to
	 * the typed list.
	 */
	private DocumentList<GenericBoxTypeDocument> _getGenericBoxTypes(){
		try{
			return (DocumentList<GenericBoxTypeDocument>)getList(LIST_GENERICBOXTYPE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<GenericBoxTypeDocument>(LIST_GENERICBOXTYPE);
		}
	}
	
	/**
	 * Writes the whole list back into the module under its list id; the list mutations made by
	 * callers take effect in the module only through this put.
	 */
	private void _updateGenericBoxTypes(DocumentList<GenericBoxTypeDocument> list){
		putList(list);
	}
	
	
	
	/**
	 * An empty module gives an empty list here instead of an exception, because
	 * _getGenericBoxTypes supplies a fresh list.
	 */
	public List<GenericBoxTypeDocument> getGenericBoxTypes(){
		return _getGenericBoxTypes().getList();
	}
	
	public GenericBoxTypeDocument getGenericBoxType(String id){
		return (GenericBoxTypeDocument) _getGenericBoxTypes().getDocumentById(id);
	}
	/**
	 * Replaces by id: the document stored under the same id is removed, and the passed one is
	 * stamped with the current time and the calling author. It is then added, and the list is
	 * written back.
	 */
	public void updateGenericBoxType(GenericBoxTypeDocument genericboxtype){
		DocumentList<GenericBoxTypeDocument> genericboxtypes = _getGenericBoxTypes();
		genericboxtypes.removeDocumentById(genericboxtype.getId());
		
		genericboxtype.setLastUpdateNow();
		genericboxtype.setCallContextAuthor();
		
		genericboxtypes.addDocument(genericboxtype);

		_updateGenericBoxTypes(genericboxtypes);
	}
	
	public void deleteGenericBoxType(String id){
		DocumentList<GenericBoxTypeDocument> entries  = _getGenericBoxTypes();
		entries.removeDocumentById(id);
		_updateGenericBoxTypes(entries);
	}
	
	/**
	 * Draws a number from the box type id holder and renames the document to its string form, e.g.
	 * 7 becomes id "7". The holder is stored with putDocument, so the state change from
	 * getNextIdInt is kept for later creates.
	 */
	public GenericBoxTypeDocument createGenericBoxType(GenericBoxTypeDocument genericboxtype){
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICBOXTYPE);
		int id = idh.getNextIdInt();
		// The passed object is renamed in place and also returned, so the caller's own reference
		// already carries the new id.
		genericboxtype.renameTo(""+id);
		putDocument(idh);
		DocumentList<GenericBoxTypeDocument> entries  = _getGenericBoxTypes();
		
		genericboxtype.setLastUpdateNow();
		genericboxtype.setCallContextAuthor();
		
		entries.addDocument(genericboxtype);
		_updateGenericBoxTypes(entries);
		
		return genericboxtype;
	}

	public GenericBoxTypeDocument importGenericBoxType(GenericBoxTypeDocument genericboxtype){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICBOXTYPE);
		// The document keeps its id. The holder only receives that id through adjustTill and is
		// stored. Unlike update, no document is removed from the list first.
		idh.adjustTill(genericboxtype.getId());
		putDocument(idh);
		DocumentList<GenericBoxTypeDocument> entries  = _getGenericBoxTypes();
				
		genericboxtype.setLastUpdateNow();
		genericboxtype.setCallContextAuthor();

		entries.addDocument(genericboxtype);
		_updateGenericBoxTypes(entries);
		
		return genericboxtype;
	}

	
	/**
	 * Handler defs use the same load-or-empty pattern as box types, under their own list id.
	 */
	private DocumentList<GenericBoxHandlerDefDocument> _getGenericBoxHandlerDefs(){
		try{
			return (DocumentList<GenericBoxHandlerDefDocument>)getList(LIST_GENERICBOXHANDLERDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<GenericBoxHandlerDefDocument>(LIST_GENERICBOXHANDLERDEF);
		}
	}
	
	private void _updateGenericBoxHandlerDefs(DocumentList<GenericBoxHandlerDefDocument> list){
		putList(list);
	}
	
	
	
	/**
	 * Lookup by id goes through the list's getDocumentById, cast to the handler def document type.
	 */
	public List<GenericBoxHandlerDefDocument> getGenericBoxHandlerDefs(){
		return _getGenericBoxHandlerDefs().getList();
	}
	
	public GenericBoxHandlerDefDocument getGenericBoxHandlerDef(String id){
		return (GenericBoxHandlerDefDocument) _getGenericBoxHandlerDefs().getDocumentById(id);
	}
	/**
	 * Replace-by-id update with stamping, as for box types.
	 */
	public void updateGenericBoxHandlerDef(GenericBoxHandlerDefDocument genericboxhandlerdef){
		DocumentList<GenericBoxHandlerDefDocument> genericboxhandlerdefs = _getGenericBoxHandlerDefs();
		genericboxhandlerdefs.removeDocumentById(genericboxhandlerdef.getId());
		
		genericboxhandlerdef.setLastUpdateNow();
		genericboxhandlerdef.setCallContextAuthor();
		
		genericboxhandlerdefs.addDocument(genericboxhandlerdef);

		_updateGenericBoxHandlerDefs(genericboxhandlerdefs);
	}
	
	/**
	 * Deletion changes only the list; the handler def id holder is left as it is.
	 */
	public void deleteGenericBoxHandlerDef(String id){
		DocumentList<GenericBoxHandlerDefDocument> entries  = _getGenericBoxHandlerDefs();
		entries.removeDocumentById(id);
		_updateGenericBoxHandlerDefs(entries);
	}
	
	/**
	 * New handler defs draw ids from the handler def holder only, so their numbers are independent
	 * of box type and guard def ids.
	 */
	public GenericBoxHandlerDefDocument createGenericBoxHandlerDef(GenericBoxHandlerDefDocument genericboxhandlerdef){
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICBOXHANDLERDEF);
		int id = idh.getNextIdInt();
		genericboxhandlerdef.renameTo(""+id);
		putDocument(idh);
		DocumentList<GenericBoxHandlerDefDocument> entries  = _getGenericBoxHandlerDefs();
		
		genericboxhandlerdef.setLastUpdateNow();
		genericboxhandlerdef.setCallContextAuthor();
		
		entries.addDocument(genericboxhandlerdef);
		_updateGenericBoxHandlerDefs(entries);
		
		return genericboxhandlerdef;
	}

	/**
	 * The import keeps the incoming id and adjusts only the handler def holder.
	 */
	public GenericBoxHandlerDefDocument importGenericBoxHandlerDef(GenericBoxHandlerDefDocument genericboxhandlerdef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICBOXHANDLERDEF);
		idh.adjustTill(genericboxhandlerdef.getId());
		putDocument(idh);
		DocumentList<GenericBoxHandlerDefDocument> entries  = _getGenericBoxHandlerDefs();
				
		genericboxhandlerdef.setLastUpdateNow();
		genericboxhandlerdef.setCallContextAuthor();

		entries.addDocument(genericboxhandlerdef);
		_updateGenericBoxHandlerDefs(entries);
		
		return genericboxhandlerdef;
	}

	
	/**
	 * Guard defs follow the same load-or-empty pattern under LIST_GENERICGUARDDEF.
	 */
	private DocumentList<GenericGuardDefDocument> _getGenericGuardDefs(){
		try{
			return (DocumentList<GenericGuardDefDocument>)getList(LIST_GENERICGUARDDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<GenericGuardDefDocument>(LIST_GENERICGUARDDEF);
		}
	}
	
	private void _updateGenericGuardDefs(DocumentList<GenericGuardDefDocument> list){
		putList(list);
	}
	
	
	
	public List<GenericGuardDefDocument> getGenericGuardDefs(){
		return _getGenericGuardDefs().getList();
	}
	
	public GenericGuardDefDocument getGenericGuardDef(String id){
		return (GenericGuardDefDocument) _getGenericGuardDefs().getDocumentById(id);
	}
	/**
	 * Replace-by-id for guard defs: remove the stored one, stamp, add, write back.
	 */
	public void updateGenericGuardDef(GenericGuardDefDocument genericguarddef){
		DocumentList<GenericGuardDefDocument> genericguarddefs = _getGenericGuardDefs();
		genericguarddefs.removeDocumentById(genericguarddef.getId());
		
		genericguarddef.setLastUpdateNow();
		genericguarddef.setCallContextAuthor();
		
		genericguarddefs.addDocument(genericguarddef);

		_updateGenericGuardDefs(genericguarddefs);
	}
	
	/**
	 * Deleting a guard def rewrites the whole guard def list through putList.
	 */
	public void deleteGenericGuardDef(String id){
		DocumentList<GenericGuardDefDocument> entries  = _getGenericGuardDefs();
		entries.removeDocumentById(id);
		_updateGenericGuardDefs(entries);
	}
	
	/**
	 * Guard def creation renames the passed document to the next guard def holder number and
	 * returns that same object.
	 */
	public GenericGuardDefDocument createGenericGuardDef(GenericGuardDefDocument genericguarddef){
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICGUARDDEF);
		int id = idh.getNextIdInt();
		genericguarddef.renameTo(""+id);
		putDocument(idh);
		DocumentList<GenericGuardDefDocument> entries  = _getGenericGuardDefs();
		
		genericguarddef.setLastUpdateNow();
		genericguarddef.setCallContextAuthor();
		
		entries.addDocument(genericguarddef);
		_updateGenericGuardDefs(entries);
		
		return genericguarddef;
	}

	/**
	 * Guard def import keeps the given id and does not remove an existing entry before adding.
	 */
	public GenericGuardDefDocument importGenericGuardDef(GenericGuardDefDocument genericguarddef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_GENERICGUARDDEF);
		idh.adjustTill(genericguarddef.getId());
		putDocument(idh);
		DocumentList<GenericGuardDefDocument> entries  = _getGenericGuardDefs();
				
		genericguarddef.setLastUpdateNow();
		genericguarddef.setCallContextAuthor();

		entries.addDocument(genericguarddef);
		_updateGenericGuardDefs(entries);
		
		return genericguarddef;
	}

	
}
