/*
 * Prepares the CMS before the base filter starts. It registers the modules, then seeds a store
 * that holds no UserDef with one user from the first-user.properties resource. Only then does it
 * run the base init, which works with the configurators that getConfigurators returns. The user
 * service is the local one from MetaFactory, the same one the tests read and write.
 */
package net.landeza.anosite.cms.filter;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.cms.util.PasswordUtil;
import net.landeza.anosite.config.CMSServiceRegistration;
import net.landeza.anosite.gen.asuserdata.data.UserDefBuilder;
import net.landeza.anosite.gen.asuserdata.service.IASUserDataService;
import net.landeza.anosite.gen.shared.filter.CMSMappingsConfigurator;
import net.landeza.maf.MAFFilter;
import net.landeza.maf.action.ActionMappingsConfigurator;

/**
 * The CMS's dispatching filter: registers the modules with the storage, gives a store without users
 * the first user of first-user.properties and maps the requests with CMSMappingsConfigurator.
 */
public class CMSFilter extends MAFFilter {

	@Override
	protected List<ActionMappingsConfigurator> getConfigurators() {
		return List.of(new CMSMappingsConfigurator());
	}

	@Override
	public void init(FilterConfig config) throws ServletException {
		CMSServiceRegistration.register();
		IASUserDataService users = MetaFactory.get(IASUserDataService.class, Extension.LOCAL);
		// Only an empty store is seeded, so starting again over existing users never adds or
		// resets one.
		if (users.getUserDefs().isEmpty()) {
			Properties user = new Properties();
			try (InputStream in = CMSFilter.class.getResourceAsStream("/first-user.properties")) {
				user.load(in);
			} catch (IOException e) {
				throw new ServletException("Could not read first-user.properties", e);
			}
			// The password is stored as a PasswordUtil hash. Roles are split on commas without
			// trimming, so spaces next to a comma stay in the role names.
			users.createUserDef(new UserDefBuilder().login(user.getProperty("login")).password(PasswordUtil.getHash(user.getProperty("password")))
					.roles(Arrays.asList(user.getProperty("roles").split(","))).build());
		}
		// The base init runs last, after the first user has been written.
		super.init(config);
	}
}
