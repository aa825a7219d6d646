// Stand-in for net.landeza.webutils' navigation item (the maker's library is not available): caption, link (a mapping name) and active flag for a menu entry.
package net.landeza.webutils.bean;

public class NavigationItemBean {

	private String caption;
	private String link;
	private boolean active;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
