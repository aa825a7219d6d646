/*
 * Around closure for getMyDefaultAlbum_aroundBody40, which takes no arguments besides the
 * PhotoAPIImpl in state slot 0 and the JoinPoint in slot 1. run returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure41 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getMyDefaultAlbum_aroundBody40((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(org.aspectj.lang.JoinPoint)state[1]);
    }
}
