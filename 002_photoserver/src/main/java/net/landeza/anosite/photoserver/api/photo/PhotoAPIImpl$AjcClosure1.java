/*
 * Lets around advice proceed to PhotoAPIImpl.init_aroundBody0, which takes the PhotoAPIImpl
 * instance from state slot 0 and the JoinPoint from slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure1 extends AroundClosure 
{ 

    /**
     * The array given here becomes super.state, and run reads its arguments from that array rather
     * than from its own args parameter.
     */
    public PhotoAPIImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.init_aroundBody0((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(org.aspectj.lang.JoinPoint)state[1]);
        // init_aroundBody0 has no result, so proceeding through this closure yields null.
        return null;
    }
}
