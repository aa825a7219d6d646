/*
 * Around closure for removeAlbum_aroundBody36, the overload that takes a long and then a String.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure37 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 1 is unboxed to a long, slot 2 is cast to String and slot 3 to JoinPoint. These
        // casts assume exactly that order in the state array.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.removeAlbum_aroundBody36((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],org.aspectj.runtime.internal.Conversions.longValue(state[1]),(java.lang.String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
