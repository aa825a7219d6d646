/*
 * Collects Image values through chained setters and passes itself to ImageFactory, which builds an
 * ImageDocument from them.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.Builder;

/** 
* Image ResourceType.
*/
public class ImageBuilder implements Builder<Image> {
protected String name;
protected String title;
protected String alias;
protected String alt;
protected String image;
protected String size;
protected String pixels;
	public ImageBuilder name(String aValue){ name = aValue; return this; }
	public ImageBuilder title(String aValue){ title = aValue; return this; }
	/**
	 * The builder holds a single alias and alt. The document files them under whatever language
	 * the call context gives when it is built.
	 */
	public ImageBuilder alias(String aValue){ alias = aValue; return this; }
	public ImageBuilder alt(String aValue){ alt = aValue; return this; }
	public ImageBuilder image(String aValue){ image = aValue; return this; }
	public ImageBuilder size(String aValue){ size = aValue; return this; }
	public ImageBuilder pixels(String aValue){ pixels = aValue; return this; }

	public Image build(){
		return ImageFactory.createImage(this);
	}
}
