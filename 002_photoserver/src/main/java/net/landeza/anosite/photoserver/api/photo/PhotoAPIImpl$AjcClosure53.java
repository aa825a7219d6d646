/*
 * Around closure for getPhotos_aroundBody52, the overload that takes a long and then a
 * PhotosFiltering.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure53 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 1 is unboxed to a long and slot 2 is cast to PhotosFiltering. Slot 3 carries the
        // JoinPoint.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getPhotos_aroundBody52((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(PhotosFiltering)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
