/*
 * Stores three kinds of document in one anodoc module and gives each the same operations: list,
 * get by id, replace, delete, create with the next number, and import with a caller-chosen id.
 * Every mutating call is read-modify-write: load the list, change it, put it back with putList.
 * The service then persists the changed module with updateModule. Create and import also put their
 * id holder back, so its counter is stored along with the documents.
 */
package net.landeza.anosite.gen.ascustomdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Holds three document lists: custom box types, box handler defs and guard defs.
 * Each list has its own id holder, which numbers new entries of that list only.
 */
public class ModuleASCustomData extends net.landeza.anodoc.data.Module{

/**
 * Must equal the literal "ascustomdata" that ASCustomDataServiceImpl passes to getModule and
 * addModuleListener.
 */
public static final String MODULE_ID = "ascustomdata";

/**
 * The three list ids are also compared in ModuleASCustomDataFactory.createDocument to choose the
 * document class for a stored list, so a change here must be matched there.
 */
public static final String LIST_CUSTOMBOXTYPE = "list_customboxtype";
public static final String ID_HOLDER_CUSTOMBOXTYPE = "anodoc.id.holder.customboxtype";
	
public static final String LIST_CUSTOMBOXHANDLERDEF = "list_customboxhandlerdef";
public static final String ID_HOLDER_CUSTOMBOXHANDLERDEF = "anodoc.id.holder.customboxhandlerdef";
	
public static final String LIST_CUSTOMGUARDDEF = "list_customguarddef";
public static final String ID_HOLDER_CUSTOMGUARDDEF = "anodoc.id.holder.customguarddef";
	

	public ModuleASCustomData(){
		super(MODULE_ID);
	}
	
	/**
	 * A list never stored yet comes back as a new empty list; it becomes stored only when a
	 * mutating method passes it to putList.
	 */
	private DocumentList<CustomBoxTypeDocument> _getCustomBoxTypes(){
		try{
			return (DocumentList<CustomBoxTypeDocument>)getList(LIST_CUSTOMBOXTYPE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<CustomBoxTypeDocument>(LIST_CUSTOMBOXTYPE);
		}
	}
	
	private void _updateCustomBoxTypes(DocumentList<CustomBoxTypeDocument> list){
		putList(list);
	}
	
	
	
	public List<CustomBoxTypeDocument> getCustomBoxTypes(){
		return _getCustomBoxTypes().getList();
	}
	
	public CustomBoxTypeDocument getCustomBoxType(String id){
		return (CustomBoxTypeDocument) _getCustomBoxTypes().getDocumentById(id);
	}
	/**
	 * Replace by id: the old entry is removed, the passed object is stamped with the current time
	 * and caller, then added, so the list ends up holding the caller's instance.
	 */
	public void updateCustomBoxType(CustomBoxTypeDocument customboxtype){
		DocumentList<CustomBoxTypeDocument> customboxtypes = _getCustomBoxTypes();
		customboxtypes.removeDocumentById(customboxtype.getId());
		
		customboxtype.setLastUpdateNow();
		customboxtype.setCallContextAuthor();
		
		customboxtypes.addDocument(customboxtype);

		_updateCustomBoxTypes(customboxtypes);
	}
	
	public void deleteCustomBoxType(String id){
		DocumentList<CustomBoxTypeDocument> entries  = _getCustomBoxTypes();
		entries.removeDocumentById(id);
		_updateCustomBoxTypes(entries);
	}
	
	/**
	 * Numbers a new document: if the holder yields 7, the document is renamed "7" before it enters
	 * the list, so the list files it under the new id. The holder is stored straight after, so the
	 * number is used up even when a later step throws.
	 */
	public CustomBoxTypeDocument createCustomBoxType(CustomBoxTypeDocument customboxtype){
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMBOXTYPE);
		int id = idh.getNextIdInt();
		customboxtype.renameTo(""+id);
		putDocument(idh);
		DocumentList<CustomBoxTypeDocument> entries  = _getCustomBoxTypes();
		
		customboxtype.setLastUpdateNow();
		customboxtype.setCallContextAuthor();
		
		entries.addDocument(customboxtype);
		_updateCustomBoxTypes(entries);
		
		return customboxtype;
	}

	/**
	 * Keeps the caller's id and hands it to adjustTill, storing the holder again before the
	 * document is added. Unlike update, no existing entry with that id is removed first.
	 */
	public CustomBoxTypeDocument importCustomBoxType(CustomBoxTypeDocument customboxtype){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMBOXTYPE);
		idh.adjustTill(customboxtype.getId());
		putDocument(idh);
		DocumentList<CustomBoxTypeDocument> entries  = _getCustomBoxTypes();
				
		customboxtype.setLastUpdateNow();
		customboxtype.setCallContextAuthor();

		entries.addDocument(customboxtype);
		_updateCustomBoxTypes(entries);
		
