package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Form bean for editing a media link. The file, media, rel and rev fields each come with a
 * collection of choices for display plus a current value and the id of that value. The bean only
 * holds values, keeps lists by reference and checks none of them.
 */
public class EditMediaLinkFB implements FormBean{
	
	/**
	 * Id of the media link.
	 */
	private String id;
	/**
	 * Name of the media link.
	 */
	private String name;
	/**
	 * The id of the file (if file is chosen).
	 */
	private String file;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> fileCollection;
	/**
	 * Display text of the currently chosen file, kept apart from its id.
	 */
	private String fileCurrentValue;
	/**
	 * Id belonging to the current display value; nothing here keeps it in step with file.
	 */
	private String fileIdOfCurrentValue;
	/**
	 * The href of the link.
	 */
	private String href;
	/**
	 * The type of the link.
	 */
	private String type;
	/**
	 * The media target type code.
	 */
	private int media;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> mediaCollection;
	/**
	 * Label of the current media code; media itself is an int, so this string and its id are the
	 * text forms held here.
	 */
	private String mediaCurrentValue;
	/**
	 * Id of the current media choice as a string; nothing here converts it to or from the int
	 * code.
	 */
	private String mediaIdOfCurrentValue;
	/**
	 * The rel.
	 */
	private int rel;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> relCollection;
	/**
	 * Label of the current rel code; rel itself is an int.
	 */
	private String relCurrentValue;
	/**
	 * Id of the current rel choice as a string; nothing here converts it to or from the int code.
	 */
	private String relIdOfCurrentValue;
	/**
	 * The rev.
	 */
	private int rev;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> revCollection;
	/**
	 * Label of the current rev code; rev itself is an int.
	 */
	private String revCurrentValue;
	/**
	 * Id of the current rev choice as a string; nothing here converts it to or from the int code.
	 */
	private String revIdOfCurrentValue;
	/**
	 * Hreflang.
	 */
	private String hreflang;
	/**
	 * Charset.
	 */
	private String charset;
	/**
	 * Browser filtering.
	 */
	private String browserFiltering;
	/**
	 * OnLoad event handler.
	 */
	private String onload;
	/**
	 * Guards for this media link.
	 */
	private int guards;
	/**
	 * True if we have locked
	 * This is NOT POJO method and will not be stored!
	 */
	private boolean locked;
	/**
	 * Id of the locker
	 * This is NOT POJO method and will not be stored!
	 */
	private String lockerId;
	/**
	 * Time of locking
	 * This is NOT POJO method and will not be stored!
	 */
	private String lockingTime;
	
	
	public void setId(String id){
		this.id = id;
	}
	public String getId(){
		return id;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	/**
	 * The list is stored by reference, so later changes by the caller show through here.
	 */
	public void setFileCollection(List<LabelValueBean> fileCollection){
		this.fileCollection = fileCollection;
	}
	public List<LabelValueBean> getFileCollection(){
		return fileCollection;
	}
	public void setFileCurrentValue(String fileCurrentValue){
		this.fileCurrentValue = fileCurrentValue;
	}
	public String getFileCurrentValue(){
		return fileCurrentValue;
	}
	public void setFileIdOfCurrentValue(String fileIdOfCurrentValue){
		this.fileIdOfCurrentValue = fileIdOfCurrentValue;
	}
	public String getFileIdOfCurrentValue(){
		return fileIdOfCurrentValue;
	}
	/**
	 * Holds the file id only; href is a separate field and nothing here makes one exclude the
	 * other.
	 */
	public void setFile(String file){
		this.file = file;
	}
	public String getFile(){
		return file;
	}
	public void setHref(String href){
		this.href = href;
	}
	public String getHref(){
		return href;
	}
	public void setType(String type){
		this.type = type;
	}
	public String getType(){
		return type;
	}
	public void setMediaCollection(List<LabelValueBean> mediaCollection){
		this.mediaCollection = mediaCollection;
	}
	public List<LabelValueBean> getMediaCollection(){
		return mediaCollection;
	}
	public void setMediaCurrentValue(String mediaCurrentValue){
		this.mediaCurrentValue = mediaCurrentValue;
	}
	public String getMediaCurrentValue(){
		return mediaCurrentValue;
	}
	public void setMediaIdOfCurrentValue(String mediaIdOfCurrentValue){
		this.mediaIdOfCurrentValue = mediaIdOfCurrentValue;
	}
	public String getMediaIdOfCurrentValue(){
		return mediaIdOfCurrentValue;
	}
	/**
	 * Any int is accepted; nothing here checks it against the entries of mediaCollection.
	 */
	public void setMedia(int media){
		this.media = media;
	}
	public int getMedia(){
		return media;
	}
	public void setRelCollection(List<LabelValueBean> relCollection){
		this.relCollection = relCollection;
	}
	public List<LabelValueBean> getRelCollection(){
		return relCollection;
	}
	public void setRelCurrentValue(String relCurrentValue){
		this.relCurrentValue = relCurrentValue;
	}
	public String getRelCurrentValue(){
		return relCurrentValue;
	}
	public void setRelIdOfCurrentValue(String relIdOfCurrentValue){
		this.relIdOfCurrentValue = relIdOfCurrentValue;
	}
	public String getRelIdOfCurrentValue(){
		return relIdOfCurrentValue;
	}
	/**
	 * Any int is accepted; nothing here checks it against the entries of relCollection.
	 */
	public void setRel(int rel){
		this.rel = rel;
	}
	public int getRel(){
		return rel;
	}
	public void setRevCollection(List<LabelValueBean> revCollection){
		this.revCollection = revCollection;
	}
	public List<LabelValueBean> getRevCollection(){
		return revCollection;
	}
	public void setRevCurrentValue(String revCurrentValue){
		this.revCurrentValue = revCurrentValue;
	}
	public String getRevCurrentValue(){
		return revCurrentValue;
	}
	public void setRevIdOfCurrentValue(String revIdOfCurrentValue){
		this.revIdOfCurrentValue = revIdOfCurrentValue;
	}
	public String getRevIdOfCurrentValue(){
		return revIdOfCurrentValue;
	}
	/**
	 * Any int is accepted; nothing here checks it against the entries of revCollection.
	 */
	public void setRev(int rev){
		this.rev = rev;
	}
	public int getRev(){
		return rev;
	}
	public void setHreflang(String hreflang){
		this.hreflang = hreflang;
	}
	public String getHreflang(){
		return hreflang;
	}
	public void setCharset(String charset){
		this.charset = charset;
	}
	public String getCharset(){
		return charset;
	}
	public void setBrowserFiltering(String browserFiltering){
		this.browserFiltering = browserFiltering;
	}
	public String getBrowserFiltering(){
		return browserFiltering;
	}
	/**
	 * Held as a plain string and passed on unchanged; nothing here escapes or checks it.
	 */
	public void setOnload(String onload){
		this.onload = onload;
	}
	public String getOnload(){
		return onload;
	}
	/**
	 * Although named for guards, this holds a single int as given.
	 */
	public void setGuards(int guards){
		this.guards = guards;
	}
	public int getGuards(){
		return guards;
	}
	/**
	 * Locking fields are for display only and are never stored, so setting them here does not lock
	 * anything.
	 */
	public void setLocked(boolean locked){
		this.locked = locked;
	}
	public boolean isLocked(){
		return locked;
	}
	public void setLockerId(String lockerId){
		this.lockerId = lockerId;
	}
	public String getLockerId(){
		return lockerId;
	}
	public void setLockingTime(String lockingTime){
		this.lockingTime = lockingTime;
	}
	public String getLockingTime(){
		return lockingTime;
	}
}
