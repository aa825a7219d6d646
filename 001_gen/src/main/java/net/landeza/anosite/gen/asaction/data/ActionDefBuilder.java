/*
 * Fluent builder: the name and clazz setters return this for chaining, and build passes the
 * builder to ActionDefFactory, which hands it to an ActionDefVO constructor.
 */
package net.landeza.anosite.gen.asaction.data;

import net.landeza.asg.data.Builder;

public class ActionDefBuilder implements Builder<ActionDef>{
	protected String name;
	protected String clazz;
    public ActionDefBuilder(){}
    public ActionDefBuilder name( String aValue){
    	name = aValue;
    	return this;
    }
    public ActionDefBuilder clazz( String aValue){
    	clazz = aValue;
    	return this;
    }
    public ActionDef build(){
    	return ActionDefFactory.createActionDef(this);
    }
}
