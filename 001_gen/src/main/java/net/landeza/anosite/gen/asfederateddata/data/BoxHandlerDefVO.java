package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.AbstractFederatedVO;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;
import net.landeza.util.xml.XMLNode;

/**
 * BoxHandlerDefVO federated value object.
 *
 */
public class BoxHandlerDefVO extends AbstractFederatedVO implements BoxHandlerDef  , IComparable {

	/**
	 * Id of the object.
	 */
	private String id;


	/**
	 * Date of last change.
	 */
	private long lastupdatetimestamp;

	/**
	 * Property name. 
	 */
	private String name;
	/**
	 * Property clazz. 
	 */
	private String clazz;


    /**
     * Creates a new VO with given id.
     * @param anId
     */
	public BoxHandlerDefVO(String anId){

		id = anId;
	}

    /**
     * Creates a new VO by cloning another BoxHandlerDef. The id of the original will be copied also.
     * @param toClone
     */
    public BoxHandlerDefVO(BoxHandlerDefVO toClone){
    	// copyAttributesFrom never sets id, so the clone gets its id only from this line.
    	id = toClone.id;
        // lastupdatetimestamp is not copied, so a clone starts at 0.
        copyAttributesFrom(toClone);
    }

	BoxHandlerDefVO(BoxHandlerDefBuilder builder){
		// Objects made by the builder get an empty id, the same as the no-argument factory method.
		id = "";
		name = builder.name;
		clazz = builder.clazz;
	}


    /**
     * Returns the id of this BoxHandlerDef Object.
     */
	public String getId(){
		return id;
	}

    /**
     * Returns the last update timestamp of this BoxHandlerDef Object.
     */
	public long getLastUpdateTimestamp(){
		return lastupdatetimestamp;
	}

    /**
     * Sets the last update timestamp of this BoxHandlerDef Object.
     */
    public void setLastUpdateTimestamp(long value){
        lastupdatetimestamp = value;
    }



    //Begin property name
    /**
     * This method returns the value of the property 'name' 
     */
	public String getName(){
		return name;
	}

    /**
     * This method sets the value to the property 'name'. 
     */
	public void setName(String value){
		name = value;
	}

    //Begin property clazz
    /**
     * This method returns the value of the property 'clazz' 
     */
	public String getClazz(){
		return clazz;
	}

    /**
     * This method sets the value to the property 'clazz'. 
     */
	public void setClazz(String value){
		clazz = value;
	}


	public String toString(){
		String ret = "BoxHandlerDef ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "clazz: "+getClazz();
		return ret;
	}

    /**
     * Clones this BoxHandlerDef.
     */
	public BoxHandlerDef clone(){
		return new BoxHandlerDefVO(this);
	}

    /**
     * Clones the content(attributes) of another BoxHandlerDef to this one. The id will remain untouched.
     */
    public void copyAttributesFrom(BoxHandlerDef toCopy){

		name = toCopy.getName();
		clazz = toCopy.getClazz();
    }

    /**
     * Not implemented, always throws.
     * @param propertyName
     */
    public Object getPropertyValue(String propertyName){
        throw new RuntimeException("Not yet implemented.");
    }


	/**
     * @see net.landeza.util.xml.XMLFormatter#toXMLNode()
     */
    public XMLNode toXMLNode() {
        //TODO -- implement full recursive xmlization.
        XMLNode ret = new XMLNode("not_imlpemented_fed_vo");
        return ret;
    }



	public int compareTo(BoxHandlerDef comparable) {
        // 1 is BoxHandlerDefSortType.SORT_BY_ID, so this plain comparison orders by id.
        return compareTo(comparable, 1);
	}



    /**
     * Implementation of comparator method
     * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable, int)
     */
    public int compareTo(IComparable anotherComparable, int method){
        // The cast assumes the other object is also a BoxHandlerDefVO.
        BoxHandlerDefVO anotherDoc = (BoxHandlerDefVO)anotherComparable;
        switch(method){
            // Ids are compared as strings, not as numbers.
            case BoxHandlerDefSortType.SORT_BY_ID	: return BasicComparable.compareString(getId(), anotherDoc.getId());
            	case BoxHandlerDefSortType.SORT_BY_NAME	: return BasicComparable.compareString(getName(), anotherDoc.getName());
            	case BoxHandlerDefSortType.SORT_BY_CLAZZ	: return BasicComparable.compareString(getClazz(), anotherDoc.getClazz());
        default: throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

    public String getDefinedName(){
        return "BoxHandlerDef";
    }

    public String getDefinedParentName(){
        return "ASFederatedData";
    }

    public String getFootprint(){
        StringBuilder footprint = new StringBuilder();
        footprint.append(getName());
		footprint.append(getClazz());
        // The hash covers name and clazz only. Id and timestamp are left out, so two objects with
        // the same content have the same footprint.
        return MD5Util.getMD5Hash(footprint);
    }

    public boolean equals(Object o){
        if (o==this) return true;
        // Equality rests only on the id. Two VOs with the same id are equal even if their name and
        // clazz differ.
        if (o instanceof BoxHandlerDefVO && ((BoxHandlerDefVO)o).getId().equals(getId())) return true;
        return false;
    }

}
