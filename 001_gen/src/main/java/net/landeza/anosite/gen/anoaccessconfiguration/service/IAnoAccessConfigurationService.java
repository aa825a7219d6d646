package net.landeza.anosite.gen.anoaccessconfiguration.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * This service is able to store and manage AccessOperation, Role, Permission, Constraint and ContextInitializer objects.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Role
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Permission
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer
 */
public interface IAnoAccessConfigurationService extends ASGService {

    /**
     * Returns all accessoperations from this service.
     */
    List<AccessOperation> getAccessOperations () throws AnoAccessConfigurationServiceException;
    /**
     * Returns sorted list of all accessoperations.
     */    
    List<AccessOperation> getAccessOperations(SortType sortType)  throws AnoAccessConfigurationServiceException;

    /**
     * Deletes a accessoperation with specified id from this service.
     */
    void deleteAccessOperation (final String objectId) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a accessoperation from this service.
     */
    void deleteAccessOperation (final AccessOperation accessoperation) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a list of accessoperations from this service.
     */
    void deleteAccessOperations (final List<AccessOperation> accessoperations) throws AnoAccessConfigurationServiceException;

    /**
     * Returns the accessoperation with the specified id.
     */
    AccessOperation getAccessOperation (String accessoperationId) throws AnoAccessConfigurationServiceException;

    /**
     * Imports accessoperation into this service.
     */
    AccessOperation importAccessOperation(AccessOperation newAccessOperation) throws AnoAccessConfigurationServiceException;
    
    /**
     * Imports a list of accessoperations into this service.
     */
    List<AccessOperation> importAccessOperations(List<AccessOperation> newAccessOperations) throws AnoAccessConfigurationServiceException;
    
    /**
     * Creates a new accessoperation in this service.
     */
    AccessOperation createAccessOperation(AccessOperation newAccessOperation) throws AnoAccessConfigurationServiceException;
    /**
     * Creates a list of accessoperations in this service.
     */
    List<AccessOperation> createAccessOperations(List<AccessOperation> newAccessOperations) throws AnoAccessConfigurationServiceException;
    
    
    /**
     * Updates a accessoperation in this service.
     */
    AccessOperation updateAccessOperation(AccessOperation newAccessOperation) throws AnoAccessConfigurationServiceException;
    /**
     * Updates a list of accessoperations in this service.
     */
    List<AccessOperation> updateAccessOperations(List<AccessOperation> newAccessOperations) throws AnoAccessConfigurationServiceException;    

    /**
     * Returns a list of accessoperations with the specified property equals to the supplied value.
     */
	List<AccessOperation> getAccessOperationsByProperty(String propertyName, Object value) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of accessoperations with the specified property equals to the supplied value.
	 */
	List<AccessOperation> getAccessOperationsByProperty(String propertyName, Object value, SortType sort) throws AnoAccessConfigurationServiceException;
	/**
	 * Executes a query on accessoperations and returns it's results. 
	 */
	QueryResult executeQueryOnAccessOperations(DocumentQuery byExample) throws AnoAccessConfigurationServiceException;


