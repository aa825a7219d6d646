/*
 * Around closure for preparePhotos_aroundBody54, which takes a long and a raw List from state
 * slots 1 and 2.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure55 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // The long is unboxed with Conversions.longValue, and the List is passed through uncast to
        // any element type. Slot 3 is the JoinPoint.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.preparePhotos_aroundBody54((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(java.util.List)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
