package net.landeza.anosite.config;

import net.landeza.anodoc.service.ModuleService;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.ModuleAnoAccessApplicationData;
import net.landeza.anosite.gen.anoaccessapplicationdata.data.ModuleAnoAccessApplicationDataFactory;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ModuleAnoAccessConfiguration;
import net.landeza.anosite.gen.anoaccessconfiguration.data.ModuleAnoAccessConfigurationFactory;
import net.landeza.anosite.gen.asbrand.data.ModuleASBrand;
import net.landeza.anosite.gen.asbrand.data.ModuleASBrandFactory;
import net.landeza.anosite.gen.ascustomaction.data.ModuleASCustomAction;
import net.landeza.anosite.gen.ascustomaction.data.ModuleASCustomActionFactory;
import net.landeza.anosite.gen.ascustomdata.data.ModuleASCustomData;
import net.landeza.anosite.gen.ascustomdata.data.ModuleASCustomDataFactory;
import net.landeza.anosite.gen.asexperiment.data.ModuleASExperiment;
import net.landeza.anosite.gen.asexperiment.data.ModuleASExperimentFactory;
import net.landeza.anosite.gen.asfeature.data.ModuleASFeature;
import net.landeza.anosite.gen.asfeature.data.ModuleASFeatureFactory;
import net.landeza.anosite.gen.asgenericaction.data.ModuleASGenericAction;
import net.landeza.anosite.gen.asgenericaction.data.ModuleASGenericActionFactory;
import net.landeza.anosite.gen.asgenericdata.data.ModuleASGenericData;
import net.landeza.anosite.gen.asgenericdata.data.ModuleASGenericDataFactory;
import net.landeza.anosite.gen.aslayoutdata.data.ModuleASLayoutData;
import net.landeza.anosite.gen.aslayoutdata.data.ModuleASLayoutDataFactory;
import net.landeza.anosite.gen.asresourcedata.data.ModuleASResourceData;
import net.landeza.anosite.gen.asresourcedata.data.ModuleASResourceDataFactory;
import net.landeza.anosite.gen.assiteconfig.data.ModuleASSiteConfig;
import net.landeza.anosite.gen.assiteconfig.data.ModuleASSiteConfigFactory;
import net.landeza.anosite.gen.assitedata.data.ModuleASSiteData;
import net.landeza.anosite.gen.assitedata.data.ModuleASSiteDataFactory;
import net.landeza.anosite.gen.asuserdata.data.ModuleASUserData;
import net.landeza.anosite.gen.asuserdata.data.ModuleASUserDataFactory;
import net.landeza.anosite.gen.aswebdata.data.ModuleASWebData;
import net.landeza.anosite.gen.aswebdata.data.ModuleASWebDataFactory;
import net.landeza.anosite.gen.aswizarddata.data.ModuleASWizardData;
import net.landeza.anosite.gen.aswizarddata.data.ModuleASWizardDataFactory;

/**
 * Registers each module's factory with the module storage. The services need no registration:
 * MetaFactory finds the {@code <Module>ServiceFactory} beside each {@code I<Module>Service}.
 */
public final class CMSServiceRegistration {

	private CMSServiceRegistration() {
	}

	public static void register() {
		ModuleService modules = ModuleService.getInstance();
		modules.registerModuleFactory(ModuleAnoAccessApplicationData.MODULE_ID, new ModuleAnoAccessApplicationDataFactory());
		modules.registerModuleFactory(ModuleAnoAccessConfiguration.MODULE_ID, new ModuleAnoAccessConfigurationFactory());
		modules.registerModuleFactory(ModuleASBrand.MODULE_ID, new ModuleASBrandFactory());
		modules.registerModuleFactory(ModuleASCustomAction.MODULE_ID, new ModuleASCustomActionFactory());
		modules.registerModuleFactory(ModuleASCustomData.MODULE_ID, new ModuleASCustomDataFactory());
		modules.registerModuleFactory(ModuleASExperiment.MODULE_ID, new ModuleASExperimentFactory());
		modules.registerModuleFactory(ModuleASFeature.MODULE_ID, new ModuleASFeatureFactory());
		modules.registerModuleFactory(ModuleASGenericAction.MODULE_ID, new ModuleASGenericActionFactory());
		modules.registerModuleFactory(ModuleASGenericData.MODULE_ID, new ModuleASGenericDataFactory());
		modules.registerModuleFactory(ModuleASLayoutData.MODULE_ID, new ModuleASLayoutDataFactory());
		modules.registerModuleFactory(ModuleASResourceData.MODULE_ID, new ModuleASResourceDataFactory());
		modules.registerModuleFactory(ModuleASSiteConfig.MODULE_ID, new ModuleASSiteConfigFactory());
		modules.registerModuleFactory(ModuleASSiteData.MODULE_ID, new ModuleASSiteDataFactory());
		modules.registerModuleFactory(ModuleASUserData.MODULE_ID, new ModuleASUserDataFactory());
		modules.registerModuleFactory(ModuleASWebData.MODULE_ID, new ModuleASWebDataFactory());
		modules.registerModuleFactory(ModuleASWizardData.MODULE_ID, new ModuleASWizardDataFactory());
	}
}
