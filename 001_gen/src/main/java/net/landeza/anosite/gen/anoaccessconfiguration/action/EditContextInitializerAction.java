/*
 * Prepares the edit page for one context initializer, chosen by the pId request parameter. The
 * action runs the inherited check first and takes an automatic lock when the object is unlocked
 * and auto-locking is enabled. It then fills an EditContextInitializerFB with the name, class
 * name, description and lock details. Finally it puts the form, the id, the info string, the label
 * prefixes and the field explanations on the request and returns success.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.EditContextInitializerFB;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class EditContextInitializerAction extends ShowContextInitializersAction {
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditContextInitializerFB form = new EditContextInitializerFB();
		ContextInitializer contextinitializer = getAnoAccessConfigurationService().getContextInitializer(id);
		
		checkContextInitializers(contextinitializer, req);
		
		// An automatic lock is requested only for a LockableObject that nobody holds yet and only
		// while auto-locking is enabled. An existing lock is never taken over here.
		if( (contextinitializer instanceof LockableObject) && !((LockableObject)contextinitializer).isLocked() && isAutoLockingEnabled()){
			lockContextInitializers(contextinitializer, req);
		}
		
		form.setId(contextinitializer.getId());
		form.setName(contextinitializer.getName());
		form.setClassName(contextinitializer.getClassName());
		form.setDescription(contextinitializer.getDescription());

		// The lock state is copied after the possible auto-lock, so a lock recorded on this object
		// just above appears in the form.
		form.setLocked( ((LockableObject)contextinitializer).isLocked() );
		form.setLockerId( ((LockableObject)contextinitializer).getLockerId() );
		// The text joins two ISO 8601 timestamps: when the lock was set, and when it should lapse,
		// computed as lock time plus getLockingTimeout().
		form.setLockingTime(NumberUtils.makeISO8601TimestampString(((LockableObject)contextinitializer).getLockingTime())+" automatic unlock expected AT : "+NumberUtils.makeISO8601TimestampString(((LockableObject)contextinitializer).getLockingTime()+getLockingTimeout()));
		addBeanToRequest(req, "objectId", contextinitializer.getId());
		addBeanToRequest(req, "EditAnoAccessConfigurationContextInitializerForm", form);
		addBeanToRequest(req, "objectInfoString", contextinitializer.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		
		
		addFieldExplanations(req, contextinitializer); 
		return mapping.success();
	}
}
