/*
 * Stores seven kinds of resource documents (text resources, localization bundles, mail, PDF and
 * push notification templates, images and file links) as named document lists inside one module,
 * with one id holder per kind for numbering. Each kind repeats the same calls: a private loader
 * fetches its list by the LIST_ key or starts an empty one, and the public read, update, delete,
 * create and import methods work on that list. A private writer then stores the whole list back
 * with putList. Every write therefore reloads, changes and stores back the complete list of that
 * kind.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

public class ModuleASResourceData extends net.landeza.anodoc.data.Module{

/**
 * Passed to the Module base constructor as this module's id.
 */
public static final String MODULE_ID = "asresourcedata";

/**
 * Each LIST_ constant names a stored list and must equal the string
 * ModuleASResourceDataFactory.createDocument checks when it builds documents of that kind. Each
 * ID_HOLDER_ constant names the holder that numbers that kind.
 */
public static final String LIST_TEXTRESOURCE = "list_textresource";
public static final String ID_HOLDER_TEXTRESOURCE = "anodoc.id.holder.textresource";
	
public static final String LIST_LOCALIZATIONBUNDLE = "list_localizationbundle";
public static final String ID_HOLDER_LOCALIZATIONBUNDLE = "anodoc.id.holder.localizationbundle";
	
public static final String LIST_MAILTEMPLATE = "list_mailtemplate";
public static final String ID_HOLDER_MAILTEMPLATE = "anodoc.id.holder.mailtemplate";
	
public static final String LIST_PDFTEMPLATE = "list_pdftemplate";
public static final String ID_HOLDER_PDFTEMPLATE = "anodoc.id.holder.pdftemplate";
	
public static final String LIST_PUSHNOTIFICATIONTEMPLATE = "list_pushnotificationtemplate";
public static final String ID_HOLDER_PUSHNOTIFICATIONTEMPLATE = "anodoc.id.holder.pushnotificationtemplate";
	
public static final String LIST_IMAGE = "list_image";
public static final String ID_HOLDER_IMAGE = "anodoc.id.holder.image";
	