		return customboxtype;
	}

	
	/**
	 * Same load-or-empty rule as _getCustomBoxTypes, for the handler def list.
	 */
	private DocumentList<CustomBoxHandlerDefDocument> _getCustomBoxHandlerDefs(){
		try{
			return (DocumentList<CustomBoxHandlerDefDocument>)getList(LIST_CUSTOMBOXHANDLERDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<CustomBoxHandlerDefDocument>(LIST_CUSTOMBOXHANDLERDEF);
		}
	}
	
	private void _updateCustomBoxHandlerDefs(DocumentList<CustomBoxHandlerDefDocument> list){
		putList(list);
	}
	
	
	
	public List<CustomBoxHandlerDefDocument> getCustomBoxHandlerDefs(){
		return _getCustomBoxHandlerDefs().getList();
	}
	
	public CustomBoxHandlerDefDocument getCustomBoxHandlerDef(String id){
		return (CustomBoxHandlerDefDocument) _getCustomBoxHandlerDefs().getDocumentById(id);
	}
	/**
	 * Same replace-by-id steps as updateCustomBoxType, on the handler def list.
	 */
	public void updateCustomBoxHandlerDef(CustomBoxHandlerDefDocument customboxhandlerdef){
		DocumentList<CustomBoxHandlerDefDocument> customboxhandlerdefs = _getCustomBoxHandlerDefs();
		customboxhandlerdefs.removeDocumentById(customboxhandlerdef.getId());
		
		customboxhandlerdef.setLastUpdateNow();
		customboxhandlerdef.setCallContextAuthor();
		
		customboxhandlerdefs.addDocument(customboxhandlerdef);

		_updateCustomBoxHandlerDefs(customboxhandlerdefs);
	}
	
	public void deleteCustomBoxHandlerDef(String id){
		DocumentList<CustomBoxHandlerDefDocument> entries  = _getCustomBoxHandlerDefs();
		entries.removeDocumentById(id);
		_updateCustomBoxHandlerDefs(entries);
	}
	
	/**
	 * Draws from the handler def holder, which is separate from the other two, so the numbers of
	 * the three lists run independently.
	 */
	public CustomBoxHandlerDefDocument createCustomBoxHandlerDef(CustomBoxHandlerDefDocument customboxhandlerdef){
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMBOXHANDLERDEF);
		int id = idh.getNextIdInt();
		customboxhandlerdef.renameTo(""+id);
		putDocument(idh);
		DocumentList<CustomBoxHandlerDefDocument> entries  = _getCustomBoxHandlerDefs();
		
		customboxhandlerdef.setLastUpdateNow();
		customboxhandlerdef.setCallContextAuthor();
		
		entries.addDocument(customboxhandlerdef);
		_updateCustomBoxHandlerDefs(entries);
		
		return customboxhandlerdef;
	}

	/**
	 * Same id-keeping import as importCustomBoxType, against the handler def holder and list.
	 */
	public CustomBoxHandlerDefDocument importCustomBoxHandlerDef(CustomBoxHandlerDefDocument customboxhandlerdef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMBOXHANDLERDEF);
		idh.adjustTill(customboxhandlerdef.getId());
		putDocument(idh);
		DocumentList<CustomBoxHandlerDefDocument> entries  = _getCustomBoxHandlerDefs();
				
		customboxhandlerdef.setLastUpdateNow();
		customboxhandlerdef.setCallContextAuthor();

		entries.addDocument(customboxhandlerdef);
		_updateCustomBoxHandlerDefs(entries);
		
		return customboxhandlerdef;
	}

	
	private DocumentList<CustomGuardDefDocument> _getCustomGuardDefs(){
		try{
			return (DocumentList<CustomGuardDefDocument>)getList(LIST_CUSTOMGUARDDEF);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<CustomGuardDefDocument>(LIST_CUSTOMGUARDDEF);
		}
	}
	
	private void _updateCustomGuardDefs(DocumentList<CustomGuardDefDocument> list){
		putList(list);
	}
	
	
	
	public List<CustomGuardDefDocument> getCustomGuardDefs(){
		return _getCustomGuardDefs().getList();
	}
	
	public CustomGuardDefDocument getCustomGuardDef(String id){
		return (CustomGuardDefDocument) _getCustomGuardDefs().getDocumentById(id);
	}
	/**
	 * Same replace-by-id step as updateCustomBoxType; the passed guard def is stamped before it is
	 * added.
	 */
	public void updateCustomGuardDef(CustomGuardDefDocument customguarddef){
		DocumentList<CustomGuardDefDocument> customguarddefs = _getCustomGuardDefs();
		customguarddefs.removeDocumentById(customguarddef.getId());
		
		customguarddef.setLastUpdateNow();
		customguarddef.setCallContextAuthor();
		
		customguarddefs.addDocument(customguarddef);

		_updateCustomGuardDefs(customguarddefs);
	}
	
	public void deleteCustomGuardDef(String id){
		DocumentList<CustomGuardDefDocument> entries  = _getCustomGuardDefs();
		entries.removeDocumentById(id);
		_updateCustomGuardDefs(entries);
	}
	
	/**
	 * Guard def numbering uses ID_HOLDER_CUSTOMGUARDDEF; rename, holder store and list store
	 * happen in the same order as for box types.
	 */
	public CustomGuardDefDocument createCustomGuardDef(CustomGuardDefDocument customguarddef){
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMGUARDDEF);
		int id = idh.getNextIdInt();
		customguarddef.renameTo(""+id);
		putDocument(idh);
		DocumentList<CustomGuardDefDocument> entries  = _getCustomGuardDefs();
		
		customguarddef.setLastUpdateNow();
		customguarddef.setCallContextAuthor();
		
		entries.addDocument(customguarddef);
		_updateCustomGuardDefs(entries);
		
		return customguarddef;
	}

	/**
	 * Id-keeping import for guard defs, with the same missing removal step as the other imports.
	 */
	public CustomGuardDefDocument importCustomGuardDef(CustomGuardDefDocument customguarddef){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_CUSTOMGUARDDEF);
		idh.adjustTill(customguarddef.getId());
		putDocument(idh);
		DocumentList<CustomGuardDefDocument> entries  = _getCustomGuardDefs();
				
		customguarddef.setLastUpdateNow();
		customguarddef.setCallContextAuthor();

		entries.addDocument(customguarddef);
		_updateCustomGuardDefs(entries);
		
		return customguarddef;
	}

	
}
