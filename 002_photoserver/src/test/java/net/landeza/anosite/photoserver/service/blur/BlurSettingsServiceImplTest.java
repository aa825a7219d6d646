/*
 * Checks how album, picture and per-user blur settings for one album combine when they are read
 * for a list of pictures.
 */
package net.landeza.anosite.photoserver.service.blur;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BlurSettingsServiceImplTest {

	private final BlurSettingsServiceImpl service = new BlurSettingsServiceImpl();
	private final List<Long> pictures = List.of(1L, 2L);

	@Test
	void pictureSettingGoesBeforeAlbumUntilTheAlbumIsSetAgain() {
		service.blurAlbum(5);
		service.unBlurPicture(5, 1);
		assertEquals(Map.of(1L, false, 2L, true), service.readBlurSettings(5, pictures));

		// Blurring the album again drops the earlier exception for picture 1, and unblurring the
		// album clears both pictures.
		service.blurAlbum(5);
		assertEquals(Map.of(1L, true, 2L, true), service.readBlurSettings(5, pictures));
		service.unBlurAlbum(5);
		assertEquals(Map.of(1L, false, 2L, false), service.readBlurSettings(5, pictures));
	}

	@Test
	void userSettingGoesBeforeTheGeneralOneForThatUserOnly() {
		// Bob's album and picture settings override the general blurred album for bob alone, while
		// eve sees the general setting.
		service.blurAlbum(5);
		service.unBlurAlbum(5, "bob");
		service.blurPicture(5, 2, "bob");

		assertEquals(Map.of(1L, false, 2L, true), service.readBlurSettings(5, pictures, "bob"));
		assertEquals(Map.of(1L, true, 2L, true), service.readBlurSettings(5, pictures, "eve"));
	}

	@Test
	void removedAlbumIsForgotten() {
		service.blurAlbum(5);
		service.blurAlbum(5, "bob");
		// Removing the album clears both the general and the per-user settings, so every picture
		// reads as not blurred.
		service.removeBlurSettings(5);

		assertEquals(Map.of(1L, false, 2L, false), service.readBlurSettings(5, pictures, "bob"));
	}
}
