/*
 * Keeps the module's documents in five separate DocumentLists: access operations, roles,
 * permissions, constraints and context initializers. Each kind gets the same read, update, delete,
 * create and import operations. Every write reads the whole list, changes it in memory and stores
 * the full list back through putList, so each call is a read-modify-write of the entire list. New
 * documents get numeric ids from a per-kind IDHolder, which is stored with putDocument before the
 * list is written. Import keeps the incoming id and adjusts that holder instead. getList, putList,
 * putDocument and _getIdHolder come from the inherited Module class.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleAnoAccessConfiguration extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "anoaccessconfiguration";

    /**
     * Id of list for AccessOperation objects in module ModuleAnoAccessConfiguration.
     */
    public static final String LIST_ACCESSOPERATION = "list_accessoperation";
    /**
     * Id holder for AccessOperation lists in module ModuleAnoAccessConfiguration.
     */
    public static final String ID_HOLDER_ACCESSOPERATION = "anodoc.id.holder.accessoperation";

    /**
     * Id of list for Role objects in module ModuleAnoAccessConfiguration.
     */
    public static final String LIST_ROLE = "list_role";
    /**
     * Id holder for Role lists in module ModuleAnoAccessConfiguration.
     */
    public static final String ID_HOLDER_ROLE = "anodoc.id.holder.role";

    /**
     * Id of list for Permission objects in module ModuleAnoAccessConfiguration.
     */
    public static final String LIST_PERMISSION = "list_permission";
    /**
     * Id holder for Permission lists in module ModuleAnoAccessConfiguration.
     */
    public static final String ID_HOLDER_PERMISSION = "anodoc.id.holder.permission";

    /**
     * Id of list for Constraint objects in module ModuleAnoAccessConfiguration.
     */
    public static final String LIST_CONSTRAINT = "list_constraint";
    /**
     * Id holder for Constraint lists in module ModuleAnoAccessConfiguration.
     */
    public static final String ID_HOLDER_CONSTRAINT = "anodoc.id.holder.constraint";

    /**
     * Id of list for ContextInitializer objects in module ModuleAnoAccessConfiguration.
     */
    public static final String LIST_CONTEXTINITIALIZER = "list_contextinitializer";
    /**
     * Id holder for ContextInitializer lists in module ModuleAnoAccessConfiguration.
     */
    public static final String ID_HOLDER_CONTEXTINITIALIZER = "anodoc.id.holder.contextinitializer";
    
	/**
	 * Creates new document module.
	 */
	public ModuleAnoAccessConfiguration() {
		// Registers the instance under MODULE_ID. The factory's recreateModule builds modules
		// through this constructor.
		super(MODULE_ID);
	}

    /**
     * A missing list is not an error. The NoSuchDocumentListException is caught and a new empty
     * list with the right id is returned, so reads on a fresh module yield an empty result. That
     * empty list is stored only once a write passes it to _updateAccessOperations.
     */
    private DocumentList<AccessOperationDocument> _getAccessOperations(){
        try{
            return getList(LIST_ACCESSOPERATION);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<AccessOperationDocument>(LIST_ACCESSOPERATION);
        }
    }

    /**
     * Stores the whole list under its own id through putList. Every write path for this kind ends
     * here.
     */
    private void _updateAccessOperations(DocumentList<AccessOperationDocument> list){
        putList(list);
    }
    
    /**
     * On a module with no stored list, this returns the contents of the empty list made by
     * _getAccessOperations.
     */
    public List<AccessOperationDocument> getAccessOperations(){
        return _getAccessOperations().getList();
    }

    public AccessOperationDocument getAccessOperation(String id){
        return _getAccessOperations().getDocumentById(id);
    }

    /**
     * Works as an upsert by id. Any entry with the same id is removed first, then the document is
     * stamped and added, so an update never leaves two entries with one id. An id not yet present
     * simply adds the document.
     */
    public void updateAccessOperation(AccessOperationDocument accessoperation){
        DocumentList<AccessOperationDocument> accessoperations = _getAccessOperations();
        accessoperations.removeDocumentById(accessoperation.getId());
        // Timestamp and author are set on every update, so callers need not set them.
        accessoperation.setLastUpdateNow();
        accessoperation.setCallContextAuthor();
        accessoperations.addDocument(accessoperation);
        _updateAccessOperations(accessoperations);
    }
    
    /**
     * Removes by id and writes the list back. The whole list is stored even when no entry matched
     * the id.
     */
    public void deleteAccessOperation(String id){
        DocumentList<AccessOperationDocument> entries = _getAccessOperations();
        entries.removeDocumentById(id);
        _updateAccessOperations(entries);
    }

    /**
     * Any id the caller set is overwritten. The next integer from the holder is turned into a
     * string (e.g. 7 becomes "7"), the document is renamed to it, and then it is stored. The same
     * object is returned, now carrying the new id.
     */
    public AccessOperationDocument createAccessOperation(AccessOperationDocument accessoperation){
        IDHolder idh = _getIdHolder(ID_HOLDER_ACCESSOPERATION);
        int id = idh.getNextIdInt();
        accessoperation.renameTo(""+id);
        
        // The holder is stored right after the id is drawn and before the list is touched, so the
        // advanced counter is saved first.
        putDocument(idh);
        
        DocumentList<AccessOperationDocument> entries = _getAccessOperations();
        accessoperation.setLastUpdateNow();
        accessoperation.setCallContextAuthor();
        entries.addDocument(accessoperation);
        _updateAccessOperations(entries);
        return accessoperation;
    }

    /**
     * Unlike create, the document keeps its own id. adjustTill receives that id, and the holder is
     * stored again before the list is written. No removal precedes the add, so importing an id
     * that is already listed is not turned into a replacement here.
     */
    public AccessOperationDocument importAccessOperation(AccessOperationDocument accessoperation){
        IDHolder idh = _getIdHolder(ID_HOLDER_ACCESSOPERATION);
        idh.adjustTill(accessoperation.getId());
        putDocument(idh);
        
        DocumentList<AccessOperationDocument> entries = _getAccessOperations();
        accessoperation.setLastUpdateNow();
        accessoperation.setCallContextAuthor();
        entries.addDocument(accessoperation);
        _updateAccessOperations(entries);
        return accessoperation;
    }

    /**
     * Same pattern as the access-operation block, for RoleDocument under LIST_ROLE: a missing list
     * becomes a new empty one that is not yet stored.
     */
    private DocumentList<RoleDocument> _getRoles(){
        try{
            return getList(LIST_ROLE);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<RoleDocument>(LIST_ROLE);
        }
    }

    private void _updateRoles(DocumentList<RoleDocument> list){
        putList(list);
    }
    
    public List<RoleDocument> getRoles(){
        return _getRoles().getList();
    }

    public RoleDocument getRole(String id){
        return _getRoles().getDocumentById(id);
    }

    /**
     * Remove-then-add by id: a known id is replaced and an unknown one is inserted. Stamps time
     * and author on each call.
     */
    public void updateRole(RoleDocument role){
        DocumentList<RoleDocument> roles = _getRoles();
        roles.removeDocumentById(role.getId());
        role.setLastUpdateNow();
        role.setCallContextAuthor();
        roles.addDocument(role);
        _updateRoles(roles);
    }
    
    /**
     * The list is written back even if no role had this id.
     */
    public void deleteRole(String id){
        DocumentList<RoleDocument> entries = _getRoles();
        entries.removeDocumentById(id);
        _updateRoles(entries);
    }

    /**
     * Ids are drawn from ID_HOLDER_ROLE, not from any other kind's holder. The holder is stored
     * before the role list.
     */
    public RoleDocument createRole(RoleDocument role){
        IDHolder idh = _getIdHolder(ID_HOLDER_ROLE);
        int id = idh.getNextIdInt();
        role.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<RoleDocument> entries = _getRoles();
        role.setLastUpdateNow();
        role.setCallContextAuthor();
        entries.addDocument(role);
        _updateRoles(entries);
        return role;
    }

    /**
     * Keeps the role's own id and only adjusts ID_HOLDER_ROLE. The add is not preceded by a
     * removal.
     */
    public RoleDocument importRole(RoleDocument role){
        IDHolder idh = _getIdHolder(ID_HOLDER_ROLE);
        idh.adjustTill(role.getId());
        putDocument(idh);
        
        DocumentList<RoleDocument> entries = _getRoles();
        role.setLastUpdateNow();
        role.setCallContextAuthor();
        entries.addDocument(role);
        _updateRoles(entries);
        return role;
    }

    /**
     * Permission lists follow the same rules under LIST_PERMISSION: a missing list yields a new
     * empty one.
     */
    private DocumentList<PermissionDocument> _getPermissions(){
        try{
            return getList(LIST_PERMISSION);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<PermissionDocument>(LIST_PERMISSION);
        }
    }

    private void _updatePermissions(DocumentList<PermissionDocument> list){
        putList(list);
    }
    
    public List<PermissionDocument> getPermissions(){
        return _getPermissions().getList();
    }

    public PermissionDocument getPermission(String id){
        return _getPermissions().getDocumentById(id);
    }

    /**
     * Upsert by id, as for the other kinds, with time and author stamped on every call.
     */
    public void updatePermission(PermissionDocument permission){
        DocumentList<PermissionDocument> permissions = _getPermissions();
        permissions.removeDocumentById(permission.getId());
        permission.setLastUpdateNow();
        permission.setCallContextAuthor();
        permissions.addDocument(permission);
        _updatePermissions(permissions);
    }
    
    public void deletePermission(String id){
        DocumentList<PermissionDocument> entries = _getPermissions();
        entries.removeDocumentById(id);
        _updatePermissions(entries);
    }

    /**
     * The next integer from ID_HOLDER_PERMISSION becomes the permission's id as a string. The
     * holder is saved before the list.
     */
    public PermissionDocument createPermission(PermissionDocument permission){
        IDHolder idh = _getIdHolder(ID_HOLDER_PERMISSION);
        int id = idh.getNextIdInt();
        permission.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<PermissionDocument> entries = _getPermissions();
        permission.setLastUpdateNow();
        permission.setCallContextAuthor();
        entries.addDocument(permission);
        _updatePermissions(entries);
        return permission;
    }

    /**
     * The imported permission keeps its id. ID_HOLDER_PERMISSION is adjusted to it and stored, and
     * then the document is appended without any prior removal.
     */
    public PermissionDocument importPermission(PermissionDocument permission){
        IDHolder idh = _getIdHolder(ID_HOLDER_PERMISSION);
        idh.adjustTill(permission.getId());
        putDocument(idh);
        
        DocumentList<PermissionDocument> entries = _getPermissions();
        permission.setLastUpdateNow();
        permission.setCallContextAuthor();
        entries.addDocument(permission);
        _updatePermissions(entries);
        return permission;
    }

    /**
     * Constraint lists live under LIST_CONSTRAINT. A missing one is replaced by a new empty list,
     * which is stored only on the next write.
     */
    private DocumentList<ConstraintDocument> _getConstraints(){
        try{
            return getList(LIST_CONSTRAINT);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<ConstraintDocument>(LIST_CONSTRAINT);
        }
    }

    private void _updateConstraints(DocumentList<ConstraintDocument> list){
        putList(list);
    }
    
    public List<ConstraintDocument> getConstraints(){
        return _getConstraints().getList();
    }

    public ConstraintDocument getConstraint(String id){
        return _getConstraints().getDocumentById(id);
    }

    /**
     * Remove-then-add by id keeps at most one entry per id after an update.
     */
    public void updateConstraint(ConstraintDocument constraint){
        DocumentList<ConstraintDocument> constraints = _getConstraints();
        constraints.removeDocumentById(constraint.getId());
        constraint.setLastUpdateNow();
        constraint.setCallContextAuthor();
        constraints.addDocument(constraint);
        _updateConstraints(constraints);
    }
    
    public void deleteConstraint(String id){
        DocumentList<ConstraintDocument> entries = _getConstraints();
        entries.removeDocumentById(id);
        _updateConstraints(entries);
    }

    /**
     * Numbering comes from ID_HOLDER_CONSTRAINT. The constraint is renamed to the drawn number
     * before it is stamped and added.
     */
    public ConstraintDocument createConstraint(ConstraintDocument constraint){
        IDHolder idh = _getIdHolder(ID_HOLDER_CONSTRAINT);
        int id = idh.getNextIdInt();
        constraint.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<ConstraintDocument> entries = _getConstraints();
        constraint.setLastUpdateNow();
        constraint.setCallContextAuthor();
        entries.addDocument(constraint);
        _updateConstraints(entries);
        return constraint;
    }

    /**
     * Keeps the constraint's own id and passes it to adjustTill on ID_HOLDER_CONSTRAINT before
     * adding.
     */
    public ConstraintDocument importConstraint(ConstraintDocument constraint){
        IDHolder idh = _getIdHolder(ID_HOLDER_CONSTRAINT);
        idh.adjustTill(constraint.getId());
        putDocument(idh);
        
        DocumentList<ConstraintDocument> entries = _getConstraints();
        constraint.setLastUpdateNow();
        constraint.setCallContextAuthor();
        entries.addDocument(constraint);
        _updateConstraints(entries);
        return constraint;
    }

    /**
     * Context initializers use LIST_CONTEXTINITIALIZER, with the same empty-list fallback for a
     * missing list.
     */
    private DocumentList<ContextInitializerDocument> _getContextInitializers(){
        try{
            return getList(LIST_CONTEXTINITIALIZER);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<ContextInitializerDocument>(LIST_CONTEXTINITIALIZER);
        }
    }

    private void _updateContextInitializers(DocumentList<ContextInitializerDocument> list){
        putList(list);
    }
    
    public List<ContextInitializerDocument> getContextInitializers(){
        return _getContextInitializers().getList();
    }

    public ContextInitializerDocument getContextInitializer(String id){
        return _getContextInitializers().getDocumentById(id);
    }

    /**
     * Upsert by id, stamping time and author before the document is added back.
     */
    public void updateContextInitializer(ContextInitializerDocument contextinitializer){
        DocumentList<ContextInitializerDocument> contextinitializers = _getContextInitializers();
        contextinitializers.removeDocumentById(contextinitializer.getId());
        contextinitializer.setLastUpdateNow();
        contextinitializer.setCallContextAuthor();
        contextinitializers.addDocument(contextinitializer);
        _updateContextInitializers(contextinitializers);
    }
    
    public void deleteContextInitializer(String id){
        DocumentList<ContextInitializerDocument> entries = _getContextInitializers();
        entries.removeDocumentById(id);
        _updateContextInitializers(entries);
    }

    /**
     * The id is drawn from ID_HOLDER_CONTEXTINITIALIZER and stored before the list, so the
     * advanced counter is saved first.
     */
    public ContextInitializerDocument createContextInitializer(ContextInitializerDocument contextinitializer){
        IDHolder idh = _getIdHolder(ID_HOLDER_CONTEXTINITIALIZER);
        int id = idh.getNextIdInt();
        contextinitializer.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<ContextInitializerDocument> entries = _getContextInitializers();
        contextinitializer.setLastUpdateNow();
        contextinitializer.setCallContextAuthor();
        entries.addDocument(contextinitializer);
        _updateContextInitializers(entries);
        return contextinitializer;
    }

    /**
     * Import path: the document's id is kept and fed to adjustTill. Both the holder and the list
     * are stored.
     */
    public ContextInitializerDocument importContextInitializer(ContextInitializerDocument contextinitializer){
        IDHolder idh = _getIdHolder(ID_HOLDER_CONTEXTINITIALIZER);
        idh.adjustTill(contextinitializer.getId());
        putDocument(idh);
        
        DocumentList<ContextInitializerDocument> entries = _getContextInitializers();
        contextinitializer.setLastUpdateNow();
        contextinitializer.setCallContextAuthor();
        entries.addDocument(contextinitializer);
        _updateContextInitializers(entries);
        return contextinitializer;
    }

}
