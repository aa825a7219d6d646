/*
 * Around closure for createAlbum_aroundBody26. run takes the PhotoAPIImpl and an AlbumAO from
 * state slots 0 and 1 and the JoinPoint from slot 2, then returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure27 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.createAlbum_aroundBody26((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(AlbumAO)state[1],(org.aspectj.lang.JoinPoint)state[2]);
    }
}
