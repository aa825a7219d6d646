/*
 * Around closure for getPhotos_aroundBody50, whose single long argument sits boxed in state slot
 * 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure51 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Conversions.longValue unboxes slot 1 before the call, and the body's result goes
        // straight back to the advice.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getPhotos_aroundBody50((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(org.aspectj.lang.JoinPoint)state[2]);
    }
}
