package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Form bean for editing an entry point. Each linked field comes with a collection of choices for
 * display plus a current value and the id of that value. The bean only holds these values, keeps
 * lists by reference and checks none of them.
 */
public class EditEntryPointFB implements FormBean{
	
	/**
	 * Id of the entry point.
	 */
	private String id;
	/**
	 * Name of the entry point.
	 */
	private String name;
	/**
	 * Id of the start page.
	 */
	private String startPage;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> startPageCollection;
	/**
	 * Display text of the currently chosen start page, kept apart from its id so the form can show
	 * it.
	 */
	private String startPageCurrentValue;
	/**
	 * Id belonging to the current display value; nothing here keeps it in step with startPage.
	 */
	private String startPageIdOfCurrentValue;
	/**
	 * The start site.
	 */
	private String startSite;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> startSiteCollection;
	/**
	 * Display text of the currently chosen start site, kept apart from its id.
	 */
	private String startSiteCurrentValue;
	/**
	 * Id belonging to the current display value; nothing here keeps it in step with startSite.
	 */
	private String startSiteIdOfCurrentValue;
	/**
	 * The type of the entry point.
	 */
	private int type;
	/**
	 * Collection with available controls. This is NOT POJO method and will not be stored.
	 */
	private List<LabelValueBean> typeCollection;
	/**
	 * Label of the current type; the type itself is an int code, so this string and its id are the
	 * only text form held here.
	 */
	private String typeCurrentValue;
	/**
	 * Id of the current type as a string; nothing here converts it to or from the int type.
	 */
	private String typeIdOfCurrentValue;
	/**
	 * True if entry is default.
	 */
	private boolean defaultEntry;
	/**
	 * Linked domains.
	 */
	private int domains;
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
	public void setStartPageCollection(List<LabelValueBean> startPageCollection){
		this.startPageCollection = startPageCollection;
	}
	public List<LabelValueBean> getStartPageCollection(){
		return startPageCollection;
	}
	public void setStartPageCurrentValue(String startPageCurrentValue){
		this.startPageCurrentValue = startPageCurrentValue;
	}
	public String getStartPageCurrentValue(){
		return startPageCurrentValue;
	}
	public void setStartPageIdOfCurrentValue(String startPageIdOfCurrentValue){
		this.startPageIdOfCurrentValue = startPageIdOfCurrentValue;
	}
	public String getStartPageIdOfCurrentValue(){
		return startPageIdOfCurrentValue;
	}
	public void setStartPage(String startPage){
		this.startPage = startPage;
	}
	public String getStartPage(){
		return startPage;
	}
	public void setStartSiteCollection(List<LabelValueBean> startSiteCollection){
		this.startSiteCollection = startSiteCollection;
	}
	public List<LabelValueBean> getStartSiteCollection(){
		return startSiteCollection;
	}
	public void setStartSiteCurrentValue(String startSiteCurrentValue){
		this.startSiteCurrentValue = startSiteCurrentValue;
	}
	public String getStartSiteCurrentValue(){
		return startSiteCurrentValue;
	}
	public void setStartSiteIdOfCurrentValue(String startSiteIdOfCurrentValue){
		this.startSiteIdOfCurrentValue = startSiteIdOfCurrentValue;
	}
	public String getStartSiteIdOfCurrentValue(){
		return startSiteIdOfCurrentValue;
	}
	public void setStartSite(String startSite){
		this.startSite = startSite;
	}
	public String getStartSite(){
		return startSite;
	}
	public void setTypeCollection(List<LabelValueBean> typeCollection){
		this.typeCollection = typeCollection;
	}
	public List<LabelValueBean> getTypeCollection(){
		return typeCollection;
	}
	public void setTypeCurrentValue(String typeCurrentValue){
		this.typeCurrentValue = typeCurrentValue;
	}
	public String getTypeCurrentValue(){
		return typeCurrentValue;
	}
	public void setTypeIdOfCurrentValue(String typeIdOfCurrentValue){
		this.typeIdOfCurrentValue = typeIdOfCurrentValue;
	}
	public String getTypeIdOfCurrentValue(){
		return typeIdOfCurrentValue;
	}
	/**
	 * Any int is accepted; nothing here checks it against the entries of typeCollection.
	 */
	public void setType(int type){
		this.type = type;
	}
	public int getType(){
		return type;
	}
	public void setDefaultEntry(boolean defaultEntry){
		this.defaultEntry = defaultEntry;
	}
	public boolean isDefaultEntry(){
		return defaultEntry;
	}
	/**
	 * Although named for linked domains, this holds a single int as given.
	 */
	public void setDomains(int domains){
		this.domains = domains;
	}
	public int getDomains(){
		return domains;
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
