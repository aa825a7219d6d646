/*
 * Shared base for the module services: a logger named after the concrete class, a list of
 * IServiceListener objects, and lookups of every module service. Subclasses call the fire methods
 * after changing documents. Each fire method walks the listeners in the order they were added and
 * calls the matching callback. The service getters ask MetaFactory for the local implementation on
 * each call, so a service can reach the others without holding references to them.
 */
package net.landeza.anosite.gen.shared.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.landeza.anosite.gen.anoaccessapplicationdata.service.IAnoAccessApplicationDataService;
import net.landeza.anosite.gen.anoaccessconfiguration.service.IAnoAccessConfigurationService;
import net.landeza.anosite.gen.asaction.service.IASActionService;
import net.landeza.anosite.gen.asbrand.service.IASBrandService;
import net.landeza.anosite.gen.ascustomaction.service.IASCustomActionService;
import net.landeza.anosite.gen.ascustomdata.service.IASCustomDataService;
import net.landeza.anosite.gen.asexperiment.service.IASExperimentService;
import net.landeza.anosite.gen.asfeature.service.IASFeatureService;
import net.landeza.anosite.gen.asfederateddata.service.IASFederatedDataService;
import net.landeza.anosite.gen.asgenericaction.service.IASGenericActionService;
import net.landeza.anosite.gen.asgenericdata.service.IASGenericDataService;
import net.landeza.anosite.gen.aslayoutdata.service.IASLayoutDataService;
import net.landeza.anosite.gen.asresourcedata.service.IASResourceDataService;
import net.landeza.anosite.gen.assiteconfig.service.IASSiteConfigService;
import net.landeza.anosite.gen.assitedata.service.IASSiteDataService;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.anosite.gen.aswebdata.service.IASWebDataService;
import net.landeza.anosite.gen.aswizarddata.service.IASWizardDataService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the services: the log, the other module services and the service listeners.
 */
public class BasicService {

	/**
	 * getClass() gives the runtime subclass, so each service logs under its own class name.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Iteration works on a snapshot, so a listener added while an event is being fired is not
	 * called for that event, and no ConcurrentModificationException arises.
	 */
	private final List<IServiceListener> listeners = new CopyOnWriteArrayList<IServiceListener>();

	/**
	 * There is no duplicate check: a listener added twice is called twice per event. The class
	 * offers no way to remove a listener.
	 */
	public void addServiceListener(IServiceListener listener){
		listeners.add(listener);
	}

	/**
	 * Once a listener has been added this stays true, since the list is never emptied.
	 */
	protected boolean hasServiceListeners(){
		return !listeners.isEmpty();
	}

	/**
	 * Listeners run on the caller's thread. An exception from one stops the remaining listeners
	 * and reaches the caller.
	 */
	protected void fireObjectCreatedEvent(Object doc){
		for (IServiceListener listener : listeners)
			listener.documentCreated(doc);
	}

	/**
	 * Both versions are passed through as given, so listeners can compare them.
	 */
	protected void fireObjectUpdatedEvent(Object oldDoc, Object newDoc){
		for (IServiceListener listener : listeners)
			listener.documentUpdated(oldDoc, newDoc);
	}

	protected void fireObjectDeletedEvent(Object doc){
		for (IServiceListener listener : listeners)
			listener.documentDeleted(doc);
	}

	protected void fireObjectImportedEvent(Object doc){
		for (IServiceListener listener : listeners)
			listener.documentImported(doc);
	}

	/**
	 * Carries no document, unlike the other events.
	 */
	protected void firePersistenceChangedEvent(){
		for (IServiceListener listener : listeners)
			listener.persistenceChanged();
	}

	protected IAnoAccessApplicationDataService getAnoAccessApplicationDataService(){
		return MetaFactory.get(IAnoAccessApplicationDataService.class, Extension.LOCAL);
	}

	protected IAnoAccessConfigurationService getAnoAccessConfigurationService(){
		return MetaFactory.get(IAnoAccessConfigurationService.class, Extension.LOCAL);
	}

	protected IASActionService getASActionService(){
		return MetaFactory.get(IASActionService.class, Extension.LOCAL);
	}

	protected IASBrandService getASBrandService(){
		return MetaFactory.get(IASBrandService.class, Extension.LOCAL);
	}

	protected IASCustomActionService getASCustomActionService(){
		return MetaFactory.get(IASCustomActionService.class, Extension.LOCAL);
	}

	protected IASCustomDataService getASCustomDataService(){
		return MetaFactory.get(IASCustomDataService.class, Extension.LOCAL);
	}

	protected IASExperimentService getASExperimentService(){
		return MetaFactory.get(IASExperimentService.class, Extension.LOCAL);
	}

	protected IASFeatureService getASFeatureService(){
		return MetaFactory.get(IASFeatureService.class, Extension.LOCAL);
	}

	protected IASFederatedDataService getASFederatedDataService(){
		return MetaFactory.get(IASFederatedDataService.class, Extension.LOCAL);
	}

	protected IASGenericActionService getASGenericActionService(){
		return MetaFactory.get(IASGenericActionService.class, Extension.LOCAL);
	}

	protected IASGenericDataService getASGenericDataService(){
		return MetaFactory.get(IASGenericDataService.class, Extension.LOCAL);
	}

	protected IASLayoutDataService getASLayoutDataService(){
		return MetaFactory.get(IASLayoutDataService.class, Extension.LOCAL);
	}

	protected IASResourceDataService getASResourceDataService(){
		return MetaFactory.get(IASResourceDataService.class, Extension.LOCAL);
	}

	protected IASSiteConfigService getASSiteConfigService(){
		return MetaFactory.get(IASSiteConfigService.class, Extension.LOCAL);
	}

	protected IASSiteDataService getASSiteDataService(){
		return MetaFactory.get(IASSiteDataService.class, Extension.LOCAL);
	}

	protected IASUserDataService getASUserDataService(){
		return MetaFactory.get(IASUserDataService.class, Extension.LOCAL);
	}

	protected IASWebDataService getASWebDataService(){
		return MetaFactory.get(IASWebDataService.class, Extension.LOCAL);
	}

	protected IASWizardDataService getASWizardDataService(){
		return MetaFactory.get(IASWizardDataService.class, Extension.LOCAL);
	}

	/**
	 * The module "Images" is the Image document of ASResourceData.
	 */
	protected IASResourceDataService getImagesService(){
		// Same lookup as getASResourceDataService; nothing else tells the two apart.
		return getASResourceDataService();
	}
}
