/*
 * Prepares the edit form for one MediaLink. It loads the document named by the pId request
 * parameter, runs the lock check and, when auto-locking is on and the document is unlocked, locks
 * it for the current user, then copies its fields into an EditMediaLinkFB. It also builds option
 * lists for the file, media, rel and rev choices and stores the form and the button label prefixes
 * as request attributes for the view. The lock steps come before the field copy so that the form
 * shows the lock state as it stands after them.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.assitedata.bean.EditMediaLinkFB;
import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.anosite.gen.shared.data.LinkTypesEnum;
import net.landeza.anosite.gen.shared.data.MediaDescEnum;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.exception.ConstantNotFoundException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing MediaLink.
 */
public class EditMediaLinkAction  extends ShowMediaLinksAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditMediaLinkFB form = new EditMediaLinkFB();


		// All later steps, both the lock handling and the field copy, read this same instance.
		MediaLink medialink = getASSiteDataService().getMediaLink(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkMediaLinks(medialink, req);
		//check if document is LOCKABLE and is not locked
		if (medialink instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)medialink).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockMediaLinks(medialink, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(medialink.getId());
        form.setName(medialink.getName());
        form.setFile(medialink.getFile());
        form.setHref(medialink.getHref());
        form.setType(medialink.getType());
        form.setMedia(medialink.getMedia());
        form.setRel(medialink.getRel());
        form.setRev(medialink.getRev());
        form.setHreflang(medialink.getHreflang());
        form.setCharset(medialink.getCharset());
        form.setBrowserFiltering(medialink.getBrowserFiltering());
        form.setOnload(medialink.getOnload());
		// Guards reach the form only as a count, not as the list itself.
		form.setGuards(medialink.getGuardsSize());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) medialink).isLocked());
        form.setLockerId(((LockableObject) medialink).getLockerId());
        
		// Builds one display string from two ISO 8601 timestamps: the lock time, and the lock time
		// plus the locking timeout. For example, a lock at 1,000 ms with a 600,000 ms timeout
		// gives a second stamp at 601,000 ms.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) medialink).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) medialink).getLockingTime() + getLockingTimeout())));
				
		List<FileLink> filelinks = getASResourceDataService().getFileLinks();
        // Capacity is one more than the file link count to make room for the leading blank entry,
        // whose empty value lets the form submit no file; three file links give four options.
        List<LabelValueBean> filelinksValues = new ArrayList<LabelValueBean>(filelinks.size()+1);
		filelinksValues.add(new LabelValueBean("", "-----"));
        for (FileLink filelinkTemp : filelinks) {
            LabelValueBean bean = new LabelValueBean(filelinkTemp.getId(), filelinkTemp.getName() + " [" + filelinkTemp.getId() + "]");
            filelinksValues.add(bean);
        }
        form.setFileCollection(filelinksValues);
		try{
			// Resolves the stored file id to a name. Any failure, such as an id that matches no
			// FileLink, sets both the shown name and the id to "none", while a successful lookup
			// leaves the id field unset.
			form. setFileCurrentValue(getASResourceDataService().getFileLink(medialink.getFile()).getName());
		}catch(Exception ignoredByDesign){
			form. setFileCurrentValue("none");
			form.setFileIdOfCurrentValue("none");
		}		
		MediaDescEnum[] MediaDesc_values = MediaDescEnum.values();
		// Media options use the enum value as the option value and the constant name as the label,
		// and have no blank entry.
		List<LabelValueBean> MediaDesc_valuesListValues = new ArrayList<LabelValueBean>(MediaDesc_values.length);
		for (MediaDescEnum element : MediaDesc_values) {
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			MediaDesc_valuesListValues.add(bean);
		}
		form.setMediaCollection(MediaDesc_valuesListValues);
		try{
			// If the stored media value matches no constant, the current value stays unset.
			form. setMediaCurrentValue(MediaDescEnum.getConstantByValue(medialink.getMedia()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		LinkTypesEnum[] LinkTypes_values = LinkTypesEnum.values();
		List<LabelValueBean> LinkTypes_valuesListValues = new ArrayList<LabelValueBean>(LinkTypes_values.length);
		for (LinkTypesEnum element : LinkTypes_values) {
			LabelValueBean bean = new LabelValueBean(""+element.getValue(), element.name());
			LinkTypes_valuesListValues.add(bean);
		}
		form.setRelCollection(LinkTypes_valuesListValues);
		try{
			form. setRelCurrentValue(LinkTypesEnum.getConstantByValue(medialink.getRel()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		// Rel and rev share one option list instance, built from LinkTypesEnum.
		form.setRevCollection(LinkTypes_valuesListValues);
		try{
			form. setRevCurrentValue(LinkTypesEnum.getConstantByValue(medialink.getRev()).name());
		}catch (ConstantNotFoundException ignoredByDesign) {
		}
		addBeanToRequest(req, "objectId", medialink.getId());
		addBeanToRequest(req, "EditASSiteDataMediaLinkForm", form);
		addBeanToRequest(req, "objectInfoString", medialink.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, medialink);
		
		return mapping.success();
	}
}
