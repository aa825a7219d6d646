/*
 * Collects Box field values through chained setters, each of which stores its argument and returns
 * the builder; build then hands the builder itself to BoxFactory.createBox. The fields are
 * protected rather than private because BoxDocument's builder constructor, in the same package,
 * reads them directly. Nothing is validated or defaulted here: a field never set stays null and is
 * passed on as null, and list arguments are kept by reference until build.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * ASG Builder for Box data object. Use this builder to produce new Boxs.
 * @see BoxFactory
 */
public class BoxBuilder implements Builder<Box>{
	protected String name;
	protected List<String> mediaLinks;
	protected List<String> scripts;
	protected List<String> localizations;
	protected List<String> subboxes;
	protected String cssClass;
	/**
	 * Content carries no language here; BoxDocument's builder constructor passes it to setContent,
	 * which picks the key from the call context at build time.
	 */
	protected String content;
	protected String parameter1;
	protected String parameter2;
	protected String parameter3;
	protected String parameter4;
	protected String parameter5;
	protected String parameter6;
	protected String parameter7;
	protected String parameter8;
	protected String parameter9;
	protected String parameter10;
	/**
	 * Lists are held as given, so changes a caller makes to them before build are seen by build.
	 */
	protected List<String> guards;
	protected List<String> attributes;
	protected String type;
	protected String handler;
	protected String accessOperation;
	protected String feature;

	public BoxBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public BoxBuilder mediaLinks(List<String> aValue){
		mediaLinks = aValue;
		return this;
	}
	public BoxBuilder scripts(List<String> aValue){
		scripts = aValue;
		return this;
	}
	public BoxBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}
	public BoxBuilder subboxes(List<String> aValue){
		subboxes = aValue;
		return this;
	}
	public BoxBuilder cssClass(String aValue){
		cssClass = aValue;
		return this;
	}
	public BoxBuilder content(String aValue){
		content = aValue;
		return this;
	}
	public BoxBuilder parameter1(String aValue){
		parameter1 = aValue;
		return this;
	}
	public BoxBuilder parameter2(String aValue){
		parameter2 = aValue;
		return this;
	}
	public BoxBuilder parameter3(String aValue){
		parameter3 = aValue;
		return this;
	}
	public BoxBuilder parameter4(String aValue){
		parameter4 = aValue;
		return this;
	}
	public BoxBuilder parameter5(String aValue){
		parameter5 = aValue;
		return this;
	}
	public BoxBuilder parameter6(String aValue){
		parameter6 = aValue;
		return this;
	}
	public BoxBuilder parameter7(String aValue){
		parameter7 = aValue;
		return this;
	}
	public BoxBuilder parameter8(String aValue){
		parameter8 = aValue;
		return this;
	}
	public BoxBuilder parameter9(String aValue){
		parameter9 = aValue;
		return this;
	}
	public BoxBuilder parameter10(String aValue){
		parameter10 = aValue;
		return this;
	}
	public BoxBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
	public BoxBuilder attributes(List<String> aValue){
		attributes = aValue;
		return this;
	}
	public BoxBuilder type(String aValue){
		type = aValue;
		return this;
	}
	public BoxBuilder handler(String aValue){
		handler = aValue;
		return this;
	}
	public BoxBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}
	public BoxBuilder feature(String aValue){
		feature = aValue;
		return this;
	}
	
	/**
	 * Creates the Box object from this builder.
	 * @return Box object created from this builder
	 */
	@Override
	public Box build(){
		// Passes this builder itself rather than a snapshot, so BoxFactory.createBox receives
		// whatever the fields hold at this moment.
		return BoxFactory.createBox(this);
	}
}
