package net.landeza.anosite.gen.ascustomaction.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * FormBean for editing 'ActionMappingDef' entity.
 */
public class EditActionMappingDefFB implements FormBean{
    /**
	 * Document id field. Type 'String'.
	 */
	private String id;
    /**
	 * Document name field. Type 'String'.
	 */
	private String name;
    /**
	 * Document action field. Type 'String'.
	 */
	private String action;
    /**
	 * Collection of values for SelectBox.
	 */
	private List<LabelValueBean> actionCollection;
    /**
	 * Currently selected value of SelectBox.
	 */
	private String actionCurrentValue;
    /**
	 * Id of currently selected value of SelectBox.
	 */
	private String actionIdOfCurrentValue;
	/**
	 * Document url field. Type 'String'.
	 */
	private String url;
    /**
	 * Document page field. Type 'String'.
	 */
	private String page;
    /**
	 * Collection of values for SelectBox.
	 */
	private List<LabelValueBean> pageCollection;
    /**
	 * Currently selected value of SelectBox.
	 */
	private String pageCurrentValue;
    /**
	 * Id of currently selected value of SelectBox.
	 */
	private String pageIdOfCurrentValue;
	/**
	 * Document parameters field. Type 'String'.
	 */
	private String parameters;
    /**
	 * Document command field. Type 'int'.
	 */
	private int command;
    /**
	 * Collection of values for SelectBox.
	 */
	private List<LabelValueBean> commandCollection;
    /**
	 * Currently selected value of SelectBox.
	 */
	private String commandCurrentValue;
    /**
	 * Id of currently selected value of SelectBox.
	 */
	private String commandIdOfCurrentValue;
	/**
	 * Document localizationBundles field. Type 'int'.
	 */
	private int localizationBundles;
	/**
	 * Flag for document locking status.
	 * Locked flag field.
	 */
	private boolean locked;
	/**
	 * Id of bean locker.
	 * Locker id field.
	 */
	private String lockerId;
	/**
	 * Locking time.
	 * Locking time field.
	 */
	private String lockingTime;

    /**
	 * Page link field.
	 */
	private String pagelink;

	/**
	 * Setter for id attribute.
	 * @param aid 'id' field value.
	 */
	public void setId(String aid){
		this.id = aid;
	}

	/**
	 * Getter for id attribute.
	 * @return 'id' field value.
	 */
	public String getId(){
		return this.id;
	}

	/**
	 * Setter for name attribute.
	 * @param aname 'name' field value.
	 */
	public void setName(String aname){
		this.name = aname;
	}

	/**
	 * Getter for name attribute.
	 * @return 'name' field value.
	 */
	public String getName(){
		return this.name;
	}

	/**
	 * Setter for actionCollection attribute.
	 * @param aactionCollection 'actionCollection' field value.
	 */
	public void setActionCollection(List<LabelValueBean> aactionCollection){
		// The list is stored by reference with no copy, so later changes by the caller show
		// through the getter.
		this.actionCollection = aactionCollection;
	}

	/**
	 * Getter for actionCollection attribute.
	 * @return 'actionCollection' field value.
	 */
	public List<LabelValueBean> getActionCollection(){
		return this.actionCollection;
	}

	/**
	 * Setter for actionCurrentValue attribute.
	 * @param aactionCurrentValue 'actionCurrentValue' field value.
	 */
	public void setActionCurrentValue(String aactionCurrentValue){
		// The select-box state has three parts. actionCollection holds the options, this field
		// holds the shown value, and actionIdOfCurrentValue holds its id. Each is set
		// independently, so callers have to keep them consistent.
		this.actionCurrentValue = aactionCurrentValue;
	}

	/**
	 * Getter for actionCurrentValue attribute.
	 * @return 'actionCurrentValue' field value.
	 */
	public String getActionCurrentValue(){
		return this.actionCurrentValue;
	}

	/**
	 * Setter for actionIdOfCurrentValue attribute.
	 * @param aactionIdOfCurrentValue 'actionIdOfCurrentValue' field value.
	 */
	public void setActionIdOfCurrentValue(String aactionIdOfCurrentValue){
		this.actionIdOfCurrentValue = aactionIdOfCurrentValue;
	}

	/**
	 * Getter for actionIdOfCurrentValue attribute.
	 * @return 'actionIdOfCurrentValue' field value.
	 */
	public String getActionIdOfCurrentValue(){
		return this.actionIdOfCurrentValue;
	}

	/**
	 * Setter for action attribute.
	 * @param aaction 'action' field value.
	 */
	public void setAction(String aaction){
		// This is the document's action value, separate from the select-box display fields above.
		// Nothing ties it to actionIdOfCurrentValue.
		this.action = aaction;
	}

	/**
	 * Getter for action attribute.
	 * @return 'action' field value.
	 */
	public String getAction(){
		return this.action;
	}

	/**
	 * Setter for url attribute.
	 * @param aurl 'url' field value.
	 */
	public void setUrl(String aurl){
		this.url = aurl;
	}

	/**
	 * Getter for url attribute.
	 * @return 'url' field value.
	 */
	public String getUrl(){
		return this.url;
	}

	/**
	 * Setter for pageCollection attribute.
	 * @param apageCollection 'pageCollection' field value.
	 */
	public void setPageCollection(List<LabelValueBean> apageCollection){
		// The list is stored by reference, like actionCollection.
		this.pageCollection = apageCollection;
	}

	/**
	 * Getter for pageCollection attribute.
	 * @return 'pageCollection' field value.
	 */
	public List<LabelValueBean> getPageCollection(){
		return this.pageCollection;
	}

	/**
	 * Setter for pageCurrentValue attribute.
	 * @param apageCurrentValue 'pageCurrentValue' field value.
	 */
	public void setPageCurrentValue(String apageCurrentValue){
		this.pageCurrentValue = apageCurrentValue;
	}

