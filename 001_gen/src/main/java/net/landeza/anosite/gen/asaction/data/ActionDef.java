/*
 * Contract for an action-definition data object carrying a name and a clazz string, sortable via
 * IComparable; the PROP_ constants give property names.
 */
package net.landeza.anosite.gen.asaction.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

public interface ActionDef extends DataObject ,IComparable{

public static final String PROP_ID = "id";
public static final String PROP_NAME = "name";
public static final String PROP_CLAZZ = "clazz";

String getName( );
void setName( String value );

String getClazz( );
void setClazz( String value );

}
