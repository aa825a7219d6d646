/*
 * Around closure for createAlbum_aroundBody28, the overload that takes a String after the AlbumAO.
 * The state order is instance, AlbumAO, String, JoinPoint, and run returns whatever the body
 * returns.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure29 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.createAlbum_aroundBody28((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(AlbumAO)state[1],(java.lang.String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
