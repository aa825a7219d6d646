/*
 * Around closure for getDefaultAlbumId_aroundBody22, which takes a String and a PhotosFiltering
 * from state slots 1 and 2. The PhotoAPIImpl target is in slot 0 and the JoinPoint in slot 3.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure23 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultAlbumId_aroundBody22((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(PhotosFiltering)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
