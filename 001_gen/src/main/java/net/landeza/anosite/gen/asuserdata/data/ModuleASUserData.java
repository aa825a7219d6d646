/*
 * Keeps the user and role documents of the asuserdata module in two named document lists. Each
 * list has its own id holder document that hands out numeric ids. Each write reads the stored list
 * (or a new empty one), changes it in memory and stores the whole list again with putList.
 * Updates, creates and imports also stamp the document with the update time and the author from
 * the call context before adding it. Creates draw a new id from the holder, while imports keep the
 * document's own id.
 */
package net.landeza.anosite.gen.asuserdata.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASUserData extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "asuserdata";

    /**
     * Id of list for UserDef objects in module ModuleASUserData.
     */
    public static final String LIST_USERDEF = "list_userdef";
    /**
     * Id holder for UserDef lists in module ModuleASUserData.
     */
    public static final String ID_HOLDER_USERDEF = "anodoc.id.holder.userdef";

    /**
     * Id of list for RoleDef objects in module ModuleASUserData.
     */
    public static final String LIST_ROLEDEF = "list_roledef";
    /**
     * Id holder for RoleDef lists in module ModuleASUserData.
     */
    public static final String ID_HOLDER_ROLEDEF = "anodoc.id.holder.roledef";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASUserData() {
		super(MODULE_ID);
	}

    /**
     * When the module holds no list under this id yet, a new empty list with the same id is
     * returned. It is stored only when a later write calls putList, so reads on an empty module
     * give an empty list and store nothing.
     */
    private DocumentList<UserDefDocument> _getUserDefs(){
        try{
            return getList(LIST_USERDEF);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<UserDefDocument>(LIST_USERDEF);
        }
    }

    private void _updateUserDefs(DocumentList<UserDefDocument> list){
        putList(list);
    }
    
    public List<UserDefDocument> getUserDefs(){
        return _getUserDefs().getList();
    }

    public UserDefDocument getUserDef(String id){
        return _getUserDefs().getDocumentById(id);
    }

    /**
     * Replaces by id: the entry with the same id is removed before the stamped document is added,
     * so the stored list does not gain a second entry for that id.
     */
    public void updateUserDef(UserDefDocument userdef){
        DocumentList<UserDefDocument> userdefs = _getUserDefs();
        userdefs.removeDocumentById(userdef.getId());
        userdef.setLastUpdateNow();
        userdef.setCallContextAuthor();
        userdefs.addDocument(userdef);
        _updateUserDefs(userdefs);
    }
    
    public void deleteUserDef(String id){
        DocumentList<UserDefDocument> entries = _getUserDefs();
        entries.removeDocumentById(id);
        _updateUserDefs(entries);
    }

    /**
     * The id is the holder's next integer, written as a decimal string; for example, a next id of
     * 7 renames the document to "7". The holder is stored with putDocument before the list is
     * written, so the used id is already recorded when the list changes.
     */
    public UserDefDocument createUserDef(UserDefDocument userdef){
        IDHolder idh = _getIdHolder(ID_HOLDER_USERDEF);
        int id = idh.getNextIdInt();
        userdef.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<UserDefDocument> entries = _getUserDefs();
        userdef.setLastUpdateNow();
        userdef.setCallContextAuthor();
        entries.addDocument(userdef);
        _updateUserDefs(entries);
        return userdef;
    }

    /**
     * Unlike create, the document keeps its own id, which is passed to the holder's adjustTill,
     * and the holder is stored before the list. No entry with the same id is removed first.
     */
    public UserDefDocument importUserDef(UserDefDocument userdef){
        IDHolder idh = _getIdHolder(ID_HOLDER_USERDEF);
        idh.adjustTill(userdef.getId());
        putDocument(idh);
        
        DocumentList<UserDefDocument> entries = _getUserDefs();
        userdef.setLastUpdateNow();
        userdef.setCallContextAuthor();
        entries.addDocument(userdef);
        _updateUserDefs(entries);
        return userdef;
    }

    /**
     * A missing role list reads as a new empty list named list_roledef, just as for users.
     */
    private DocumentList<RoleDefDocument> _getRoleDefs(){
        try{
            return getList(LIST_ROLEDEF);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<RoleDefDocument>(LIST_ROLEDEF);
        }
    }

    private void _updateRoleDefs(DocumentList<RoleDefDocument> list){
        putList(list);
    }
    
    public List<RoleDefDocument> getRoleDefs(){
        return _getRoleDefs().getList();
    }

    public RoleDefDocument getRoleDef(String id){
        return _getRoleDefs().getDocumentById(id);
    }

    public void updateRoleDef(RoleDefDocument roledef){
        DocumentList<RoleDefDocument> roledefs = _getRoleDefs();
        roledefs.removeDocumentById(roledef.getId());
        roledef.setLastUpdateNow();
        roledef.setCallContextAuthor();
        roledefs.addDocument(roledef);
        _updateRoleDefs(roledefs);
    }
    
    public void deleteRoleDef(String id){
        DocumentList<RoleDefDocument> entries = _getRoleDefs();
        entries.removeDocumentById(id);
        _updateRoleDefs(entries);
    }

    /**
     * Same order of steps as createUserDef, but it draws from the role id holder, so user ids and
     * role ids are counted separately.
     */
    public RoleDefDocument createRoleDef(RoleDefDocument roledef){
        IDHolder idh = _getIdHolder(ID_HOLDER_ROLEDEF);
        int id = idh.getNextIdInt();
        roledef.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<RoleDefDocument> entries = _getRoleDefs();
        roledef.setLastUpdateNow();
        roledef.setCallContextAuthor();
        entries.addDocument(roledef);
        _updateRoleDefs(entries);
        return roledef;
    }

    public RoleDefDocument importRoleDef(RoleDefDocument roledef){
        IDHolder idh = _getIdHolder(ID_HOLDER_ROLEDEF);
        idh.adjustTill(roledef.getId());
        putDocument(idh);
        
        DocumentList<RoleDefDocument> entries = _getRoleDefs();
        roledef.setLastUpdateNow();
        roledef.setCallContextAuthor();
        entries.addDocument(roledef);
        _updateRoleDefs(entries);
        return roledef;
    }

}
