package net.landeza.anosite.photoserver.shared;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceFactory;

/**
 * Configures the photo server before any service is built.
 */
public class PhotoServerConfigurator {

	/**
	 * Submits the service factories to the MetaFactory.
	 */
	public static void configure() {
		// Must run before the first MetaFactory.get of the local BlurSettingsService, so that
		// lookup finds this factory.
		MetaFactory.addFactoryClass(BlurSettingsService.class, Extension.LOCAL, BlurSettingsServiceFactory.class);
	}
}
