/*
 * Collects the fields of a constraint through chainable setters, each storing its argument and
 * returning the same builder, then build passes the builder to ConstraintFactory, which creates a
 * ConstraintDocument from these fields.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class ConstraintBuilder implements Builder<Constraint>{

	protected String name;
	protected String className;
	/**
	 * The list reference is kept as given and read only when build runs, so changes made to that
	 * list before build show up in the result's context initializers.
	 */
	protected List<String> contextInitializers;
	protected String parameter1;
	protected String parameter2;
	protected String parameter3;
	protected String parameter4;
	protected String parameter5;
	protected String description;

	
	public ConstraintBuilder(){}

    public ConstraintBuilder name(String aValue){
		name = aValue;
		return this;
	}

    public ConstraintBuilder className(String aValue){
		className = aValue;
		return this;
	}

    public ConstraintBuilder contextInitializers(List<String> aValue){
		contextInitializers = aValue;
		return this;
	}

    public ConstraintBuilder parameter1(String aValue){
		parameter1 = aValue;
		return this;
	}

    public ConstraintBuilder parameter2(String aValue){
		parameter2 = aValue;
		return this;
	}

    public ConstraintBuilder parameter3(String aValue){
		parameter3 = aValue;
		return this;
	}

    public ConstraintBuilder parameter4(String aValue){
		parameter4 = aValue;
		return this;
	}

    public ConstraintBuilder parameter5(String aValue){
		parameter5 = aValue;
		return this;
	}

    public ConstraintBuilder description(String aValue){
		description = aValue;
		return this;
	}

    
	public Constraint build(){
		return ConstraintFactory.createConstraint(this);
	}
}
