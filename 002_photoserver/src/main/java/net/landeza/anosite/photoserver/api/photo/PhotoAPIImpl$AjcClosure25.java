/*
 * Around closure for getDefaultAlbum_aroundBody24, the overload with a String, a PhotosFiltering
 * and another String. These fill state slots 1 to 3, between the instance and the JoinPoint.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure25 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultAlbum_aroundBody24((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(PhotosFiltering)state[2],(java.lang.String)state[3],(org.aspectj.lang.JoinPoint)state[4]);
    }
}
