/*
 * Creates MediaLinkDocument instances: blank with an empty id, with a caller-supplied id through
 * either id method, as a copy of a template, or from a builder.
 */
package net.landeza.anosite.gen.assitedata.data;

public class MediaLinkFactory
{
	public static MediaLink createMediaLink(MediaLink template){
		// The template must be a MediaLinkDocument, or the cast throws ClassCastException.
		return new MediaLinkDocument((MediaLinkDocument) template);
	}
	public static MediaLink createMediaLink(){
		return new MediaLinkDocument("");
	}
	static MediaLink createMediaLink(MediaLinkBuilder builder){
		return new MediaLinkDocument(builder);
	}
	public static MediaLink createMediaLinkForImport(String anId){
	    MediaLinkDocument d = new MediaLinkDocument(anId);
		return d;
	}
    public static MediaLink createMediaLink(String anId){
        MediaLinkDocument d = new MediaLinkDocument(anId);
        return d;
    }	
}
