/*
 * Creates ExperimentDocument instances typed as Experiment: empty, with a given id, copied from a
 * template or filled from a builder. The template form casts its argument, so a template of any
 * other Experiment class throws ClassCastException.
 */
package net.landeza.anosite.gen.asexperiment.data;

public class ExperimentFactory {

	public static Experiment createExperiment(Experiment template){
		return new ExperimentDocument((ExperimentDocument) template);
	}

	public static Experiment createExperiment(){
		return new ExperimentDocument("");
	}

	static Experiment createExperiment(ExperimentBuilder builder){
		return new ExperimentDocument(builder);
	}

	/**
	 * Performs the same construction as createExperiment(String).
	 */
	public static Experiment createExperimentForImport(String anId){
		return new ExperimentDocument(anId);
	}

	public static Experiment createExperiment(String anId){
		return new ExperimentDocument(anId);
	}

}
