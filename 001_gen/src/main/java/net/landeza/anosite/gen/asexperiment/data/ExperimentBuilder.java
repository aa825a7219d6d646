/*
 * Collects experiment values through chained calls and turns them into an Experiment with build.
 * Each setter stores one value and returns the same builder, as in new
 * ExperimentBuilder().name("A").active(true).build(). build hands the builder to
 * ExperimentFactory, which constructs an ExperimentDocument that copies every field.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.asg.data.Builder;

public class ExperimentBuilder implements Builder<Experiment>{

	/**
	 * The fields are protected and read directly by the ExperimentDocument constructor; values
	 * never set stay null, false or 0 and are copied as they are.
	 */
	protected String name;
	protected boolean active;
	protected int distribution;
	protected String description;
	protected String variant1;
	protected String variant2;
	protected String variant3;
	protected String variant4;
	protected String variant5;
	protected String variant6;
	protected String variant7;
	protected String variant8;
	protected String variant9;
	protected String variant10;

	public ExperimentBuilder name(String aValue){
		name = aValue;
		return this;
	}

	public ExperimentBuilder active(boolean aValue){
		active = aValue;
		return this;
	}

	public ExperimentBuilder distribution(int aValue){
		distribution = aValue;
		return this;
	}

	public ExperimentBuilder description(String aValue){
		description = aValue;
		return this;
	}

	public ExperimentBuilder variant1(String aValue){
		variant1 = aValue;
		return this;
	}

	public ExperimentBuilder variant2(String aValue){
		variant2 = aValue;
		return this;
	}

	public ExperimentBuilder variant3(String aValue){
		variant3 = aValue;
		return this;
	}

	public ExperimentBuilder variant4(String aValue){
		variant4 = aValue;
		return this;
	}

	public ExperimentBuilder variant5(String aValue){
		variant5 = aValue;
		return this;
	}

	public ExperimentBuilder variant6(String aValue){
		variant6 = aValue;
		return this;
	}

	public ExperimentBuilder variant7(String aValue){
		variant7 = aValue;
		return this;
	}

	public ExperimentBuilder variant8(String aValue){
		variant8 = aValue;
		return this;
	}

	public ExperimentBuilder variant9(String aValue){
		variant9 = aValue;
		return this;
	}

	public ExperimentBuilder variant10(String aValue){
		variant10 = aValue;
		return this;
	}

	/**
	 * Each call returns a new document with an empty id built from the current values, so one
	 * builder can produce several separate experiments.
	 */
	@Override
	public Experiment build() {
		return ExperimentFactory.createExperiment(this);
	}
}
