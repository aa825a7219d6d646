/*
 * Around closure for getDefaultAlbum_aroundBody20, the overload that adds a PhotosFiltering after
 * the String. The slot order is instance, String, filter, JoinPoint, and the casts in run depend
 * on exactly that order.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure21 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultAlbum_aroundBody20((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(PhotosFiltering)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
