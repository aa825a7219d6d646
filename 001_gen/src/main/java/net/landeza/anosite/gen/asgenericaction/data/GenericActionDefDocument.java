/*
 * Stores the name and clazz of a generic action definition as string properties of a document
 * keyed by id. Values are read and written through the inherited getString and setString under the
 * interface's property keys, so every accessor goes through that shared property store. Sorting is
 * chosen by an integer code from GenericActionDefSortType. Equality depends on id alone, while
 * getFootprint hashes only the content values.
 */
package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/**
 * GenericActionDef document implementation.
 * 
 *
 */
public class GenericActionDefDocument extends AbstractASGDocument implements GenericActionDef, IComparable {
    /**
     * Creates new GenericActionDef.
     */
    public GenericActionDefDocument() {
        // The empty id is a placeholder. The module's createGenericActionDef replaces it through
        // renameTo.
        super("");
    }

    /**
     * Bean constructor
     */
    public GenericActionDefDocument(String id){
        super(id);
    }

    public GenericActionDefDocument(GenericActionDefDocument toClone){
        super(toClone);
    }

    /**
     * Only reachable from the factory's package-private builder method. It starts with an empty id
     * and copies the builder's name and clazz, which may be null.
     */
    GenericActionDefDocument(GenericActionDefBuilder builder) {
    super("");
    setName(builder.name);
    setClazz(builder.clazz);
    }
    
    @Override
    public String getName(){
        return getString(PROP_NAME);
    }
    
    @Override
    public void setName(String value){
        setString(PROP_NAME, value);
    }
    @Override
    public String getClazz(){
        return getString(PROP_CLAZZ);
    }
    
    @Override
    public void setClazz(String value){
        setString(PROP_CLAZZ, value);
    }
    
    @Override
    public String toString(){
        String ret = "GenericActionDef ";
        ret += "["+getId()+"] ";
        ret += "name: "+getName();
        ret += ", ";
        ret += "clazz: "+getClazz();
        return ret; 
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(GenericActionDef comparable){
        // The default code equals SORT_BY_ID, so a plain compareTo orders documents by id string.
        return compareTo(comparable, GenericActionDefSortType.SORT_BY_DEFAULT);
    }
    /**
     * {@inheritDoc}
     */
    public int compareTo(IComparable anotherComparable, int method){
        // The other object must be a GenericActionDefDocument. Any other IComparable makes this
        // cast throw ClassCastException before the sort method is checked.
        GenericActionDefDocument anotherDoc = (GenericActionDefDocument)anotherComparable;
        switch(method){
            case GenericActionDefSortType.SORT_BY_NAME:
                return BasicComparable.compareString(getName(), anotherDoc.getName());
            case GenericActionDefSortType.SORT_BY_CLAZZ:
                return BasicComparable.compareString(getClazz(), anotherDoc.getClazz());
            case GenericActionDefSortType.SORT_BY_ID:
                return BasicComparable.compareString(getId(), anotherDoc.getId());
            default:
                // An unknown code such as 0 or 4 is rejected with a RuntimeException rather than
                // falling back to a default order.
                throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

    @Override
    public String getDefinedName() {
        return "GenericActionDef";
    }

    @Override
    public String getDefinedParentName() {
        return "ASGenericAction";
    }

    /**
     * The id is not part of the hash, so two documents with equal name and clazz but different ids
     * give the same footprint. The two values are appended with no separator.
     */
    public String getFootprint(){
        StringBuilder footprint = new StringBuilder();
        footprint.append(getName());
        footprint.append(getClazz());
        return MD5Util.getMD5Hash(footprint);
    }

    @Override
    public boolean equals(Object o){
        // Equality checks the id only. Two documents with the same id but different names are
        // equal.
        if (o != this){
            if (!(o instanceof GenericActionDefDocument)) return false;
            else {
                GenericActionDefDocument doc = (GenericActionDefDocument)o;
                return doc.getId().equals(this.getId());
            }
        }
        return true;
    }
}
