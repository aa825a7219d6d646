/*
 * Keeps a module's page styles and page layouts as two document lists stored in the module. Each
 * list is read through a private getter and written back whole through a private updater. Every
 * public change follows the same order: read the list (or start an empty one), change it, stamp
 * the document with the current time and calling author, then put the whole list back. Create and
 * import also keep a separate ID holder per type, which is stored before the list is touched.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

public class ModuleASLayoutData extends net.landeza.anodoc.data.Module{

/**
 * Passed to the superclass as this module's id; the two list ids below are also what
 * ModuleASLayoutDataFactory checks to pick the document type to build.
 */
public static final String MODULE_ID = "aslayoutdata";

public static final String LIST_PAGESTYLE = "list_pagestyle";
public static final String ID_HOLDER_PAGESTYLE = "anodoc.id.holder.pagestyle";
	
public static final String LIST_PAGELAYOUT = "list_pagelayout";
public static final String ID_HOLDER_PAGELAYOUT = "anodoc.id.holder.pagelayout";
	

	public ModuleASLayoutData(){
		super(MODULE_ID);
	}
	
	/**
	 * A missing list is not an error: a new empty list with the same id is returned, and it is
	 * stored only once an updater puts it.
	 */
	private DocumentList<PageStyleDocument> _getPageStyles(){
		try{
			return (DocumentList<PageStyleDocument>)getList(LIST_PAGESTYLE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PageStyleDocument>(LIST_PAGESTYLE);
		}
	}
	
	private void _updatePageStyles(DocumentList<PageStyleDocument> list){
		putList(list);
	}
	
	
	
	/**
	 * When no style list is stored yet, this is the content of a new empty list.
	 */
	public List<PageStyleDocument> getPageStyles(){
		return _getPageStyles().getList();
	}
	
	public PageStyleDocument getPageStyle(String id){
		return (PageStyleDocument) _getPageStyles().getDocumentById(id);
	}
	/**
	 * Replaces by id: any entry with this style's id is removed first, then the stamped document
	 * is added and the whole list is written back.
	 */
	public void updatePageStyle(PageStyleDocument pagestyle){
		DocumentList<PageStyleDocument> pagestyles = _getPageStyles();
		pagestyles.removeDocumentById(pagestyle.getId());
		
		pagestyle.setLastUpdateNow();
		pagestyle.setCallContextAuthor();
		
		pagestyles.addDocument(pagestyle);

		_updatePageStyles(pagestyles);
	}
	
	/**
	 * The change only takes effect because the edited list is put back; removing from the returned
	 * list alone would not store anything.
	 */
	public void deletePageStyle(String id){
		DocumentList<PageStyleDocument> entries  = _getPageStyles();
		entries.removeDocumentById(id);
		_updatePageStyles(entries);
	}
	
	/**
	 * Any id the caller set is replaced: the holder's next integer becomes the id as a string, so
	 * a next value of 7 renames the style to "7". The holder is put back right after the id is
	 * drawn, before the list changes.
	 */
	public PageStyleDocument createPageStyle(PageStyleDocument pagestyle){
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGESTYLE);
		int id = idh.getNextIdInt();
		pagestyle.renameTo(""+id);
		putDocument(idh);
		DocumentList<PageStyleDocument> entries  = _getPageStyles();
		
		pagestyle.setLastUpdateNow();
		pagestyle.setCallContextAuthor();
		
		entries.addDocument(pagestyle);
		_updatePageStyles(entries);
		
		return pagestyle;
	}

	/**
	 * Keeps the caller's id, passes it to the holder's adjustTill and stores the holder, so later
	 * createPageStyle calls work from the adjusted holder; unlike updatePageStyle, no entry with
	 * that id is removed before adding.
	 */
	public PageStyleDocument importPageStyle(PageStyleDocument pagestyle){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGESTYLE);
		idh.adjustTill(pagestyle.getId());
		putDocument(idh);
		DocumentList<PageStyleDocument> entries  = _getPageStyles();
				
		pagestyle.setLastUpdateNow();
		pagestyle.setCallContextAuthor();

		entries.addDocument(pagestyle);
		_updatePageStyles(entries);
		
		return pagestyle;
	}

	

	/**
	 * Same fallback as _getPageStyles: an absent layout list yields a new empty one under
	 * LIST_PAGELAYOUT.
	 */
	private DocumentList<PageLayoutDocument> _getPageLayouts(){
		try{
			return (DocumentList<PageLayoutDocument>)getList(LIST_PAGELAYOUT);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PageLayoutDocument>(LIST_PAGELAYOUT);
		}
	}
	
	private void _updatePageLayouts(DocumentList<PageLayoutDocument> list){
		putList(list);
	}
	
	
	
	public List<PageLayoutDocument> getPageLayouts(){
		return _getPageLayouts().getList();
	}
	
	public PageLayoutDocument getPageLayout(String id){
		return (PageLayoutDocument) _getPageLayouts().getDocumentById(id);
	}
	/**
	 * Mirrors updatePageStyle for layouts: remove by id, stamp time and author, add, write the
	 * whole list back.
	 */
	public void updatePageLayout(PageLayoutDocument pagelayout){
		DocumentList<PageLayoutDocument> pagelayouts = _getPageLayouts();
		pagelayouts.removeDocumentById(pagelayout.getId());
		
		pagelayout.setLastUpdateNow();
		pagelayout.setCallContextAuthor();
		
		pagelayouts.addDocument(pagelayout);

		_updatePageLayouts(pagelayouts);
	}
	
	public void deletePageLayout(String id){
		DocumentList<PageLayoutDocument> entries  = _getPageLayouts();
		entries.removeDocumentById(id);
		_updatePageLayouts(entries);
	}
	
	/**
	 * Draws its id from ID_HOLDER_PAGELAYOUT, not the style holder, then stores the holder before
	 * adding the stamped layout.
	 */
	public PageLayoutDocument createPageLayout(PageLayoutDocument pagelayout){
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGELAYOUT);
		int id = idh.getNextIdInt();
		pagelayout.renameTo(""+id);
		putDocument(idh);
		DocumentList<PageLayoutDocument> entries  = _getPageLayouts();
		
		pagelayout.setLastUpdateNow();
		pagelayout.setCallContextAuthor();
		
		entries.addDocument(pagelayout);
		_updatePageLayouts(entries);
		
		return pagelayout;
	}

	/**
	 * Keeps the given id and adjusts the layout holder to it; no existing entry with that id is
	 * removed first.
	 */
	public PageLayoutDocument importPageLayout(PageLayoutDocument pagelayout){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_PAGELAYOUT);
		idh.adjustTill(pagelayout.getId());
		putDocument(idh);
		DocumentList<PageLayoutDocument> entries  = _getPageLayouts();
				
		pagelayout.setLastUpdateNow();
		pagelayout.setCallContextAuthor();

		entries.addDocument(pagelayout);
		_updatePageLayouts(entries);
		
		return pagelayout;
	}

	
}
