// Stand-in for net.landeza.maf's dispatching filter (the maker's library is not available): maps the request path to an action, runs it and forwards to its result.
package net.landeza.maf;

import java.io.IOException;
import java.util.List;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.AbstractAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.action.ActionMappings;
import net.landeza.maf.action.ActionMappingsConfigurator;
import net.landeza.maf.action.CommandForward;

/** A web application subclasses this filter and names its mapping configurators. */
public abstract class MAFFilter implements Filter {

	private final ActionMappings mappings = new ActionMappings();

	protected abstract List<ActionMappingsConfigurator> getConfigurators();

	@Override
	public void init(FilterConfig config) throws ServletException {
		for (ActionMappingsConfigurator c : getConfigurators())
			c.configureActionMappings(mappings);
	}

	@Override
	public void doFilter(ServletRequest sreq, ServletResponse sres, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) sreq;
		HttpServletResponse res = (HttpServletResponse) sres;
		String path = req.getRequestURI().substring(req.getContextPath().length());
		if (path.indexOf(';') >= 0)
			path = path.substring(0, path.indexOf(';'));
		ActionMapping mapping = mappings.findMapping(path.startsWith("/") ? path.substring(1) : path);
		if (mapping == null) {
			chain.doFilter(req, res);
			return;
		}
		ActionCommand command;
		try {
			AbstractAction action = (AbstractAction) Class.forName(mapping.getActionClassName(), true,
					Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
			command = action.execute(mapping, req, res);
		} catch (IOException | ServletException | RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ServletException("Action of mapping " + mapping.getName() + " failed", e);
		}
		if (command instanceof CommandForward forward)
			req.getRequestDispatcher(forward.getPath()).forward(req, res);
	}
}
