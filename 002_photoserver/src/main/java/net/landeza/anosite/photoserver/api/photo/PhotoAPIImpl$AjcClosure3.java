/*
 * Around closure for getAlbum_aroundBody2, whose single long argument is stored boxed in state
 * slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure3 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Conversions.longValue unboxes slot 1 into the primitive long the body expects, and slot
        // 2 supplies the JoinPoint.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getAlbum_aroundBody2((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(org.aspectj.lang.JoinPoint)state[2]);
    }
}
