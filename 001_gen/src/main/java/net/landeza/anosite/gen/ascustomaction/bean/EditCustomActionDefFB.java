package net.landeza.anosite.gen.ascustomaction.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * FormBean for editing 'CustomActionDef' entity.
 */
public class EditCustomActionDefFB implements FormBean{
    /**
	 * Document id field. Type 'String'.
	 */
	private String id;
    /**
	 * Document name field. Type 'String'.
	 */
	private String name;
    /**
	 * Document clazz field. Type 'String'.
	 */
	private String clazz;
    /**
	 * Document accessOperation field. Type 'String'.
	 */
	private String accessOperation;
    /**
	 * Collection of values for SelectBox.
	 */
	private List<LabelValueBean> accessOperationCollection;
    /**
	 * Currently selected value of SelectBox.
	 */
	private String accessOperationCurrentValue;
    /**
	 * Id of currently selected value of SelectBox.
	 */
	private String accessOperationIdOfCurrentValue;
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
	 * Setter for clazz attribute.
	 * @param aclazz 'clazz' field value.
	 */
	public void setClazz(String aclazz){
		this.clazz = aclazz;
	}

	/**
	 * Getter for clazz attribute.
	 * @return 'clazz' field value.
	 */
	public String getClazz(){
		return this.clazz;
	}

	/**
	 * Setter for accessOperationCollection attribute.
	 * @param aaccessOperationCollection 'accessOperationCollection' field value.
	 */
	public void setAccessOperationCollection(List<LabelValueBean> aaccessOperationCollection){
		// The list is stored by reference with no copy.
		this.accessOperationCollection = aaccessOperationCollection;
	}

	/**
	 * Getter for accessOperationCollection attribute.
	 * @return 'accessOperationCollection' field value.
	 */
	public List<LabelValueBean> getAccessOperationCollection(){
		return this.accessOperationCollection;
	}

	/**
	 * Setter for accessOperationCurrentValue attribute.
	 * @param aaccessOperationCurrentValue 'accessOperationCurrentValue' field value.
	 */
	public void setAccessOperationCurrentValue(String aaccessOperationCurrentValue){
		// The select-box state has three parts: the options list, the displayed value, and the id
		// in accessOperationIdOfCurrentValue. Each is set independently, and none of them is tied
		// to accessOperation.
		this.accessOperationCurrentValue = aaccessOperationCurrentValue;
	}

	/**
	 * Getter for accessOperationCurrentValue attribute.
	 * @return 'accessOperationCurrentValue' field value.
	 */
	public String getAccessOperationCurrentValue(){
		return this.accessOperationCurrentValue;
	}

	/**
	 * Setter for accessOperationIdOfCurrentValue attribute.
	 * @param aaccessOperationIdOfCurrentValue 'accessOperationIdOfCurrentValue' field value.
	 */
	public void setAccessOperationIdOfCurrentValue(String aaccessOperationIdOfCurrentValue){
		this.accessOperationIdOfCurrentValue = aaccessOperationIdOfCurrentValue;
	}

	/**
	 * Getter for accessOperationIdOfCurrentValue attribute.
	 * @return 'accessOperationIdOfCurrentValue' field value.
	 */
	public String getAccessOperationIdOfCurrentValue(){
		return this.accessOperationIdOfCurrentValue;
	}

	/**
	 * Setter for accessOperation attribute.
	 * @param aaccessOperation 'accessOperation' field value.
	 */
	public void setAccessOperation(String aaccessOperation){
		this.accessOperation = aaccessOperation;
	}

	/**
	 * Getter for accessOperation attribute.
	 * @return 'accessOperation' field value.
	 */
	public String getAccessOperation(){
		return this.accessOperation;
	}

	/**
	 * Setter for locked attribute.
	 * @param alocked 'locked' field value.
	 */
	public void setLocked(boolean alocked){
		// locked, lockerId and lockingTime are set separately, and nothing here keeps them
		// consistent.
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


}

//EOC