public static final String LIST_FILELINK = "list_filelink";
public static final String ID_HOLDER_FILELINK = "anodoc.id.holder.filelink";
	

	public ModuleASResourceData(){
		super(MODULE_ID);
	}
	
	/**
	 * A missing list is not an error: a new empty list named LIST_TEXTRESOURCE comes back, so
	 * reads on a fresh module return no documents, and the first update, delete, create or import
	 * stores the list.
	 */
	private DocumentList<TextResourceDocument> _getTextResources(){
		try{
			// The generic type comes from an unchecked cast, so it relies on the list stored under
			// this name holding only text resources.
			return (DocumentList<TextResourceDocument>)getList(LIST_TEXTRESOURCE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<TextResourceDocument>(LIST_TEXTRESOURCE);
		}
	}
	
	/**
	 * Writes the whole list back, and every mutating method below ends with this call after
	 * changing the list.
	 */
	private void _updateTextResources(DocumentList<TextResourceDocument> list){
		putList(list);
	}
	
	
	
	public List<TextResourceDocument> getTextResources(){
		return _getTextResources().getList();
	}
	
	/**
	 * Each call reloads the list, so looking up several ids repeats the load.
	 */
	public TextResourceDocument getTextResource(String id){
		return (TextResourceDocument) _getTextResources().getDocumentById(id);
	}
	/**
	 * Replaces by id: the entry with the document's id is removed, then the given object is
	 * stamped and added. After the call the list holds this very object for that id.
	 */
	public void updateTextResource(TextResourceDocument textresource){
		DocumentList<TextResourceDocument> textresources = _getTextResources();
		textresources.removeDocumentById(textresource.getId());
		
		// The last-update time and author are set on the passed document itself before it is
		// added, so the caller's object carries the new stamps as well.
		textresource.setLastUpdateNow();
		textresource.setCallContextAuthor();
		
		textresources.addDocument(textresource);

		_updateTextResources(textresources);
	}
	
	/**
	 * Deletion goes through the same load, change and store cycle as update.
	 */
	public void deleteTextResource(String id){
		DocumentList<TextResourceDocument> entries  = _getTextResources();
		entries.removeDocumentById(id);
		_updateTextResources(entries);
	}
	
	/**
	 * A new document gets the next number from the holder, whatever id it carried: if getNextIdInt
	 * returns 7, renameTo sets the id to "7". The holder is stored with putDocument before the
	 * list is loaded, and then the document is stamped, added and the list written back. The same
	 * object is returned with its new id.
	 */
	public TextResourceDocument createTextResource(TextResourceDocument textresource){
		IDHolder idh = _getIdHolder(ID_HOLDER_TEXTRESOURCE);
		int id = idh.getNextIdInt();
		textresource.renameTo(""+id);
		putDocument(idh);
		DocumentList<TextResourceDocument> entries  = _getTextResources();
		
		textresource.setLastUpdateNow();
		textresource.setCallContextAuthor();
		
		entries.addDocument(textresource);
		_updateTextResources(entries);
		
		return textresource;
	}

	/**
	 * Keeps the document's own id instead of drawing one: the id goes to the holder's adjustTill,
	 * and the holder is stored before the list is loaded. Unlike update, no entry with that id is
	 * removed first, so what happens to an id already in the list is up to addDocument.
	 */
	public TextResourceDocument importTextResource(TextResourceDocument textresource){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_TEXTRESOURCE);
		idh.adjustTill(textresource.getId());
		putDocument(idh);
		DocumentList<TextResourceDocument> entries  = _getTextResources();
				
		textresource.setLastUpdateNow();
		textresource.setCallContextAuthor();

		entries.addDocument(textresource);
		_updateTextResources(entries);
		
		return textresource;
	}

	

	/**
	 * Localization bundles follow the text resource pattern under LIST_LOCALIZATIONBUNDLE, with
	 * the same empty-list fallback when nothing is stored yet.
	 */
	private DocumentList<LocalizationBundleDocument> _getLocalizationBundles(){
		try{
			return (DocumentList<LocalizationBundleDocument>)getList(LIST_LOCALIZATIONBUNDLE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<LocalizationBundleDocument>(LIST_LOCALIZATIONBUNDLE);
		}
	}
	
	private void _updateLocalizationBundles(DocumentList<LocalizationBundleDocument> list){
		putList(list);
	}
	
	
	
	public List<LocalizationBundleDocument> getLocalizationBundles(){
		return _getLocalizationBundles().getList();
	}
	
	public LocalizationBundleDocument getLocalizationBundle(String id){
		return (LocalizationBundleDocument) _getLocalizationBundles().getDocumentById(id);
	}
	/**
	 * Uses the same remove, stamp, add and store sequence as for text resources.
	 */
	public void updateLocalizationBundle(LocalizationBundleDocument localizationbundle){
		DocumentList<LocalizationBundleDocument> localizationbundles = _getLocalizationBundles();
		localizationbundles.removeDocumentById(localizationbundle.getId());
		
		localizationbundle.setLastUpdateNow();
		localizationbundle.setCallContextAuthor();
		
		localizationbundles.addDocument(localizationbundle);

		_updateLocalizationBundles(localizationbundles);
	}
	
	public void deleteLocalizationBundle(String id){
		DocumentList<LocalizationBundleDocument> entries  = _getLocalizationBundles();
		entries.removeDocumentById(id);
		_updateLocalizationBundles(entries);
	}
	
	/**
	 * Numbers come from ID_HOLDER_LOCALIZATIONBUNDLE, the holder for this kind alone, not from the
	 * text resource holder.
	 */
	public LocalizationBundleDocument createLocalizationBundle(LocalizationBundleDocument localizationbundle){
		IDHolder idh = _getIdHolder(ID_HOLDER_LOCALIZATIONBUNDLE);
		int id = idh.getNextIdInt();
		localizationbundle.renameTo(""+id);
		putDocument(idh);
		DocumentList<LocalizationBundleDocument> entries  = _getLocalizationBundles();
		
		localizationbundle.setLastUpdateNow();
		localizationbundle.setCallContextAuthor();
		
		entries.addDocument(localizationbundle);
		_updateLocalizationBundles(entries);
		
		return localizationbundle;
	}

	/**
	 * Works like importTextResource, but with the bundle holder and the bundle list.
	 */
	public LocalizationBundleDocument importLocalizationBundle(LocalizationBundleDocument localizationbundle){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_LOCALIZATIONBUNDLE);
		idh.adjustTill(localizationbundle.getId());
		putDocument(idh);
		DocumentList<LocalizationBundleDocument> entries  = _getLocalizationBundles();
				
		localizationbundle.setLastUpdateNow();
		localizationbundle.setCallContextAuthor();

		entries.addDocument(localizationbundle);
		_updateLocalizationBundles(entries);
		
		return localizationbundle;
	}

	

	/**
	 * Mail templates live under LIST_MAILTEMPLATE, and a missing list yields an empty one with the
	 * same name.
	 */
	private DocumentList<MailTemplateDocument> _getMailTemplates(){
		try{
			return (DocumentList<MailTemplateDocument>)getList(LIST_MAILTEMPLATE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<MailTemplateDocument>(LIST_MAILTEMPLATE);
		}
	}
	
	private void _updateMailTemplates(DocumentList<MailTemplateDocument> list){
		putList(list);
	}
	
	
	
	public List<MailTemplateDocument> getMailTemplates(){
		return _getMailTemplates().getList();
	}
	
	public MailTemplateDocument getMailTemplate(String id){
		return (MailTemplateDocument) _getMailTemplates().getDocumentById(id);
	}
	/**
	 * The removal and re-add use the id already on the document, so update never changes a mail
	 * template's id.
	 */
	public void updateMailTemplate(MailTemplateDocument mailtemplate){
		DocumentList<MailTemplateDocument> mailtemplates = _getMailTemplates();
		mailtemplates.removeDocumentById(mailtemplate.getId());
		
		mailtemplate.setLastUpdateNow();
		mailtemplate.setCallContextAuthor();
		
		mailtemplates.addDocument(mailtemplate);

		_updateMailTemplates(mailtemplates);
	}
	
	public void deleteMailTemplate(String id){
		DocumentList<MailTemplateDocument> entries  = _getMailTemplates();
		entries.removeDocumentById(id);
		_updateMailTemplates(entries);
	}
	
	/**
	 * Any id set on the passed template is overwritten by renameTo with the next number from
	 * ID_HOLDER_MAILTEMPLATE.
	 */
	public MailTemplateDocument createMailTemplate(MailTemplateDocument mailtemplate){
		IDHolder idh = _getIdHolder(ID_HOLDER_MAILTEMPLATE);
		int id = idh.getNextIdInt();
		mailtemplate.renameTo(""+id);
		putDocument(idh);
		DocumentList<MailTemplateDocument> entries  = _getMailTemplates();
		
		mailtemplate.setLastUpdateNow();
		mailtemplate.setCallContextAuthor();
		
		entries.addDocument(mailtemplate);
		_updateMailTemplates(entries);
		
		return mailtemplate;
	}

	/**
	 * The template's existing id is kept, and only the holder is adjusted and stored.
	 */
	public MailTemplateDocument importMailTemplate(MailTemplateDocument mailtemplate){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_MAILTEMPLATE);
		idh.adjustTill(mailtemplate.getId());
		putDocument(idh);
		DocumentList<MailTemplateDocument> entries  = _getMailTemplates();
				
		mailtemplate.setLastUpdateNow();
		mailtemplate.setCallContextAuthor();

		entries.addDocument(mailtemplate);
		_updateMailTemplates(entries);
		
		return mailtemplate;
	}

	

	/**
	 * PDF templates use LIST_PDFTEMPLATE with the same load-or-empty rule.
	 */
	private DocumentList<PdfTemplateDocument> _getPdfTemplates(){
		try{
			return (DocumentList<PdfTemplateDocument>)getList(LIST_PDFTEMPLATE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PdfTemplateDocument>(LIST_PDFTEMPLATE);
		}
	}
	
	private void _updatePdfTemplates(DocumentList<PdfTemplateDocument> list){
		putList(list);
	}
	
	
	
	public List<PdfTemplateDocument> getPdfTemplates(){
		return _getPdfTemplates().getList();
	}
	
	public PdfTemplateDocument getPdfTemplate(String id){
		return (PdfTemplateDocument) _getPdfTemplates().getDocumentById(id);
	}
	/**
	 * Stamps are set on the passed object after the old entry is removed and before the object is
	 * added.
	 */
	public void updatePdfTemplate(PdfTemplateDocument pdftemplate){
		DocumentList<PdfTemplateDocument> pdftemplates = _getPdfTemplates();
		pdftemplates.removeDocumentById(pdftemplate.getId());
		
		pdftemplate.setLastUpdateNow();
		pdftemplate.setCallContextAuthor();
		
		pdftemplates.addDocument(pdftemplate);

		_updatePdfTemplates(pdftemplates);
	}
	
	/**
	 * Only the list under LIST_PDFTEMPLATE changes, and the PDF id holder is not touched.
	 */
	public void deletePdfTemplate(String id){
		DocumentList<PdfTemplateDocument> entries  = _getPdfTemplates();
		entries.removeDocumentById(id);
		_updatePdfTemplates(entries);
	}
	
	/**
	 * The steps run in order: next id, rename, store holder, load list, stamp, add, store list.
	 */
	public PdfTemplateDocument createPdfTemplate(PdfTemplateDocument pdftemplate){
		IDHolder idh = _getIdHolder(ID_HOLDER_PDFTEMPLATE);
		int id = idh.getNextIdInt();
		pdftemplate.renameTo(""+id);
		putDocument(idh);
		DocumentList<PdfTemplateDocument> entries  = _getPdfTemplates();
		
		pdftemplate.setLastUpdateNow();
		pdftemplate.setCallContextAuthor();
		
		entries.addDocument(pdftemplate);
		_updatePdfTemplates(entries);
		
		return pdftemplate;
	}

	public PdfTemplateDocument importPdfTemplate(PdfTemplateDocument pdftemplate){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_PDFTEMPLATE);
		idh.adjustTill(pdftemplate.getId());
		putDocument(idh);
		DocumentList<PdfTemplateDocument> entries  = _getPdfTemplates();
				
		pdftemplate.setLastUpdateNow();
		pdftemplate.setCallContextAuthor();

		entries.addDocument(pdftemplate);
		_updatePdfTemplates(entries);
		
		return pdftemplate;
	}

	

	/**
	 * Push notification templates use LIST_PUSHNOTIFICATIONTEMPLATE, the list name the factory
	 * checks before building a PushNotificationTemplateDocument.
	 */
	private DocumentList<PushNotificationTemplateDocument> _getPushNotificationTemplates(){
		try{
			return (DocumentList<PushNotificationTemplateDocument>)getList(LIST_PUSHNOTIFICATIONTEMPLATE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<PushNotificationTemplateDocument>(LIST_PUSHNOTIFICATIONTEMPLATE);
		}
	}
	
	private void _updatePushNotificationTemplates(DocumentList<PushNotificationTemplateDocument> list){
		putList(list);
	}
	
	
	
	public List<PushNotificationTemplateDocument> getPushNotificationTemplates(){
		return _getPushNotificationTemplates().getList();
	}
	
	/**
	 * Loads the full list for a single lookup by id.
	 */
	public PushNotificationTemplateDocument getPushNotificationTemplate(String id){
		return (PushNotificationTemplateDocument) _getPushNotificationTemplates().getDocumentById(id);
	}
	public void updatePushNotificationTemplate(PushNotificationTemplateDocument pushnotificationtemplate){
		DocumentList<PushNotificationTemplateDocument> pushnotificationtemplates = _getPushNotificationTemplates();
		pushnotificationtemplates.removeDocumentById(pushnotificationtemplate.getId());
		
		pushnotificationtemplate.setLastUpdateNow();
		pushnotificationtemplate.setCallContextAuthor();
		
		pushnotificationtemplates.addDocument(pushnotificationtemplate);

		_updatePushNotificationTemplates(pushnotificationtemplates);
	}
	
	public void deletePushNotificationTemplate(String id){
		DocumentList<PushNotificationTemplateDocument> entries  = _getPushNotificationTemplates();
		entries.removeDocumentById(id);
		_updatePushNotificationTemplates(entries);
	}
	
	/**
	 * The returned object is the argument itself, now renamed to the new number and stamped.
	 */
	public PushNotificationTemplateDocument createPushNotificationTemplate(PushNotificationTemplateDocument pushnotificationtemplate){
		IDHolder idh = _getIdHolder(ID_HOLDER_PUSHNOTIFICATIONTEMPLATE);
		int id = idh.getNextIdInt();
		pushnotificationtemplate.renameTo(""+id);
		putDocument(idh);
		DocumentList<PushNotificationTemplateDocument> entries  = _getPushNotificationTemplates();
		
		pushnotificationtemplate.setLastUpdateNow();
		pushnotificationtemplate.setCallContextAuthor();
		
		entries.addDocument(pushnotificationtemplate);
		_updatePushNotificationTemplates(entries);
		
		return pushnotificationtemplate;
	}

	/**
	 * For imports, the holder is adjusted with adjustTill on ID_HOLDER_PUSHNOTIFICATIONTEMPLATE
	 * rather than advanced with getNextIdInt.
	 */
	public PushNotificationTemplateDocument importPushNotificationTemplate(PushNotificationTemplateDocument pushnotificationtemplate){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_PUSHNOTIFICATIONTEMPLATE);
		idh.adjustTill(pushnotificationtemplate.getId());
		putDocument(idh);
		DocumentList<PushNotificationTemplateDocument> entries  = _getPushNotificationTemplates();
				
		pushnotificationtemplate.setLastUpdateNow();
		pushnotificationtemplate.setCallContextAuthor();

		entries.addDocument(pushnotificationtemplate);
		_updatePushNotificationTemplates(entries);
		
		return pushnotificationtemplate;
	}

	

	/**
	 * Images use LIST_IMAGE, so a new module with no stored images lists none.
	 */
	private DocumentList<ImageDocument> _getImages(){
		try{
			return (DocumentList<ImageDocument>)getList(LIST_IMAGE);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<ImageDocument>(LIST_IMAGE);
		}
	}
	
	private void _updateImages(DocumentList<ImageDocument> list){
		putList(list);
	}
	
	
	
	public List<ImageDocument> getImages(){
		return _getImages().getList();
	}
	
	public ImageDocument getImage(String id){
		return (ImageDocument) _getImages().getDocumentById(id);
	}
	/**
	 * Replaces the image entry that has the same id and stores the list.
	 */
	public void updateImage(ImageDocument image){
		DocumentList<ImageDocument> images = _getImages();
		images.removeDocumentById(image.getId());
		
		image.setLastUpdateNow();
		image.setCallContextAuthor();
		
		images.addDocument(image);

		_updateImages(images);
	}
	
	public void deleteImage(String id){
		DocumentList<ImageDocument> entries  = _getImages();
		entries.removeDocumentById(id);
		_updateImages(entries);
	}
	
	/**
	 * Image ids are decimal strings from ID_HOLDER_IMAGE: a next value of 12 from the holder
	 * becomes id "12".
	 */
	public ImageDocument createImage(ImageDocument image){
		IDHolder idh = _getIdHolder(ID_HOLDER_IMAGE);
		int id = idh.getNextIdInt();
		image.renameTo(""+id);
		putDocument(idh);
		DocumentList<ImageDocument> entries  = _getImages();
		
		image.setLastUpdateNow();
		image.setCallContextAuthor();
		
		entries.addDocument(image);
		_updateImages(entries);
		
		return image;
	}

	/**
	 * Imported images keep their id, and both the holder and the list are stored.
	 */
	public ImageDocument importImage(ImageDocument image){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_IMAGE);
		idh.adjustTill(image.getId());
		putDocument(idh);
		DocumentList<ImageDocument> entries  = _getImages();
				
		image.setLastUpdateNow();
		image.setCallContextAuthor();

		entries.addDocument(image);
		_updateImages(entries);
		
		return image;
	}

	

	/**
	 * File links, the last kind, use LIST_FILELINK and fall back to an empty list like the others.
	 */
	private DocumentList<FileLinkDocument> _getFileLinks(){
		try{
			return (DocumentList<FileLinkDocument>)getList(LIST_FILELINK);
		}catch(NoSuchDocumentListException e){
			return new DocumentList<FileLinkDocument>(LIST_FILELINK);
		}
	}
	
	private void _updateFileLinks(DocumentList<FileLinkDocument> list){
		putList(list);
	}
	
	
	
	public List<FileLinkDocument> getFileLinks(){
		return _getFileLinks().getList();
	}
	
	public FileLinkDocument getFileLink(String id){
		return (FileLinkDocument) _getFileLinks().getDocumentById(id);
	}
	/**
	 * Applies the same replace-by-id sequence as the other kinds to file links.
	 */
	public void updateFileLink(FileLinkDocument filelink){
		DocumentList<FileLinkDocument> filelinks = _getFileLinks();
		filelinks.removeDocumentById(filelink.getId());
		
		filelink.setLastUpdateNow();
		filelink.setCallContextAuthor();
		
		filelinks.addDocument(filelink);

		_updateFileLinks(filelinks);
	}
	
	/**
	 * Deleting a file link leaves the file link id holder unchanged.
	 */
	public void deleteFileLink(String id){
		DocumentList<FileLinkDocument> entries  = _getFileLinks();
		entries.removeDocumentById(id);
		_updateFileLinks(entries);
	}
	
	/**
	 * The holder is stored first, so the number is taken before the file link is written into its
	 * list.
	 */
	public FileLinkDocument createFileLink(FileLinkDocument filelink){
		IDHolder idh = _getIdHolder(ID_HOLDER_FILELINK);
		int id = idh.getNextIdInt();
		filelink.renameTo(""+id);
		putDocument(idh);
		DocumentList<FileLinkDocument> entries  = _getFileLinks();
		
		filelink.setLastUpdateNow();
		filelink.setCallContextAuthor();
		
		entries.addDocument(filelink);
		_updateFileLinks(entries);
		
		return filelink;
	}

	/**
	 * Adds the file link under its given id after adjusting and storing the file link holder.
	 */
	public FileLinkDocument importFileLink(FileLinkDocument filelink){
		// Import with id given
		IDHolder idh = _getIdHolder(ID_HOLDER_FILELINK);
		idh.adjustTill(filelink.getId());
		putDocument(idh);
		DocumentList<FileLinkDocument> entries  = _getFileLinks();
				
		filelink.setLastUpdateNow();
		filelink.setCallContextAuthor();

		entries.addDocument(filelink);
		_updateFileLinks(entries);
		
		return filelink;
	}

	
}
