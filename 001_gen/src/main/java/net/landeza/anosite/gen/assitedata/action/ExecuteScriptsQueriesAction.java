/*
 * Runs a property query for scripts: the property and criteria parameters go to the site data
 * service, and each returned script is turned into a list-item bean by the builder inherited from
 * ShowScriptsAction before the beans go to the success view as scripts.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.assitedata.bean.ScriptListItemBean;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ExecuteScriptsQueriesAction extends ShowScriptsAction{

	/**
	 * {@inheritDoc}
	 */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception  {
	    String property = req.getParameter("property");
	    String criteria = req.getParameter("criteria");
	    // An empty criteria string becomes null before the query, so an empty value and a missing
	    // parameter are handled alike.
	    if (criteria!=null && criteria.length()==0)
	        criteria = null;
	    List<Script> scripts = getASSiteDataService().getScriptsByProperty(property, criteria);


        List<ScriptListItemBean> beans = new ArrayList<ScriptListItemBean>(scripts.size());
        for (int i=0; i<scripts.size(); i++){
            beans.add(makeScriptListItemBean(scripts.get(i)));
        }
        req.setAttribute("scripts", beans);
        
        return mapping.success();
    }
}
