/*
 * Carries one photo's id, owner user id, album id, name, pixel size and approval status, and is
 * Serializable. The constructor leaves id 0 and userId null until their setters run, and
 * approvalStatus starts as WAITING_APPROVAL. The photo API scales previews from width and height,
 * which, like the name, have no setters.
 */
package net.landeza.anosite.photoserver.service.storage;

import java.io.Serializable;

import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * A stored photo; a new one waits for approval.
 */
public class PhotoBO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String userId;
	private long albumId;
	private String name;
	private int width;
	private int height;
	private ApprovalStatus approvalStatus = ApprovalStatus.WAITING_APPROVAL;

	public PhotoBO(long albumId, String name, int width, int height) {
		this.albumId = albumId;
		this.name = name;
		this.width = width;
		this.height = height;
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

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public long getAlbumId() {
		return albumId;
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public ApprovalStatus getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(ApprovalStatus approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
}
