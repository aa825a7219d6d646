/*
 * Around closure for getDefaultPhoto_aroundBody44 with one String argument. run reads the
 * instance, the String and the JoinPoint from state slots 0 to 2 and returns the body's result.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure45 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.getDefaultPhoto_aroundBody44((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
    }
}
