package net.landeza.anosite.photoserver.presentation.shared;

/**
 * Scales a photo's size so that it fits a boundary and touches it, keeping the aspect ratio.
 */
public class PhotoUtil {

	private int scaledWidth;
	private int scaledHeight;

	public void scaleAlongBoundary(int width, int height, int boundaryWidth, int boundaryHeight) {
		// The smaller factor makes one side touch the boundary: 400x200 into 100x100 gives factors
		// 0.25 and 0.5, so 0.25 and 100x50.
		double factor = Math.min((double) boundaryWidth / width, (double) boundaryHeight / height);
		scaledWidth = (int) Math.round(width * factor);
		scaledHeight = (int) Math.round(height * factor);
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
