/*
 * Around closure for hasPhotos_aroundBody12, which takes a single String from state slot 1, after
 * the PhotoAPIImpl instance in slot 0.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure13 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // The body yields a primitive boolean while run must return an Object, so
        // Conversions.booleanObject boxes the value for the advice.
        return org.aspectj.runtime.internal.Conversions.booleanObject(net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.hasPhotos_aroundBody12((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]));
    }
}
