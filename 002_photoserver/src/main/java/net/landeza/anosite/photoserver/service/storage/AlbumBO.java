/*
 * Carries one album's id, owner user id, name and default flag between the photo API and the
 * storage service, and is Serializable. The id stays 0 until setId; owner and name have no
 * setters.
 */
package net.landeza.anosite.photoserver.service.storage;

import java.io.Serializable;

/**
 * A stored album.
 */
public class AlbumBO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String userId;
	private String name;
	private boolean isDefault;

	public AlbumBO(String userId, String name, boolean isDefault) {
		this.userId = userId;
		this.name = name;
		this.isDefault = isDefault;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
}
