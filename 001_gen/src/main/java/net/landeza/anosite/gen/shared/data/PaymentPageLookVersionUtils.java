/*
 * Converts payment-page look codes to the names used by PaymentPageLookVersionEnum and back, and
 * exposes PAYMENTPAGELOOKVERSION_NAMES as a fixed-size list.
 */
package net.landeza.anosite.gen.shared.data;

import java.util.Arrays;
import java.util.List;

/**
 * PaymentPageLookVersion definition.
 */
public class PaymentPageLookVersionUtils implements IPaymentPageLookVersionDefinition{

	public static List<String> getPaymentPageLookVersionList(){
		return Arrays.asList(PAYMENTPAGELOOKVERSION_NAMES);
	}

	public static String getName(int value){
		switch(value){
			case 1: return "CLEAR"; 
			case 2: return "DEFAULT"; 
		default:
			// Example: 3 yields "Unknown: 3" rather than an exception.
			return "Unknown: "+value;
		}
	}

	public static int getValue(String name){
		if ("CLEAR".equals(name)) return 1;
		if ("DEFAULT".equals(name)) return 2;
		// Zero marks an unknown, null or differently cased name.
		return 0;
	}

}
