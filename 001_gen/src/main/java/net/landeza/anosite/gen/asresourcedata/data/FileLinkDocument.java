/*
 * Implements FileLink as a document whose fields are named string properties, read and written
 * through the inherited getString and setString under the PROP_ keys. On top of that it supplies
 * an ordering by a chosen field code, an MD5 footprint of the content, and equality by id.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.AbstractASGDocument;
import net.landeza.util.BasicComparable;
import net.landeza.util.crypt.MD5Util;
import net.landeza.util.sorter.IComparable;

/** 
* FileLink ResourceType.
*/
public class FileLinkDocument extends AbstractASGDocument implements FileLink, IComparable{
	public FileLinkDocument(){
		super("");
	}

	public FileLinkDocument(String id){
		super(id);
	}

	public FileLinkDocument(FileLinkDocument toClone){
		super(toClone);
	}

	/**
	 * Reached through FileLinkFactory from a builder. Each value goes through the normal setter,
	 * so builder fields that were never set pass null.
	 */
	FileLinkDocument(FileLinkBuilder builder){
		super("");
		setName(builder.name);
		setTitle(builder.title);
		setFile(builder.file);
		setSize(builder.size);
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
	public String getTitle(){
		return getString(PROP_TITLE);
	}
	@Override
	public void setTitle(String value){
		setString(PROP_TITLE, value);
	}

	@Override
	public String getFile(){
		return getString(PROP_FILE);
	}
	@Override
	public void setFile(String value){
		setString(PROP_FILE, value);
	}

	@Override
	public String getSize(){
		return getString(PROP_SIZE);
	}
	@Override
	public void setSize(String value){
		setString(PROP_SIZE, value);
	}

	@Override
	public String toString(){
		String ret = "FileLink ";
		ret += "["+getId()+"] ";
		ret += "name: "+getName();
		ret += ", ";
		ret += "title: "+getTitle();
		ret += ", ";
		ret += "file: "+getFile();
		ret += ", ";
		ret += "size: "+getSize();
		return ret;
	}

	/**
	 * Uses the default sort code, which is id.
	 */
	public int compareTo(FileLink comparable){
		return compareTo(comparable, FileLinkSortType.SORT_BY_DEFAULT);
	}

	public int compareTo(IComparable anotherComparable, int method){
		// Throws ClassCastException if the other object is not a FileLinkDocument.
		FileLinkDocument anotherDoc = (FileLinkDocument) anotherComparable;
		switch(method){
			// Each FileLinkSortType code picks one property, and size is compared through
			// compareString like the text fields. An unknown code throws.
			case FileLinkSortType.SORT_BY_ID: return BasicComparable.compareString(getId(),anotherDoc.getId()); 			case FileLinkSortType.SORT_BY_NAME: return BasicComparable.compareString(getName(),anotherDoc.getName()); 			case FileLinkSortType.SORT_BY_TITLE: return BasicComparable.compareString(getTitle(),anotherDoc.getTitle()); 			case FileLinkSortType.SORT_BY_FILE: return BasicComparable.compareString(getFile(),anotherDoc.getFile()); 			case FileLinkSortType.SORT_BY_SIZE: return BasicComparable.compareString(getSize(),anotherDoc.getSize()); 			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

	@Override
	public String getDefinedName(){
		return "FileLink";
	}
	@Override
	public String getDefinedParentName(){
		return "ASResourceData";
	}

	/**
	 * Hashes the concatenated name, title, file and size but not the id, so copies with equal
	 * content share a footprint. StringBuilder appends a null field as the text "null".
	 */
	public String getFootprint(){
		StringBuilder footprint = new StringBuilder();
		footprint.append(getName());
		footprint.append(getTitle());
		footprint.append(getFile());
		footprint.append(getSize());
		return MD5Util.getMD5Hash(footprint);
	}

	@Override
	public boolean equals(Object o){
		if ( o == this) return true;
		if (!(o instanceof FileLinkDocument)) return false;
		FileLinkDocument docToCompare = (FileLinkDocument) o;
		// Rests on the id alone, so two documents with the same id are equal even when their
		// fields differ.
		return docToCompare.getId().equals(getId());
	}


}
