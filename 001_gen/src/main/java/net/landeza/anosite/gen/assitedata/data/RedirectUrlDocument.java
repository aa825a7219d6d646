/*
 * Stores a RedirectUrl's in and out strings as named properties of an AbstractASGDocument and adds
 * display, ordering, hashing and identity on top. The builder constructor starts with id "" and
 * copies both values. Sorting dispatches on RedirectUrlSortType numbers, getFootprint hashes the
 * content, and equals compares ids.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

public class RedirectUrlDocument extends AbstractASGDocument implements RedirectUrl, IComparable
{
	public RedirectUrlDocument(){
		super("");
		
	}

	public RedirectUrlDocument(String id){
		super(id);
	}

	public RedirectUrlDocument(RedirectUrlDocument toClone){
		super(toClone);
	}
	/**
	 * Reached through RedirectUrlFactory's builder overload. The builder carries no id, so the
	 * document starts with id "" and takes both values through the public setters.
	 */
	RedirectUrlDocument(RedirectUrlBuilder builder){
		super("");
		setIn(builder.in);
		setOut(builder.out);
	}
	
	public String getIn(){
		return getString(PROP_IN);
	}

	public void setIn(String aValue){
		setString(PROP_IN, aValue);
	}

	public String getOut(){
		return getString(PROP_OUT);
	}

	public void setOut(String aValue){
		setString(PROP_OUT, aValue);
	}


	public String toString(){
		 String ret = "RedirectUrl ";
		 ret += "["+getId()+"] ";
		 ret += PROP_IN+": "+getIn();
		 ret += ", ";
		 ret += PROP_OUT+": "+getOut();
		 return ret;
	}

	public int compareTo(RedirectUrl comparable) {
		// Method 1 is RedirectUrlSortType.SORT_BY_ID, so the plain form orders by id.
		return compareTo(comparable, 1);
	}
	
	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must be a RedirectUrlDocument, or this cast throws ClassCastException.
		// A method number other than 1, 2 or 3 throws RuntimeException.
		RedirectUrlDocument anotherDoc = (RedirectUrlDocument)anotherComparable;
		switch (method){
			case RedirectUrlSortType.SORT_BY_DEFAULT:	return BasicComparable.compareString(this.getId(), anotherDoc.getId());
			case RedirectUrlSortType.SORT_BY_IN:	return BasicComparable.compareString(this.getIn(), anotherDoc.getIn());
			case RedirectUrlSortType.SORT_BY_OUT:	return BasicComparable.compareString(this.getOut(), anotherDoc.getOut());
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	public String getDefinedName() { 
        return "RedirectUrl"; 
    } 

    public String getDefinedParentName() { 
        return "ASSiteData"; 
    }  
    
    public String getFootprint(){
    	StringBuilder footprint = new StringBuilder();
    	footprint.append(this.getIn());
		footprint.append(this.getOut());
		
		// In and out are appended and the id is left out, so two documents with the same in and
		// out give the same hash. A null value is appended as the text "null".
		return MD5Util.getMD5Hash(footprint);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality rests on the id alone, so documents with equal ids match whatever their in and
        // out values.
        if ((o instanceof RedirectUrlDocument) && ((RedirectUrlDocument) o).getId().equals(getId()))
            return true;
        return false;
    }
}
