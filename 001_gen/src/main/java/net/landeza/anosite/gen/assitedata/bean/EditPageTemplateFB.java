/*
 * Holds the editable fields of one page template as a mutable form bean. The layout and site
 * groups each have a chosen value, a list of LabelValueBean entries, a current value and an id of
 * the current value. Many int settings, a description, a layoutlink string and three lock fields
 * sit alongside. Each getter or setter touches only its own field, with no validation, so callers
 * must keep related fields consistent themselves.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditPageTemplateFB implements FormBean {
	private String id;
	private String name;
	private String layout;
	private List<LabelValueBean> layoutCollection;
	private String layoutCurrentValue;
	private String layoutIdOfCurrentValue;
	private String site;
	private List<LabelValueBean> siteCollection;
	private String siteCurrentValue;
	private String siteIdOfCurrentValue;
	private int mediaLinks;
	private int scripts;
	private int localizations;
	/**
	 * Six ints follow a c<n>first / c<n>last pattern for n from 1 to 3. Each is independent,
	 * unchecked and 0 until set, so nothing ties a first value to its matching last value.
	 */
	private int c1first;
	private int c2first;
	private int c3first;
	private int c1last;
	private int c2last;
	private int c3last;
	private int meta;
	private int header;
	private int footer;
	private String description;
	private boolean locked;
	private String lockerId;
	private String lockingTime;
	/**
	 * layoutlink is a String separate from layout and its related fields; setting one leaves the
	 * others unchanged.
	 */
	private String layoutlink;

	/**
	 * Leaves every field at its Java default: strings and lists null, ints 0, locked false.
	 */
	public EditPageTemplateFB(){
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	/**
	 * The list reference is stored as given, so later changes to that list by its owner show up
	 * here.
	 */
	public void setLayoutCollection(List<LabelValueBean> layoutCollection) {
		this.layoutCollection = layoutCollection;
	}
	public List<LabelValueBean> getLayoutCollection() {
		return layoutCollection;
	}
   
	public void setLayoutCurrentValue(String layoutCurrentValue) {
		this.layoutCurrentValue = layoutCurrentValue;
	}
	public String getLayoutCurrentValue() {
		return layoutCurrentValue;
	}
   
	public void setLayoutIdOfCurrentValue(String layoutIdOfCurrentValue) {
		this.layoutIdOfCurrentValue = layoutIdOfCurrentValue;
	}
	public String getLayoutIdOfCurrentValue() {
		return layoutIdOfCurrentValue;
	}
   
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public String getLayout() {
		return layout;
	}

	public void setSiteCollection(List<LabelValueBean> siteCollection) {
		this.siteCollection = siteCollection;
	}
	public List<LabelValueBean> getSiteCollection() {
		return siteCollection;
	}
   
	public void setSiteCurrentValue(String siteCurrentValue) {
		this.siteCurrentValue = siteCurrentValue;
	}
	public String getSiteCurrentValue() {
		return siteCurrentValue;
	}
   
	public void setSiteIdOfCurrentValue(String siteIdOfCurrentValue) {
		this.siteIdOfCurrentValue = siteIdOfCurrentValue;
	}
	public String getSiteIdOfCurrentValue() {
		return siteIdOfCurrentValue;
	}
   
	public void setSite(String site) {
		this.site = site;
	}
	public String getSite() {
		return site;
	}

	public void setMediaLinks(int mediaLinks) {
		this.mediaLinks = mediaLinks;
	}
	public int getMediaLinks() {
		return mediaLinks;
	}

	public void setScripts(int scripts) {
		this.scripts = scripts;
	}
	public int getScripts() {
		return scripts;
	}

	public void setLocalizations(int localizations) {
		this.localizations = localizations;
	}
	public int getLocalizations() {
		return localizations;
	}

	/**
	 * Under JavaBeans naming getC1first maps to the property c1first. The text after get is
	 * C1first, and since its second character, 1, is not upper case, the first letter is lowered,
	 * giving c1first to match the field.
	 */
	public void setC1first(int c1first) {
		this.c1first = c1first;
	}
	public int getC1first() {
		return c1first;
	}

	public void setC2first(int c2first) {
		this.c2first = c2first;
	}
	public int getC2first() {
		return c2first;
	}

	public void setC3first(int c3first) {
		this.c3first = c3first;
	}
	public int getC3first() {
		return c3first;
	}

	public void setC1last(int c1last) {
		this.c1last = c1last;
	}
	public int getC1last() {
		return c1last;
	}

	public void setC2last(int c2last) {
		this.c2last = c2last;
	}
	public int getC2last() {
		return c2last;
	}

	public void setC3last(int c3last) {
		this.c3last = c3last;
	}
	public int getC3last() {
		return c3last;
	}

	public void setMeta(int meta) {
		this.meta = meta;
	}
	public int getMeta() {
		return meta;
	}

	public void setHeader(int header) {
		this.header = header;
	}
	public int getHeader() {
		return header;
	}

	public void setFooter(int footer) {
		this.footer = footer;
	}
	public int getFooter() {
		return footer;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public boolean isLocked() {
		return locked;
	}

	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	public String getLockerId() {
		return lockerId;
	}

	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	public String getLockingTime() {
		return lockingTime;
	}

	/**
	 * The accessor spells link with a lower-case l, so the property name is layoutlink, not
	 * layoutLink; anything that refers to it by name must use that exact spelling.
	 */
	public void setLayoutlink(String layoutlink) {
		this.layoutlink = layoutlink;
	}
	public String getLayoutlink() {
		return layoutlink;
	}
}
