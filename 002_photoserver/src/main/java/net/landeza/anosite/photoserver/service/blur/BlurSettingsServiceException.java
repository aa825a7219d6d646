package net.landeza.anosite.photoserver.service.blur;

/**
 * Failure of the blur settings service.
 */
public class BlurSettingsServiceException extends Exception {

	/**
	 * The exception crosses the remote interface, so it is serialized.
	 */
	private static final long serialVersionUID = 1L;
}
