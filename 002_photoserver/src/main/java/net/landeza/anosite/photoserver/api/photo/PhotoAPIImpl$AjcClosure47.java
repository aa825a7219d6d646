/*
 * Around closure for getDefaultPhoto_aroundBody46, the overload that takes a String and then a
 * long.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure47 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 2 holds the long in boxed form, so Conversions.longValue unboxes it before the
        // call. Slot 3 is the JoinPoint.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultPhoto_aroundBody46((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],org.aspectj.runtime.internal.Conversions.longValue(state[2]),(org.aspectj.lang.JoinPoint)state[3]);
    }
}
