package net.landeza.anosite.photoserver.api.photo;

/**
 * A photo as the photo API hands it out: scaled to the preview size and blurred or not for the calling user.
 */
public class PhotoAO {

	private final long id;
	private final String name;
	private final int width;
	private final int height;
	/**
	 * The only mutable field. It is set after scaling, once the blur settings are read.
	 */
	private boolean blurred;

	/**
	 * Width and height are the scaled preview size, not the stored photo's size.
	 */
	public PhotoAO(long id, String name, int width, int height) {
		this.id = id;
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public long getId() {
		return id;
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

	public boolean isBlurred() {
		return blurred;
	}

	public void setBlurred(boolean blurred) {
		this.blurred = blurred;
	}
}
