/*
 * Runs a property query against permissions. The action reads the property and criteria request
 * parameters and asks the service for matching permissions. Each match is turned into a list item
 * bean, and the bean list is stored under the request attribute "permissions".
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.bean.PermissionListItemBean;
import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ExecutePermissionsQueriesAction extends ShowPermissionsAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String property = req.getParameter("property");
		String criteria = req.getParameter("criteria");
		
		// An empty criteria string is turned into null, so a blank criteria field and a missing
		// parameter reach the service the same way.
		if (criteria != null && criteria.length()==0){
			criteria = null;
		}
		
		

		List<Permission> permissions = getAnoAccessConfigurationService().getPermissionsByProperty(property, criteria);
		List<PermissionListItemBean> beans = new ArrayList<PermissionListItemBean>(permissions.size());
		
		// The built beans are put into the request.
		for (int i=0; i<permissions.size(); i++){
			// Converts each permission in the order the service returned it, using the list-item
			// builder inherited from the permissions list action.
			beans.add(makePermissionListItemBean(permissions.get(i)));
		}
		
		req.setAttribute("permissions", beans);
		
		return mapping.success();
	}
}
