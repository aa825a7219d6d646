/*
 * Signals that no ActionDef exists for a requested id; the message ends with that id.
 */
package net.landeza.anosite.gen.asaction.service;

public class ActionDefNotFoundInASActionServiceException extends ASActionServiceException {

	public ActionDefNotFoundInASActionServiceException(String id) {
		super("No "+"ActionDef"+" found with id: "+id);
	}

}
