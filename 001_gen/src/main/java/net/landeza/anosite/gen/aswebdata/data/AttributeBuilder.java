package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * ASG Builder for Attribute data object. Use this builder to produce new Attributes.
 * @see AttributeFactory
 */
public class AttributeBuilder implements Builder<Attribute>{
	/**
	 * Fields stay null until set. List arguments are kept as given and are only read when build
	 * runs.
	 */
	protected String name;
	protected String key;
	protected String value;
	protected List<String> subattributes;
	protected List<String> guards;

	public AttributeBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public AttributeBuilder key(String aValue){
		key = aValue;
		return this;
	}
	public AttributeBuilder value(String aValue){
		value = aValue;
		return this;
	}
	public AttributeBuilder subattributes(List<String> aValue){
		subattributes = aValue;
		return this;
	}
	public AttributeBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	
	/**
	 * Creates the Attribute object from this builder.
	 * @return Attribute object created from this builder
	 */
	@Override
	public Attribute build(){
		// Each call makes a new document from the current values. The builder keeps those values,
		// so it can be built again.
		return AttributeFactory.createAttribute(this);
	}
}
