/*
 * Keeps feature and brand feature documents as two named document lists in one module. Each list
 * is read whole, changed in memory and written back whole with putList. New documents take their
 * id from a per-type IDHolder, which is stored before the list; imports instead hand their
 * existing id to the holder. Every write except delete stamps the document with the current update
 * time and call-context author.
 */
package net.landeza.anosite.gen.asfeature.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASFeature extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "asfeature";

    /**
     * Id of list for Feature objects in module ModuleASFeature.
     */
    public static final String LIST_FEATURE = "list_feature";
    /**
     * Id holder for Feature lists in module ModuleASFeature.
     */
    public static final String ID_HOLDER_FEATURE = "anodoc.id.holder.feature";

    /**
     * Id of list for BrandFeature objects in module ModuleASFeature.
     */
    public static final String LIST_BRANDFEATURE = "list_brandfeature";
    /**
     * Id holder for BrandFeature lists in module ModuleASFeature.
     */
    public static final String ID_HOLDER_BRANDFEATURE = "anodoc.id.holder.brandfeature";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASFeature() {
		super(MODULE_ID);
	}

    /**
     * A list that was never stored yields a new empty one, which is persisted only when a later
     * write puts it back.
     */
    private DocumentList<FeatureDocument> _getFeatures(){
        try{
            return getList(LIST_FEATURE);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<FeatureDocument>(LIST_FEATURE);
        }
    }

    private void _updateFeatures(DocumentList<FeatureDocument> list){
        putList(list);
    }
    
    public List<FeatureDocument> getFeatures(){
        return _getFeatures().getList();
    }

    public FeatureDocument getFeature(String id){
        return _getFeatures().getDocumentById(id);
    }

    /**
     * Remove then add replaces the document with the same id, or simply adds it when none existed;
     * the whole list is then rewritten.
     */
    public void updateFeature(FeatureDocument feature){
        DocumentList<FeatureDocument> features = _getFeatures();
        features.removeDocumentById(feature.getId());
        feature.setLastUpdateNow();
        feature.setCallContextAuthor();
        features.addDocument(feature);
        _updateFeatures(features);
    }
    
    public void deleteFeature(String id){
        DocumentList<FeatureDocument> entries = _getFeatures();
        entries.removeDocumentById(id);
        _updateFeatures(entries);
    }

    /**
     * The next integer id becomes the document id as text, e.g. 17 renames it to "17" whatever id
     * it had. The holder is stored before the list, so that id stays used even if the list write
     * does not complete.
     */
    public FeatureDocument createFeature(FeatureDocument feature){
        IDHolder idh = _getIdHolder(ID_HOLDER_FEATURE);
        int id = idh.getNextIdInt();
        feature.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<FeatureDocument> entries = _getFeatures();
        feature.setLastUpdateNow();
        feature.setCallContextAuthor();
        entries.addDocument(feature);
        _updateFeatures(entries);
        return feature;
    }

    /**
     * Keeps the document's own id and passes it to adjustTill before storing the holder; unlike
     * updateFeature, it does not first remove an existing document with that id.
     */
    public FeatureDocument importFeature(FeatureDocument feature){
        IDHolder idh = _getIdHolder(ID_HOLDER_FEATURE);
        idh.adjustTill(feature.getId());
        putDocument(idh);
        
        DocumentList<FeatureDocument> entries = _getFeatures();
        feature.setLastUpdateNow();
        feature.setCallContextAuthor();
        entries.addDocument(feature);
        _updateFeatures(entries);
        return feature;
    }

    /**
     * Same fallback as for features: a missing list yields a new empty one.
     */
    private DocumentList<BrandFeatureDocument> _getBrandFeatures(){
        try{
            return getList(LIST_BRANDFEATURE);
        }catch(NoSuchDocumentListException e){
            return new DocumentList<BrandFeatureDocument>(LIST_BRANDFEATURE);
        }
    }

    private void _updateBrandFeatures(DocumentList<BrandFeatureDocument> list){
        putList(list);
    }
    
    public List<BrandFeatureDocument> getBrandFeatures(){
        return _getBrandFeatures().getList();
    }

    public BrandFeatureDocument getBrandFeature(String id){
        return _getBrandFeatures().getDocumentById(id);
    }

    /**
     * Same replace-by-id pattern as updateFeature, applied to the brand feature list.
     */
    public void updateBrandFeature(BrandFeatureDocument brandfeature){
        DocumentList<BrandFeatureDocument> brandfeatures = _getBrandFeatures();
        brandfeatures.removeDocumentById(brandfeature.getId());
        brandfeature.setLastUpdateNow();
        brandfeature.setCallContextAuthor();
        brandfeatures.addDocument(brandfeature);
        _updateBrandFeatures(brandfeatures);
    }
    
    public void deleteBrandFeature(String id){
        DocumentList<BrandFeatureDocument> entries = _getBrandFeatures();
        entries.removeDocumentById(id);
        _updateBrandFeatures(entries);
    }

    /**
     * Brand features draw ids from their own holder, so a feature and a brand feature can carry
     * the same number.
     */
    public BrandFeatureDocument createBrandFeature(BrandFeatureDocument brandfeature){
        IDHolder idh = _getIdHolder(ID_HOLDER_BRANDFEATURE);
        int id = idh.getNextIdInt();
        brandfeature.renameTo(""+id);
        
        putDocument(idh);
        
        DocumentList<BrandFeatureDocument> entries = _getBrandFeatures();
        brandfeature.setLastUpdateNow();
        brandfeature.setCallContextAuthor();
        entries.addDocument(brandfeature);
        _updateBrandFeatures(entries);
        return brandfeature;
    }

    /**
     * Like importFeature, this keeps the given id and records it with the brand feature holder
     * before adding the document.
     */
    public BrandFeatureDocument importBrandFeature(BrandFeatureDocument brandfeature){
        IDHolder idh = _getIdHolder(ID_HOLDER_BRANDFEATURE);
        idh.adjustTill(brandfeature.getId());
        putDocument(idh);
        
        DocumentList<BrandFeatureDocument> entries = _getBrandFeatures();
        brandfeature.setLastUpdateNow();
        brandfeature.setCallContextAuthor();
        entries.addDocument(brandfeature);
        _updateBrandFeatures(entries);
        return brandfeature;
    }

}
