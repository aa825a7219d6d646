package net.landeza.anosite.photoserver.api.photo;

import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * Whether photos that are not approved are left out.
 */
public enum PhotosFiltering {
	/** Every photo stays. */
	DISABLED,
	/** Only approved photos stay. */
	ENABLED;

	/**
	 * DISABLED keeps every status, even null; ENABLED keeps only APPROVED.
	 */
	boolean keeps(ApprovalStatus status) {
		return this == DISABLED || status == ApprovalStatus.APPROVED;
	}
}
