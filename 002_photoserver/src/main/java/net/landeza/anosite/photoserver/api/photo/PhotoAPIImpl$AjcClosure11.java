/*
 * Around closure for getAlbums_aroundBody10 with one String argument. run casts state slots 0 to 2
 * to the PhotoAPIImpl instance, the String and the JoinPoint, then returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure11 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getAlbums_aroundBody10((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
    }
}
