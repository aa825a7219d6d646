/*
 * Lets around advice proceed to scaleAlongBoundary_aroundBody100, passing the PhotoAPIImpl
 * instance, a PhotoUtil and four int arguments taken from the AroundClosure state array.
 */
package net.landeza.anosite.photoserver.api.photo;

import net.landeza.anosite.photoserver.presentation.shared.PhotoUtil;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAPIImpl$AjcClosure101 extends AroundClosure 
{ 

    public PhotoAPIImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state=super.state;
        // State slots 2 to 5 hold boxed numbers, so Conversions.intValue unboxes each one before
        // the call. Slot 6 carries the JoinPoint, and because the body returns nothing, run
        // returns null.
        net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl.scaleAlongBoundary_aroundBody100((net.landeza.anosite.photoserver.api.photo.PhotoAPIImpl)state[0],(PhotoUtil)state[1],org.aspectj.runtime.internal.Conversions.intValue(state[2]),org.aspectj.runtime.internal.Conversions.intValue(state[3]),org.aspectj.runtime.internal.Conversions.intValue(state[4]),org.aspectj.runtime.internal.Conversions.intValue(state[5]),(org.aspectj.lang.JoinPoint)state[6]);
        return null;
    }
}
