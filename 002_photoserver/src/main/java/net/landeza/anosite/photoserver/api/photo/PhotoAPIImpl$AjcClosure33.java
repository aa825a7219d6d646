/*
 * Around closure for updateAlbum_aroundBody32, the overload with an extra String after the
 * AlbumAO. run casts state slots 0 to 3 in order and returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure33 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.updateAlbum_aroundBody32((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(AlbumAO)state[1],(java.lang.String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
