/*
 * Around closure for getPhoto_aroundBody48, whose single long argument sits boxed in state slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure49 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Conversions.longValue turns slot 1 back into a primitive long, and the body's result is
        // returned unchanged.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getPhoto_aroundBody48((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(org.aspectj.lang.JoinPoint)state[2]);
    }
}
