/*
 * Keeps Experiment documents in one named document list inside the module and gives new ones
 * numeric ids. Each write reads the list, or a fresh empty list if the module has none, changes
 * it, and stores the whole list back with putList. A change is kept only once the list is put
 * back. Creation draws the next integer from an id holder document. Import instead passes the
 * document's own id to that holder's adjustTill. Both save the holder before the list.
 */
package net.landeza.anosite.gen.asexperiment.data;

import java.util.List;

import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.NoSuchDocumentListException;

/**
 * Document module.
 * 
 *
 */
public class ModuleASExperiment extends net.landeza.anodoc.data.Module {
	/**
	 * Id of module.
	 */
	public static final String MODULE_ID = "asexperiment";

    /**
     * Id of list for Experiment objects in module ModuleASExperiment.
     */
    public static final String LIST_EXPERIMENT = "list_experiment";
    /**
     * Id holder for Experiment lists in module ModuleASExperiment.
     */
    public static final String ID_HOLDER_EXPERIMENT = "anodoc.id.holder.experiment";
    
	/**
	 * Creates new document module.
	 */
	public ModuleASExperiment() {
		super(MODULE_ID);
	}

    private DocumentList<ExperimentDocument> _getExperiments(){
        try{
            return getList(LIST_EXPERIMENT);
        }catch(NoSuchDocumentListException e){
            // The empty list is not stored here; it reaches the module only when a later write
            // puts it back, so reads on a module without the list just see no experiments.
            return new DocumentList<ExperimentDocument>(LIST_EXPERIMENT);
        }
    }

    private void _updateExperiments(DocumentList<ExperimentDocument> list){
        putList(list);
    }
    
    public List<ExperimentDocument> getExperiments(){
        return _getExperiments().getList();
    }

    public ExperimentDocument getExperiment(String id){
        return _getExperiments().getDocumentById(id);
    }

    public void updateExperiment(ExperimentDocument experiment){
        DocumentList<ExperimentDocument> experiments = _getExperiments();
        // Removing the entry with the same id first makes the updated object take its place in the
        // list.
        experiments.removeDocumentById(experiment.getId());
        experiment.setLastUpdateNow();
        experiment.setCallContextAuthor();
        experiments.addDocument(experiment);
        _updateExperiments(experiments);
    }
    
    public void deleteExperiment(String id){
        DocumentList<ExperimentDocument> entries = _getExperiments();
        entries.removeDocumentById(id);
        _updateExperiments(entries);
    }

    public ExperimentDocument createExperiment(ExperimentDocument experiment){
        IDHolder idh = _getIdHolder(ID_HOLDER_EXPERIMENT);
        int id = idh.getNextIdInt();
        // The integer becomes the document id as a decimal string, e.g. 7 becomes "7".
        experiment.renameTo(""+id);
        
        // The holder is saved before the experiment is added, so the drawn number is recorded as
        // used even when the rest of the method does not complete.
        putDocument(idh);
        
        DocumentList<ExperimentDocument> entries = _getExperiments();
        experiment.setLastUpdateNow();
        experiment.setCallContextAuthor();
        entries.addDocument(experiment);
        _updateExperiments(entries);
        return experiment;
    }

    public ExperimentDocument importExperiment(ExperimentDocument experiment){
        IDHolder idh = _getIdHolder(ID_HOLDER_EXPERIMENT);
        // No new id is drawn; the imported document keeps its own id.
        idh.adjustTill(experiment.getId());
        putDocument(idh);
        
        DocumentList<ExperimentDocument> entries = _getExperiments();
        experiment.setLastUpdateNow();
        experiment.setCallContextAuthor();
        entries.addDocument(experiment);
        _updateExperiments(entries);
        return experiment;
    }

}