    /**
     * Returns a list of accessoperations with the supplied properties.
     * @param qp
     */
	List<AccessOperation> getAccessOperationsByProperty(QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of accessoperations with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<AccessOperation> getAccessOperationsByProperty(SortType sort, QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns number of accessoperations;
	 */
	int getAccessOperationsCount() throws AnoAccessConfigurationServiceException;

	
	/**
	 * Returns a part of a list of accessoperations.  
	 */
	List<AccessOperation> getAccessOperations(Segment s) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of accessoperations by supplied properties.  
	 */
	List<AccessOperation> getAccessOperationsByProperty(Segment s, QueryProperty... properties) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of accessoperations by supplied properties.  
	 */
	List<AccessOperation> getAccessOperationsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessConfigurationServiceException;
    
	/**
	 * Exports a list of accessoperations to XML.
	 */
	XMLNode exportAccessOperationsToXML(List<AccessOperation> accessoperations) throws AnoAccessConfigurationServiceException;
    
    /**
     * Adds the accessoperation and the documents it refers to into the json array for transfer.
     * @param accessoperationId
     * @param addedDocuments
     * @param data
     */
    void fetchAccessOperation(String accessoperationId, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException;

    /**
     * Returns all roles from this service.
     */
    List<Role> getRoles () throws AnoAccessConfigurationServiceException;
    /**
     * Returns sorted list of all roles.
     */    
    List<Role> getRoles(SortType sortType)  throws AnoAccessConfigurationServiceException;

    /**
     * Deletes a role with specified id from this service.
     */
    void deleteRole (final String objectId) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a role from this service.
     */
    void deleteRole (final Role role) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a list of roles from this service.
     */
    void deleteRoles (final List<Role> roles) throws AnoAccessConfigurationServiceException;

    /**
     * Returns the role with the specified id.
     */
    Role getRole (String roleId) throws AnoAccessConfigurationServiceException;

    /**
     * Imports role into this service.
     */
    Role importRole(Role newRole) throws AnoAccessConfigurationServiceException;
    
    /**
     * Imports a list of roles into this service.
     */
    List<Role> importRoles(List<Role> newRoles) throws AnoAccessConfigurationServiceException;
    
    /**
     * Creates a new role in this service.
     */
    Role createRole(Role newRole) throws AnoAccessConfigurationServiceException;
    /**
     * Creates a list of roles in this service.
     */
    List<Role> createRoles(List<Role> newRoles) throws AnoAccessConfigurationServiceException;
    
    
    /**
     * Updates a role in this service.
     */
    Role updateRole(Role newRole) throws AnoAccessConfigurationServiceException;
    /**
     * Updates a list of roles in this service.
     */
    List<Role> updateRoles(List<Role> newRoles) throws AnoAccessConfigurationServiceException;    

    /**
     * Returns a list of roles with the specified property equals to the supplied value.
     */
	List<Role> getRolesByProperty(String propertyName, Object value) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of roles with the specified property equals to the supplied value.
	 */
	List<Role> getRolesByProperty(String propertyName, Object value, SortType sort) throws AnoAccessConfigurationServiceException;
	/**
	 * Executes a query on roles and returns it's results. 
	 */
	QueryResult executeQueryOnRoles(DocumentQuery byExample) throws AnoAccessConfigurationServiceException;


    /**
     * Returns a list of roles with the supplied properties.
     * @param qp
     */
	List<Role> getRolesByProperty(QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of roles with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Role> getRolesByProperty(SortType sort, QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns number of roles;
	 */
	int getRolesCount() throws AnoAccessConfigurationServiceException;

	
	/**
	 * Returns a part of a list of roles.  
	 */
	List<Role> getRoles(Segment s) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of roles by supplied properties.  
	 */
	List<Role> getRolesByProperty(Segment s, QueryProperty... properties) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of roles by supplied properties.  
	 */
	List<Role> getRolesByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessConfigurationServiceException;
    
	/**
	 * Exports a list of roles to XML.
	 */
	XMLNode exportRolesToXML(List<Role> roles) throws AnoAccessConfigurationServiceException;
    
    /**
     * Adds the role and the documents it refers to into the json array for transfer.
     * @param roleId
     * @param addedDocuments
     * @param data
     */
    void fetchRole(String roleId, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException;

    /**
     * Returns all permissions from this service.
     */
    List<Permission> getPermissions () throws AnoAccessConfigurationServiceException;
    /**
     * Returns sorted list of all permissions.
     */    
    List<Permission> getPermissions(SortType sortType)  throws AnoAccessConfigurationServiceException;

    /**
     * Deletes a permission with specified id from this service.
     */
    void deletePermission (final String objectId) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a permission from this service.
     */
    void deletePermission (final Permission permission) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a list of permissions from this service.
     */
    void deletePermissions (final List<Permission> permissions) throws AnoAccessConfigurationServiceException;

    /**
     * Returns the permission with the specified id.
     */
    Permission getPermission (String permissionId) throws AnoAccessConfigurationServiceException;

    /**
     * Imports permission into this service.
     */
    Permission importPermission(Permission newPermission) throws AnoAccessConfigurationServiceException;
    
    /**
     * Imports a list of permissions into this service.
     */
    List<Permission> importPermissions(List<Permission> newPermissions) throws AnoAccessConfigurationServiceException;
    
    /**
     * Creates a new permission in this service.
     */
    Permission createPermission(Permission newPermission) throws AnoAccessConfigurationServiceException;
    /**
     * Creates a list of permissions in this service.
     */
    List<Permission> createPermissions(List<Permission> newPermissions) throws AnoAccessConfigurationServiceException;
    
    
    /**
     * Updates a permission in this service.
     */
    Permission updatePermission(Permission newPermission) throws AnoAccessConfigurationServiceException;
    /**
     * Updates a list of permissions in this service.
     */
    List<Permission> updatePermissions(List<Permission> newPermissions) throws AnoAccessConfigurationServiceException;    

    /**
     * Returns a list of permissions with the specified property equals to the supplied value.
     */
	List<Permission> getPermissionsByProperty(String propertyName, Object value) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of permissions with the specified property equals to the supplied value.
	 */
	List<Permission> getPermissionsByProperty(String propertyName, Object value, SortType sort) throws AnoAccessConfigurationServiceException;
	/**
	 * Executes a query on permissions and returns it's results. 
	 */
	QueryResult executeQueryOnPermissions(DocumentQuery byExample) throws AnoAccessConfigurationServiceException;


    /**
     * Returns a list of permissions with the supplied properties.
     * @param qp
     */
	List<Permission> getPermissionsByProperty(QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of permissions with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Permission> getPermissionsByProperty(SortType sort, QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns number of permissions;
	 */
	int getPermissionsCount() throws AnoAccessConfigurationServiceException;

	
	/**
	 * Returns a part of a list of permissions.  
	 */
	List<Permission> getPermissions(Segment s) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of permissions by supplied properties.  
	 */
	List<Permission> getPermissionsByProperty(Segment s, QueryProperty... properties) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of permissions by supplied properties.  
	 */
	List<Permission> getPermissionsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessConfigurationServiceException;
    
	/**
	 * Exports a list of permissions to XML.
	 */
	XMLNode exportPermissionsToXML(List<Permission> permissions) throws AnoAccessConfigurationServiceException;
    
    /**
     * Adds the permission and the documents it refers to into the json array for transfer.
     * @param permissionId
     * @param addedDocuments
     * @param data
     */
    void fetchPermission(String permissionId, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException;

    /**
     * Returns all constraints from this service.
     */
    List<Constraint> getConstraints () throws AnoAccessConfigurationServiceException;
    /**
     * Returns sorted list of all constraints.
     */    
    List<Constraint> getConstraints(SortType sortType)  throws AnoAccessConfigurationServiceException;

    /**
     * Deletes a constraint with specified id from this service.
     */
    void deleteConstraint (final String objectId) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a constraint from this service.
     */
    void deleteConstraint (final Constraint constraint) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a list of constraints from this service.
     */
    void deleteConstraints (final List<Constraint> constraints) throws AnoAccessConfigurationServiceException;

    /**
     * Returns the constraint with the specified id.
     */
    Constraint getConstraint (String constraintId) throws AnoAccessConfigurationServiceException;

    /**
     * Imports constraint into this service.
     */
    Constraint importConstraint(Constraint newConstraint) throws AnoAccessConfigurationServiceException;
    
    /**
     * Imports a list of constraints into this service.
     */
    List<Constraint> importConstraints(List<Constraint> newConstraints) throws AnoAccessConfigurationServiceException;
    
    /**
     * Creates a new constraint in this service.
     */
    Constraint createConstraint(Constraint newConstraint) throws AnoAccessConfigurationServiceException;
    /**
     * Creates a list of constraints in this service.
     */
    List<Constraint> createConstraints(List<Constraint> newConstraints) throws AnoAccessConfigurationServiceException;
    
    
    /**
     * Updates a constraint in this service.
     */
    Constraint updateConstraint(Constraint newConstraint) throws AnoAccessConfigurationServiceException;
    /**
     * Updates a list of constraints in this service.
     */
    List<Constraint> updateConstraints(List<Constraint> newConstraints) throws AnoAccessConfigurationServiceException;    

    /**
     * Returns a list of constraints with the specified property equals to the supplied value.
     */
	List<Constraint> getConstraintsByProperty(String propertyName, Object value) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of constraints with the specified property equals to the supplied value.
	 */
	List<Constraint> getConstraintsByProperty(String propertyName, Object value, SortType sort) throws AnoAccessConfigurationServiceException;
	/**
	 * Executes a query on constraints and returns it's results. 
	 */
	QueryResult executeQueryOnConstraints(DocumentQuery byExample) throws AnoAccessConfigurationServiceException;


    /**
     * Returns a list of constraints with the supplied properties.
     * @param qp
     */
	List<Constraint> getConstraintsByProperty(QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of constraints with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<Constraint> getConstraintsByProperty(SortType sort, QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns number of constraints;
	 */
	int getConstraintsCount() throws AnoAccessConfigurationServiceException;

	
	/**
	 * Returns a part of a list of constraints.  
	 */
	List<Constraint> getConstraints(Segment s) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of constraints by supplied properties.  
	 */
	List<Constraint> getConstraintsByProperty(Segment s, QueryProperty... properties) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of constraints by supplied properties.  
	 */
	List<Constraint> getConstraintsByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessConfigurationServiceException;
    
	/**
	 * Exports a list of constraints to XML.
	 */
	XMLNode exportConstraintsToXML(List<Constraint> constraints) throws AnoAccessConfigurationServiceException;
    
    /**
     * Adds the constraint and the documents it refers to into the json array for transfer.
     * @param constraintId
     * @param addedDocuments
     * @param data
     */
    void fetchConstraint(String constraintId, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException;

    /**
     * Returns all contextinitializers from this service.
     */
    List<ContextInitializer> getContextInitializers () throws AnoAccessConfigurationServiceException;
    /**
     * Returns sorted list of all contextinitializers.
     */    
    List<ContextInitializer> getContextInitializers(SortType sortType)  throws AnoAccessConfigurationServiceException;

    /**
     * Deletes a contextinitializer with specified id from this service.
     */
    void deleteContextInitializer (final String objectId) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a contextinitializer from this service.
     */
    void deleteContextInitializer (final ContextInitializer contextinitializer) throws AnoAccessConfigurationServiceException;
    /**
     * Deletes a list of contextinitializers from this service.
     */
    void deleteContextInitializers (final List<ContextInitializer> contextinitializers) throws AnoAccessConfigurationServiceException;

    /**
     * Returns the contextinitializer with the specified id.
     */
    ContextInitializer getContextInitializer (String contextinitializerId) throws AnoAccessConfigurationServiceException;

    /**
     * Imports contextinitializer into this service.
     */
    ContextInitializer importContextInitializer(ContextInitializer newContextInitializer) throws AnoAccessConfigurationServiceException;
    
    /**
     * Imports a list of contextinitializers into this service.
     */
    List<ContextInitializer> importContextInitializers(List<ContextInitializer> newContextInitializers) throws AnoAccessConfigurationServiceException;
    
    /**
     * Creates a new contextinitializer in this service.
     */
    ContextInitializer createContextInitializer(ContextInitializer newContextInitializer) throws AnoAccessConfigurationServiceException;
    /**
     * Creates a list of contextinitializers in this service.
     */
    List<ContextInitializer> createContextInitializers(List<ContextInitializer> newContextInitializers) throws AnoAccessConfigurationServiceException;
    
    
    /**
     * Updates a contextinitializer in this service.
     */
    ContextInitializer updateContextInitializer(ContextInitializer newContextInitializer) throws AnoAccessConfigurationServiceException;
    /**
     * Updates a list of contextinitializers in this service.
     */
    List<ContextInitializer> updateContextInitializers(List<ContextInitializer> newContextInitializers) throws AnoAccessConfigurationServiceException;    

    /**
     * Returns a list of contextinitializers with the specified property equals to the supplied value.
     */
	List<ContextInitializer> getContextInitializersByProperty(String propertyName, Object value) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of contextinitializers with the specified property equals to the supplied value.
	 */
	List<ContextInitializer> getContextInitializersByProperty(String propertyName, Object value, SortType sort) throws AnoAccessConfigurationServiceException;
	/**
	 * Executes a query on contextinitializers and returns it's results. 
	 */
	QueryResult executeQueryOnContextInitializers(DocumentQuery byExample) throws AnoAccessConfigurationServiceException;


    /**
     * Returns a list of contextinitializers with the supplied properties.
     * @param qp
     */
	List<ContextInitializer> getContextInitializersByProperty(QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns a sorted list of contextinitializers with the supplied properties.
	 * @param sort
	 * @param qp
	 */
	List<ContextInitializer> getContextInitializersByProperty(SortType sort, QueryProperty... qp) throws AnoAccessConfigurationServiceException;
	/**
	 * Returns number of contextinitializers;
	 */
	int getContextInitializersCount() throws AnoAccessConfigurationServiceException;

	
	/**
	 * Returns a part of a list of contextinitializers.  
	 */
	List<ContextInitializer> getContextInitializers(Segment s) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of contextinitializers by supplied properties.  
	 */
	List<ContextInitializer> getContextInitializersByProperty(Segment s, QueryProperty... properties) throws AnoAccessConfigurationServiceException;
	
	/**
	 * Returns a part of a list of contextinitializers by supplied properties.  
	 */
	List<ContextInitializer> getContextInitializersByProperty(Segment s, SortType sort, QueryProperty... properties)  throws AnoAccessConfigurationServiceException;
    
	/**
	 * Exports a list of contextinitializers to XML.
	 */
	XMLNode exportContextInitializersToXML(List<ContextInitializer> contextinitializers) throws AnoAccessConfigurationServiceException;
    
    /**
     * Adds the contextinitializer and the documents it refers to into the json array for transfer.
     * @param contextinitializerId
     * @param addedDocuments
     * @param data
     */
    void fetchContextInitializer(String contextinitializerId, Set<String> addedDocuments, JSONArray data) throws AnoAccessConfigurationServiceException;

    /**
     * Stores a transferred document of this service.
     * @param d
     * @param data
     */
    void executeParsingForDocument(final DocumentName d, JSONObject data) throws AnoAccessConfigurationServiceException;

    /**
     * Execute search query on all objects in service
     * @param query
     * @return
     * @throws AnoAccessConfigurationServiceException
     */
    QueryResult executeQueryOnAllObjects(DocumentQuery query) throws AnoAccessConfigurationServiceException;

    /**
     * Exports content of service to xml
     * @return
     * @throws AnoAccessConfigurationServiceException
     */
    XMLNode exportToXML() throws AnoAccessConfigurationServiceException;
}
