/*
 * Keeps all filtered IP documents of the module in one document list. Each change reads the whole
 * list, edits it in memory and writes it back with putList. Create and import also store the id
 * holder, and every write stamps the update time and author first.
 */
package net.landeza.anosite.gen.assiteconfig.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

public class ModuleASSiteConfig extends net.landeza.anodoc.data.Module{

	/**
	 * Module id.
	 */
	public static final String MODULE_ID = "assiteconfig";
	
	/**
	 * Id of the list FilteredIP.
	 */
	public static final String LIST_FILTEREDIP = "list_filteredip";
	/**
	 * id holder name for FilteredIP.
	 */
	public static final String ID_HOLDER_FILTEREDIP = "anodoc.id.holder.filteredip";
	public ModuleASSiteConfig(){
		super(MODULE_ID);
	}
	
	private DocumentList<FilteredIPDocument> _getFilteredIPs(){
		DocumentList<FilteredIPDocument> filteredips;
		try{
			// With no stored list, an empty one with the same id is used, so reads on a fresh
			// module return nothing; it is saved only when a change writes it back.
			filteredips = getList(LIST_FILTEREDIP);
		}catch(NoSuchDocumentListException e){
			filteredips = new DocumentList(LIST_FILTEREDIP);
		}
		return filteredips;
	}
	
	private void _updateFilteredIPs(DocumentList<FilteredIPDocument> list){
		putList(list);
	}
	
	public List<FilteredIPDocument> getFilteredIPs(){
		return _getFilteredIPs().getList();
	}
	
	public FilteredIPDocument getFilteredIP(String id){
		return _getFilteredIPs().getDocumentById(id);
	}
	
	public void updateFilteredIP(FilteredIPDocument filteredip){
		DocumentList<FilteredIPDocument> filteredips = _getFilteredIPs();
		// The entry with the same id is removed and the given object added, so the stored entry
		// becomes this instance.
		filteredips.removeDocumentById(filteredip.getId());
		filteredip.setLastUpdateNow();
		filteredip.setCallContextAuthor();
		filteredips.addDocument(filteredip);
		_updateFilteredIPs(filteredips);
	}
	
	public void deleteFilteredIP(String id){
		DocumentList<FilteredIPDocument> entries = _getFilteredIPs();
		entries.removeDocumentById(id);
		_updateFilteredIPs(entries);
	}
	
	public FilteredIPDocument createFilteredIP(FilteredIPDocument filteredip){
		IDHolder idh = _getIdHolder(ID_HOLDER_FILTEREDIP);
		int id = idh.getNextIdInt();
		// The next int from the id holder, as text, replaces any earlier id: 7 becomes "7".
		filteredip.renameTo(""+(id));
		putDocument(idh);
		DocumentList<FilteredIPDocument> entries = _getFilteredIPs();
		filteredip.setLastUpdateNow();
		filteredip.setCallContextAuthor();
		entries.addDocument(filteredip);
		_updateFilteredIPs(entries);
		return filteredip;
	}
	
	public FilteredIPDocument importFilteredIP(FilteredIPDocument filteredip){
		IDHolder idh = _getIdHolder(ID_HOLDER_FILTEREDIP);
		// Import keeps the document's own id and passes it to adjustTill instead of drawing a new
		// one.
		idh.adjustTill(filteredip.getId());
		putDocument(idh);
		DocumentList<FilteredIPDocument> entries = _getFilteredIPs();
		filteredip.setLastUpdateNow();
		filteredip.setCallContextAuthor();
		entries.addDocument(filteredip);
		_updateFilteredIPs(entries);
		return filteredip;
	}
}
