/*
 * Around closure for getDefaultAlbum_aroundBody18 with one String argument. run casts state slots
 * 0 to 2 to the instance, the String and the JoinPoint, then returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure19 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultAlbum_aroundBody18((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
    }
}
