/*
 * Hands out a new BlurSettingsServiceImpl, with its own empty settings, on every create() call.
 */
package net.landeza.anosite.photoserver.service.blur;

import net.landeza.anoprise.metafactory.ServiceFactory;

public class BlurSettingsServiceFactory implements ServiceFactory<BlurSettingsService> {

	public BlurSettingsService create() {
		return new BlurSettingsServiceImpl();
	}
}
