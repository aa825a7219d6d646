/*
 * Lets around advice proceed to filterNotApproved_aroundBody102, passing the PhotoAPIImpl
 * instance, an AlbumBO and a PhotosFiltering taken from state slots 0 to 2.
 */
package net.landeza.anosite.photoserver.api.photo;

import net.landeza.anosite.photoserver.service.storage.AlbumBO;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure103 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // Slot 3 is the JoinPoint, and the body's result goes back to the advice unchanged.
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.filterNotApproved_aroundBody102((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(AlbumBO)state[1],(PhotosFiltering)state[2],(org.aspectj.lang.JoinPoint)state[3]);
    }
}
