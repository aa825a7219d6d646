/*
 * Serves the edit page for one image: it loads the image named by pId, runs checkImages, and locks
 * the image for the current user when it is unlocked and auto-locking is enabled. The image
 * fields, its multilingual-disabled flag and its lock state are copied into a new EditImageFB.
 * That form, the object id, the object info text and the button label prefixes go into the
 * request, and the mapping's success command is returned for rendering.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditImageFB;
import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the Image.
 * 
 */
public class EditImageAction extends ShowImagesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditImageFB form = new EditImageFB();
		Image image = getASResourceDataService().getImage(id);
		checkImages(image, req);
		 // Only an unlocked image is locked here. An existing lock is shown in the form and is not
		 // replaced.
		 if(image instanceof LockableObject){
			 if(!((LockableObject)image).isLocked() && isAutoLockingEnabled()){
				       lockImages(image, req);
			       }
		 }
		
		form.setId(image.getId());
		form.setName(image.getName());
		form.setTitle(image.getTitle());
		form.setAliasEN(image.getAliasEN());
		form.setAltEN(image.getAltEN());
		form.setImage(image.getImage());
		form.setSize(image.getSize());
		form.setPixels(image.getPixels());

		// The multilingual flag is read through the MultilingualObject view of the image, since it
		// is not one of the plain image fields.
		form.setMultilingualInstanceDisabled(((MultilingualObject)image).isMultilingualDisabledInstance());

		// Lock state is read after the optional lock above, so the form reflects a lock taken in
		// this same request.
		form.setLocked(((LockableObject)image).isLocked());
		form.setLockerId(((LockableObject)image).getLockerId());
		// The text pairs the lock time with lock time plus getLockingTimeout(). A lock at 5000 ms
		// with a 300000 ms timeout shows an automatic unlock expected at 305000 ms.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)image).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)image).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", image.getId());
		addBeanToRequest(req, "EditASResourceDataImageForm", form);
		addBeanToRequest(req, "objectInfoString", image.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, image);

		return mapping.success();
	}
	
}
