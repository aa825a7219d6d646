/*
 * Around closure for getMyDefaultPhoto_aroundBody42, which takes only the PhotoAPIImpl from state
 * slot 0 and the JoinPoint from slot 1. The body's result goes straight back to the advice.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure43 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getMyDefaultPhoto_aroundBody42((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(org.aspectj.lang.JoinPoint)state[1]);
    }
}