	/**
	 * Getter for pageCurrentValue attribute.
	 * @return 'pageCurrentValue' field value.
	 */
	public String getPageCurrentValue(){
		return this.pageCurrentValue;
	}

	/**
	 * Setter for pageIdOfCurrentValue attribute.
	 * @param apageIdOfCurrentValue 'pageIdOfCurrentValue' field value.
	 */
	public void setPageIdOfCurrentValue(String apageIdOfCurrentValue){
		// This is set independently of page and pageCurrentValue, and nothing keeps them in step.
		this.pageIdOfCurrentValue = apageIdOfCurrentValue;
	}

	/**
	 * Getter for pageIdOfCurrentValue attribute.
	 * @return 'pageIdOfCurrentValue' field value.
	 */
	public String getPageIdOfCurrentValue(){
		return this.pageIdOfCurrentValue;
	}

	/**
	 * Setter for page attribute.
	 * @param apage 'page' field value.
	 */
	public void setPage(String apage){
		this.page = apage;
	}

	/**
	 * Getter for page attribute.
	 * @return 'page' field value.
	 */
	public String getPage(){
		return this.page;
	}

	/**
	 * Setter for parameters attribute.
	 * @param aparameters 'parameters' field value.
	 */
	public void setParameters(String aparameters){
		// This is a free-text field with no select box, and it is stored as given.
		this.parameters = aparameters;
	}

	/**
	 * Getter for parameters attribute.
	 * @return 'parameters' field value.
	 */
	public String getParameters(){
		return this.parameters;
	}

	/**
	 * Setter for commandCollection attribute.
	 * @param acommandCollection 'commandCollection' field value.
	 */
	public void setCommandCollection(List<LabelValueBean> acommandCollection){
		this.commandCollection = acommandCollection;
	}

	/**
	 * Getter for commandCollection attribute.
	 * @return 'commandCollection' field value.
	 */
	public List<LabelValueBean> getCommandCollection(){
		return this.commandCollection;
	}

	/**
	 * Setter for commandCurrentValue attribute.
	 * @param acommandCurrentValue 'commandCurrentValue' field value.
	 */
	public void setCommandCurrentValue(String acommandCurrentValue){
		this.commandCurrentValue = acommandCurrentValue;
	}

	/**
	 * Getter for commandCurrentValue attribute.
	 * @return 'commandCurrentValue' field value.
	 */
	public String getCommandCurrentValue(){
		return this.commandCurrentValue;
	}

	/**
	 * Setter for commandIdOfCurrentValue attribute.
	 * @param acommandIdOfCurrentValue 'commandIdOfCurrentValue' field value.
	 */
	public void setCommandIdOfCurrentValue(String acommandIdOfCurrentValue){
		// The select state is kept as strings, while command itself is an int, so any conversion
		// between them happens outside this bean.
		this.commandIdOfCurrentValue = acommandIdOfCurrentValue;
	}

	/**
	 * Getter for commandIdOfCurrentValue attribute.
	 * @return 'commandIdOfCurrentValue' field value.
	 */
	public String getCommandIdOfCurrentValue(){
		return this.commandIdOfCurrentValue;
	}

	/**
	 * Setter for command attribute.
	 * @param acommand 'command' field value.
	 */
	public void setCommand(int acommand){
		// command is a primitive int, so an unset form reads as 0, not null. The list bean carries
		// command as a String.
		this.command = acommand;
	}

	/**
	 * Getter for command attribute.
	 * @return 'command' field value.
	 */
	public int getCommand(){
		return this.command;
	}

	/**
	 * Setter for localizationBundles attribute.
	 * @param alocalizationBundles 'localizationBundles' field value.
	 */
	public void setLocalizationBundles(int alocalizationBundles){
		// This is an int in this bean, while LocalizationBundlesElementFB holds
		// localizationBundles as a String.
		this.localizationBundles = alocalizationBundles;
	}

	/**
	 * Getter for localizationBundles attribute.
	 * @return 'localizationBundles' field value.
	 */
	public int getLocalizationBundles(){
		return this.localizationBundles;
	}

	/**
	 * Setter for locked attribute.
	 * @param alocked 'locked' field value.
	 */
	public void setLocked(boolean alocked){
		// locked, lockerId and lockingTime are set separately. Nothing here keeps them consistent.
		this.locked = alocked;
	}

	/**
	 * Getter for locked attribute.
	 * @return 'locked' field value.
	 */
	public boolean isLocked(){
		return this.locked;
	}

	/**
	 * Setter for lockerId attribute.
	 * @param alockerId 'lockerId' field value.
	 */
	public void setLockerId(String alockerId){
		this.lockerId = alockerId;
	}

	/**
	 * Getter for lockerId attribute.
	 * @return 'lockerId' field value.
	 */
	public String getLockerId(){
		return this.lockerId;
	}

	/**
	 * Setter for lockingTime attribute.
	 * @param alockingTime 'lockingTime' field value.
	 */
	public void setLockingTime(String alockingTime){
		this.lockingTime = alockingTime;
	}

	/**
	 * Getter for lockingTime attribute.
	 * @return 'lockingTime' field value.
	 */
	public String getLockingTime(){
		return this.lockingTime;
	}

	/**
	 * Setter for pagelink attribute.
	 * @param apagelink 'pagelink' field value.
	 */
	public void setPagelink(String apagelink){
		// This link is held only for display and plays no part in the document fields above.
		this.pagelink = apagelink;
	}

	/**
	 * Getter for pagelink attribute.
	 * @return 'pagelink' field value.
	 */
	public String getPagelink(){
		return this.pagelink;
	}


}

//EOC
