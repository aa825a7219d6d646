/*
 * Around closure for getAlbumOwnerId_aroundBody4, whose single long argument sits boxed in state
 * slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure5 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 1 is unboxed with Conversions.longValue, and slot 2 supplies the JoinPoint. run
        // returns whatever the body returns.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getAlbumOwnerId_aroundBody4((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(org.aspectj.lang.JoinPoint)state[2]);
    }
}
