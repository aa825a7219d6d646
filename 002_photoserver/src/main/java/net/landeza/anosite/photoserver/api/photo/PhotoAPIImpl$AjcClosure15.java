/*
 * Around closure for getAlbums_aroundBody14, the overload taking a String and a PhotosFiltering.
 * State holds the instance, String, filter and JoinPoint in that order, and run returns the body's
 * value.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure15 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getAlbums_aroundBody14((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(PhotosFiltering)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
