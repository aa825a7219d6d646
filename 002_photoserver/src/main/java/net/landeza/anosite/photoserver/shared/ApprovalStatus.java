package net.landeza.anosite.photoserver.shared;

/**
 * Where a photo stands in its approval.
 */
public enum ApprovalStatus {
	WAITING_APPROVAL, APPROVED, DISAPPROVED
}
