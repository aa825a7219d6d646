/*
 * Keeps three kinds of documents (pagex, box, attribute) as named document lists in one module
 * with id "aswebdata", plus one id holder per kind for numbering. Every kind follows the same
 * cycle: read the whole list, change it in memory, stamp the document with update time and author,
 * then write the whole list back with putList. Create takes the next id from the holder and
 * renames the document to it. Import keeps the document's own id and passes it to adjustTill on
 * the holder. Both save the holder before the list.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

public class ModuleASWebData extends net.landeza.anodoc.data.Module{

public static final String MODULE_ID = "aswebdata";

/**
 * The accessors look lists and id holders up by these strings, so data stored under a different
 * value would not be found by them.
 */
public static final String LIST_PAGEX = "list_pagex";
public static final String ID_HOLDER_PAGEX = "anodoc.id.holder.pagex";
	
public static final String LIST_BOX = "list_box";
public static final String ID_HOLDER_BOX = "anodoc.id.holder.box";
	
public static final String LIST_ATTRIBUTE = "list_attribute";
public static final String ID_HOLDER_ATTRIBUTE = "anodoc.id.holder.attribute";
	

	public ModuleASWebData(){
		super(MODULE_ID);
	}
	
	/**
	 * A missing list is not an error: a new DocumentList with the same name is returned instead.
	 * It is stored only when a write method later passes it to putList.
	 */
	private DocumentList<PagexDocument> _getPagexs(){
		try{
			return (DocumentList<PagexDocument>)getList(LIST_PAGEX);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PagexDocument>(LIST_PAGEX);
		}
	}
	
	private void _updatePagexs(DocumentList<PagexDocument> list){
		putList(list);
	}
	
	
	
	public List<PagexDocument> getPagexs(){
		return _getPagexs().getList();
	}
	
	public PagexDocument getPagex(String id){
		return (PagexDocument) _getPagexs().getDocumentById(id);
	}
	/**
	 * Removing any entry with the same id before adding keeps one entry per id in the list.
	 */
	public void updatePagex(PagexDocument pagex){
		DocumentList<PagexDocument> pagexs = _getPagexs();
		pagexs.removeDocumentById(pagex.getId());
		
		// Update time and author are set on the passed object itself, so the caller's instance
		// carries them after the call.
		pagex.setLastUpdateNow();
		pagex.setCallContextAuthor();
		
		pagexs.addDocument(pagex);

		// The removal and addition above change only the in-memory list; this write-back stores
		// the whole list.
		_updatePagexs(pagexs);
	}
	
	public void deletePagex(String id){
		DocumentList<PagexDocument> entries  = _getPagexs();
		entries.removeDocumentById(id);
		_updatePagexs(entries);
	}
	
	/**
	 * The holder is advanced and saved with putDocument before the list is touched, so each call
	 * uses up an id even if a later step fails. For example, if getNextIdInt returns 7, the pagex
	 * is renamed to "7" and any earlier id is replaced.
	 */
	public PagexDocument createPagex(PagexDocument pagex){
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGEX);
		int id = idh.getNextIdInt();
		pagex.renameTo(""+id);
		putDocument(idh);
		DocumentList<PagexDocument> entries  = _getPagexs();
		
		pagex.setLastUpdateNow();
		pagex.setCallContextAuthor();
		
		entries.addDocument(pagex);
		_updatePagexs(entries);
		
		return pagex;
	}

	public PagexDocument importPagex(PagexDocument pagex){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGEX);
		// The given id is kept and only passed to adjustTill on the holder. Unlike updatePagex, no
		// entry with the same id is removed before adding.
		idh.adjustTill(pagex.getId());
		putDocument(idh);
		DocumentList<PagexDocument> entries  = _getPagexs();
				
		pagex.setLastUpdateNow();
		pagex.setCallContextAuthor();

		entries.addDocument(pagex);
		_updatePagexs(entries);
		
		return pagex;
	}

	


	/**
	 * The box and attribute sections repeat the pagex pattern step for step. They differ only in
	 * list name, id holder name and document type.
	 */
	private DocumentList<BoxDocument> _getBoxs(){
		try{
			return (DocumentList<BoxDocument>)getList(LIST_BOX);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<BoxDocument>(LIST_BOX);
		}
	}
	
	private void _updateBoxs(DocumentList<BoxDocument> list){
		putList(list);
	}
	
	
	
	public List<BoxDocument> getBoxs(){
		return _getBoxs().getList();
	}
	
	public BoxDocument getBox(String id){
		return (BoxDocument) _getBoxs().getDocumentById(id);
	}
	public void updateBox(BoxDocument box){
		DocumentList<BoxDocument> boxs = _getBoxs();
		boxs.removeDocumentById(box.getId());
		
		box.setLastUpdateNow();
		box.setCallContextAuthor();
		
		boxs.addDocument(box);

		_updateBoxs(boxs);
	}
	
	public void deleteBox(String id){
		DocumentList<BoxDocument> entries  = _getBoxs();
		entries.removeDocumentById(id);
		_updateBoxs(entries);
	}
	
	/**
	 * Ids come from the holder named ID_HOLDER_BOX, not from the pagex or attribute holder.
	 */
	public BoxDocument createBox(BoxDocument box){
		IDHolder idh = _getIdHolder(ID_HOLDER_BOX);
		int id = idh.getNextIdInt();
		box.renameTo(""+id);
		putDocument(idh);
		DocumentList<BoxDocument> entries  = _getBoxs();
		
		box.setLastUpdateNow();
		box.setCallContextAuthor();
		
		entries.addDocument(box);
		_updateBoxs(entries);
		
		return box;
	}

	public BoxDocument importBox(BoxDocument box){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_BOX);
		idh.adjustTill(box.getId());
		putDocument(idh);
		DocumentList<BoxDocument> entries  = _getBoxs();
				
		box.setLastUpdateNow();
		box.setCallContextAuthor();

		entries.addDocument(box);
		_updateBoxs(entries);
		
		return box;
	}

	


	private DocumentList<AttributeDocument> _getAttributes(){
		try{
			return (DocumentList<AttributeDocument>)getList(LIST_ATTRIBUTE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<AttributeDocument>(LIST_ATTRIBUTE);
		}
	}
	
	private void _updateAttributes(DocumentList<AttributeDocument> list){
		putList(list);
	}
	
	
	
	public List<AttributeDocument> getAttributes(){
		return _getAttributes().getList();
	}
	
	public AttributeDocument getAttribute(String id){
		return (AttributeDocument) _getAttributes().getDocumentById(id);
	}
	public void updateAttribute(AttributeDocument attribute){
		DocumentList<AttributeDocument> attributes = _getAttributes();
		attributes.removeDocumentById(attribute.getId());
		
		attribute.setLastUpdateNow();
		attribute.setCallContextAuthor();
		
		attributes.addDocument(attribute);

		_updateAttributes(attributes);
	}
	
	public void deleteAttribute(String id){
		DocumentList<AttributeDocument> entries  = _getAttributes();
		entries.removeDocumentById(id);
		_updateAttributes(entries);
	}
	
	public AttributeDocument createAttribute(AttributeDocument attribute){
		IDHolder idh = _getIdHolder(ID_HOLDER_ATTRIBUTE);
		int id = idh.getNextIdInt();
		attribute.renameTo(""+id);
		putDocument(idh);
		DocumentList<AttributeDocument> entries  = _getAttributes();
		
		attribute.setLastUpdateNow();
		attribute.setCallContextAuthor();
		
		entries.addDocument(attribute);
		_updateAttributes(entries);
		
		return attribute;
	}

	public AttributeDocument importAttribute(AttributeDocument attribute){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_ATTRIBUTE);
		idh.adjustTill(attribute.getId());
		putDocument(idh);
		DocumentList<AttributeDocument> entries  = _getAttributes();
				
		attribute.setLastUpdateNow();
		attribute.setCallContextAuthor();

		entries.addDocument(attribute);
		_updateAttributes(entries);
		
		return attribute;
	}

	


}
