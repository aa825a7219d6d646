/*
 * Plain data holder for an album: its id, owning user, name, a default flag and the list of its
 * photo ids, each read and written through bean getters and setters.
 */
package net.landeza.anosite.photoserver.api.photo;

import java.util.List;

/**
 * An album as the photo API hands it out, with the ids of its photos.
 */
public class AlbumAO {

	private long id;
	private String userId;
	private String name;
	private boolean isDefault;
	/**
	 * The list is stored and returned as given, without copying.
	 */
	private List<Long> photoIds;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public List<Long> getPhotoIds() {
		return photoIds;
	}

	public void setPhotoIds(List<Long> photoIds) {
		this.photoIds = photoIds;
	}
}
