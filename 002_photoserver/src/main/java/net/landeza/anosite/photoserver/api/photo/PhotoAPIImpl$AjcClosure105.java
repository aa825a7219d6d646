/*
 * Closure for _lambda$4_aroundBody104. It is the only closure here whose state slot 0 holds a
 * PhotoAO instead of a PhotoAPIImpl, and the JoinPoint sits in slot 1.
 */
package net.landeza.anosite.photoserver.api.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure105 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        return net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl._lambda$4_aroundBody104((PhotoAO)state[0],(org.aspectj.lang.JoinPoint)state[1]);
    }
}
