/*
 * Holds all brand documents of the asbrand module in one document list and handles every read of
 * and change to it. Each change loads the list, edits it and puts it back whole, so edits become
 * visible only after the put. Creation and import also update the id holder and store it before
 * the brand is added.
 */
package net.landeza.anosite.gen.asbrand.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASBrand extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "asbrand";

    /**
     * Id of list for Brand objects in module ModuleASBrand.
     */
    public static final String LIST_BRAND = "list_brand";
    /**
     * Id holder for Brand lists in module ModuleASBrand.
     */
    public static final String ID_HOLDER_BRAND = "anodoc.id.holder.brand";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASBrand() {
		super(MODULE_ID);
	}

    /**
     * A module without a stored list yields a new empty one, so reads return an empty result
     * instead of failing.
     */
    private DocumentList<BrandDocument> _getBrands(){
        try{
            return getList(LIST_BRAND);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<BrandDocument>(LIST_BRAND);
        }
    }

    private void _updateBrands(DocumentList<BrandDocument> list){
        putList(list);
    }
    
    public List<BrandDocument> getBrands(){
        return _getBrands().getList();
    }

    public BrandDocument getBrand(String id){
        return _getBrands().getDocumentById(id);
    }

    public void updateBrand(BrandDocument brand){
        DocumentList<BrandDocument> brands = _getBrands();
        // Removing by id before adding turns the call into a replace and keeps one document per
        // id; the timestamp and author are set on each save.
        brands.removeDocumentById(brand.getId());
        brand.setLastUpdateNow();
        brand.setCallContextAuthor();
        brands.addDocument(brand);
        _updateBrands(brands);
    }
    
    public void deleteBrand(String id){
        DocumentList<BrandDocument> entries = _getBrands();
        entries.removeDocumentById(id);
        _updateBrands(entries);
    }

    public BrandDocument createBrand(BrandDocument brand){
        IDHolder idh = _getIdHolder(ID_HOLDER_BRAND);
        // New ids come from the id holder as integers; if it hands out 7, the brand is renamed to
        // "7".
        int id = idh.getNextIdInt();
        brand.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<BrandDocument> entries = _getBrands();
        brand.setLastUpdateNow();
        brand.setCallContextAuthor();
        entries.addDocument(brand);
        _updateBrands(entries);
        return brand;
    }

    public BrandDocument importBrand(BrandDocument brand){
        IDHolder idh = _getIdHolder(ID_HOLDER_BRAND);
        idh.adjustTill(brand.getId());
        putDocument(idh);
        
        DocumentList<BrandDocument> entries = _getBrands();
        brand.setLastUpdateNow();
        brand.setCallContextAuthor();
        entries.addDocument(brand);
        _updateBrands(entries);
        return brand;
    }

}
