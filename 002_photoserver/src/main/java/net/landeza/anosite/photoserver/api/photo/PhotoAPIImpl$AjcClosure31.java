/*
 * Around closure for updateAlbum_aroundBody30. It passes the PhotoAPIImpl, an AlbumAO and the
 * JoinPoint from state slots 0, 1 and 2, and returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure31 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.updateAlbum_aroundBody30((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(AlbumAO)state[1],(org.aspectj.lang.JoinPoint)state[2]);
    }
}
