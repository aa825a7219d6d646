package net.landeza.anosite.gen.asexperiment.service;

/**
 * Occurs when a Experiment with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asexperiment.service.ASExperimentServiceException
 * @see net.landeza.anosite.gen.asexperiment.data.Experiment
 * 
 */
public class ExperimentNotFoundInASExperimentServiceException extends ASExperimentServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public ExperimentNotFoundInASExperimentServiceException(String id){
		super("No Experiment found with id: "+id);
	}

}
