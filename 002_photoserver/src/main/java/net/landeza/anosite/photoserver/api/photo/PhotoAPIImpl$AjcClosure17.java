/*
 * Around closure for getAlbums_aroundBody16, the three-argument overload. A String, a
 * PhotosFiltering and a second String sit in state slots 1 to 3, after the instance and before the
 * JoinPoint.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure17 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getAlbums_aroundBody16((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(PhotosFiltering)state[2],(java.lang.String)state[3],(org.aspectj.lang.JoinPoint)state[4]);
    }
}
