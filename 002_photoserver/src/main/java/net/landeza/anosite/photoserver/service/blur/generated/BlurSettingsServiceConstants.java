package net.landeza.anosite.photoserver.service.blur.generated;

/**
 * Constants of the blur settings service.
 */
public class BlurSettingsServiceConstants {

	/**
	 * The id the service is bound under.
	 */
	public static String getServiceId() {
		// Package and interface name with underscores for dots; keep it in step with a rename.
		return "net_landeza_anosite_photoserver_service_blur_BlurSettingsService";
	}
}
