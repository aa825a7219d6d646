package net.landeza.anosite.gen.anoaccessconfiguration.data;

public class ConstraintFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Constraint createConstraint(Constraint template){
		// The template must be a ConstraintDocument. Any other Constraint implementation throws
		// ClassCastException.
		return new ConstraintDocument((ConstraintDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Constraint createConstraint(){
		// This is the same as the no-argument constructor, so the id starts empty.
		return new ConstraintDocument("");
		 
	}
	
	static Constraint createConstraint(ConstraintBuilder builder){
		return new ConstraintDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static Constraint createConstraintForImport(String anId){
		// This builds the object the same way as createConstraint(String).
		return new ConstraintDocument(anId);
	}
	
	public static Constraint createConstraint(String anId){
		return new ConstraintDocument(anId);
	}
}
