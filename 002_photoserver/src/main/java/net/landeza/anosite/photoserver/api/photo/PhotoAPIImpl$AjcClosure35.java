/*
 * Around closure for removeAlbum_aroundBody34, which takes one long argument held boxed in state
 * slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure35 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 1 goes through Conversions.longValue before the call, and slot 2 is the JoinPoint.
        // The body's result is returned as is.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.removeAlbum_aroundBody34((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(org.aspectj.lang.JoinPoint)state[2]);
    }
}
