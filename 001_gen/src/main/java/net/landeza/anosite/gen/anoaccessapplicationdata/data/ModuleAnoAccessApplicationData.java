/*
 * Stores UserData documents in one document list of the module and hands out numeric ids from a
 * separate id holder document. Each write reads the current list, changes it and puts the whole
 * list back through putList. Create and import also store the id holder through putDocument before
 * touching the list.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleAnoAccessApplicationData extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "anoaccessapplicationdata";

    /**
     * Id of list for UserData objects in module ModuleAnoAccessApplicationData.
     */
    public static final String LIST_USERDATA = "list_userdata";
    /**
     * Id holder for UserData lists in module ModuleAnoAccessApplicationData.
     */
    public static final String ID_HOLDER_USERDATA = "anodoc.id.holder.userdata";
    
	/**
	 * Creates new document module.
	 */
	public ModuleAnoAccessApplicationData() {
		super(MODULE_ID);
	}

    /**
     * A module that has no stored list yet yields a new empty list under LIST_USERDATA instead of
     * an exception, so reads return nothing and the first write creates the list.
     */
    private DocumentList<UserDataDocument> _getUserDatas(){
        try{
            return getList(LIST_USERDATA);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<UserDataDocument>(LIST_USERDATA);
        }
    }

    private void _updateUserDatas(DocumentList<UserDataDocument> list){
        putList(list);
    }
    
    public List<UserDataDocument> getUserDatas(){
        return _getUserDatas().getList();
    }

    public UserDataDocument getUserData(String id){
        return _getUserDatas().getDocumentById(id);
    }

    /**
     * The entry with the same id is removed before the new one is added, so the list keeps one
     * entry per id; an id not yet present is simply added. Update time and author are stamped on
     * each call.
     */
    public void updateUserData(UserDataDocument userdata){
        DocumentList<UserDataDocument> userdatas = _getUserDatas();
        userdatas.removeDocumentById(userdata.getId());
        userdata.setLastUpdateNow();
        userdata.setCallContextAuthor();
        userdatas.addDocument(userdata);
        _updateUserDatas(userdatas);
    }
    
    public void deleteUserData(String id){
        DocumentList<UserDataDocument> entries = _getUserDatas();
        entries.removeDocumentById(id);
        _updateUserDatas(entries);
    }

    /**
     * The drawn id replaces any id the document had, e.g. a next id of 7 renames it to "7"; the
     * holder is stored before the list is changed.
     */
    public UserDataDocument createUserData(UserDataDocument userdata){
        IDHolder idh = _getIdHolder(ID_HOLDER_USERDATA);
        int id = idh.getNextIdInt();
        userdata.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<UserDataDocument> entries = _getUserDatas();
        userdata.setLastUpdateNow();
        userdata.setCallContextAuthor();
        entries.addDocument(userdata);
        _updateUserDatas(entries);
        return userdata;
    }

    /**
     * Unlike create, the document keeps its own id: the holder is only passed that id through
     * adjustTill, and no entry with the same id is removed first.
     */
    public UserDataDocument importUserData(UserDataDocument userdata){
        IDHolder idh = _getIdHolder(ID_HOLDER_USERDATA);
        idh.adjustTill(userdata.getId());
        putDocument(idh);
        
        DocumentList<UserDataDocument> entries = _getUserDatas();
        userdata.setLastUpdateNow();
        userdata.setCallContextAuthor();
        entries.addDocument(userdata);
        _updateUserDatas(entries);
        return userdata;
    }

}
