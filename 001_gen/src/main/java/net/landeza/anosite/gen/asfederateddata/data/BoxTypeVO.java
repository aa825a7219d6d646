package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.AbstractFederatedVO;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;
import net.landeza.util.xml.XMLNode;

/**
 * BoxTypeVO federated value object.
 *
 */
public class BoxTypeVO extends AbstractFederatedVO implements BoxType  , IComparable {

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
	 * Property rendererpage. 
	 */
	private String rendererpage;


    /**
     * Creates a new VO with given id.
     * @param anId
     */
	public BoxTypeVO(String anId){

		id = anId;
	}

    /**
     * Creates a new VO by cloning another BoxType. The id of the original will be copied also.
     * @param toClone
     */
    public BoxTypeVO(BoxTypeVO toClone){
    	// copyAttributesFrom never sets id, so the clone gets its id only from this line.
    	id = toClone.id;
        // lastupdatetimestamp is not copied, so a clone starts at 0.
        copyAttributesFrom(toClone);
    }

	BoxTypeVO(BoxTypeBuilder builder){
		// Objects made by the builder get an empty id, the same as the no-argument factory method.
		id = "";
		name = builder.name;
		rendererpage = builder.rendererpage;
	}


    /**
     * Returns the id of this BoxType Object.
     */
	public String getId(){
		return id;
	}

    /**
     * Returns the last update timestamp of this BoxType Object.
     */
	public long getLastUpdateTimestamp(){
		return lastupdatetimestamp;
	}

    /**
     * Sets the last update timestamp of this BoxType Object.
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

    //Begin property rendererpage
    /**
     * This method returns the value of the property 'rendererpage' 
     */
	public String getRendererpage(){
		return rendererpage;
	}

    /**
     * This method sets the value to the property 'rendererpage'. 
     */
	public void setRendererpage(String value){
		rendererpage = value;
	}


	public String toString(){
		String ret = "BoxType ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "rendererpage: "+getRendererpage();
		return ret;
	}

    /**
     * Clones this BoxType.
     */
	public BoxType clone(){
		return new BoxTypeVO(this);
	}

    /**
     * Clones the content(attributes) of another BoxType to this one. The id will remain untouched.
     */
    public void copyAttributesFrom(BoxType toCopy){

		name = toCopy.getName();
		rendererpage = toCopy.getRendererpage();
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



	public int compareTo(BoxType comparable) {
        // 1 is BoxTypeSortType.SORT_BY_ID, so this plain comparison orders by id.
        return compareTo(comparable, 1);
	}



    /**
     * Implementation of comparator method
     * @see net.landeza.util.sorter.IComparable#compareTo(net.landeza.util.sorter.IComparable, int)
     */
    public int compareTo(IComparable anotherComparable, int method){
        // The cast assumes the other object is also a BoxTypeVO.
        BoxTypeVO anotherDoc = (BoxTypeVO)anotherComparable;
        switch(method){
            // Ids are compared as strings, not as numbers.
            case BoxTypeSortType.SORT_BY_ID	: return BasicComparable.compareString(getId(), anotherDoc.getId());
            	case BoxTypeSortType.SORT_BY_NAME	: return BasicComparable.compareString(getName(), anotherDoc.getName());
            	case BoxTypeSortType.SORT_BY_RENDERERPAGE	: return BasicComparable.compareString(getRendererpage(), anotherDoc.getRendererpage());
        default: throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

    public String getDefinedName(){
        return "BoxType";
    }

    public String getDefinedParentName(){
        return "ASFederatedData";
    }

    public String getFootprint(){
        StringBuilder footprint = new StringBuilder();
        footprint.append(getName());
		footprint.append(getRendererpage());
        // The hash covers name and rendererpage only. Id and timestamp are left out, so two
        // objects with the same content have the same footprint.
        return MD5Util.getMD5Hash(footprint);
    }

    public boolean equals(Object o){
        if (o==this) return true;
        // Equality rests only on the id. Two VOs with the same id are equal even if their name and
        // rendererpage differ.
        if (o instanceof BoxTypeVO && ((BoxTypeVO)o).getId().equals(getId())) return true;
        return false;
    }

}
