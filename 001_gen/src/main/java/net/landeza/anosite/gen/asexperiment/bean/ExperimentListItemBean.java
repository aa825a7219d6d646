/*
 * Represents one experiment row in a list and lets such rows be sorted by id, name, active flag or
 * distribution. Display values and sort keys are kept in separate fields: idForSorting is an int
 * parsed from text, and nameForSorting is its own string. Sorting therefore uses whatever the
 * caller stored in those fields, not id or name. compareTo picks the field to compare by a code
 * from ExperimentListItemBeanSortType.
 */
package net.landeza.anosite.gen.asexperiment.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class ExperimentListItemBean implements IComparable {

    private String id;

    /**
     * Int form of the id, so ids compare as numbers, where 9 precedes 10, rather than as text; it
     * is filled only through setIdForSorting.
     */
    private int idForSorting;

    private String name;

    private String nameForSorting;

    private boolean active;

    private String distribution;

    private String plainId;

    private String documentLastUpdateTimestamp;
    
    private boolean locked;
    private String lockerId;
    private String lockingTime;
	
    /**
     * Integer.parseInt rejects null, empty or non-numeric text with a NumberFormatException,
     * leaving the field unchanged; only plain decimal text such as "42" is accepted.
     */
    public void setIdForSorting(String idForSorting) {
        this.idForSorting = Integer.parseInt(idForSorting);
    }

    public int getIdForSorting() {
        return idForSorting;
    }

    public void setId(String id) {
			this.id = id;
	}

	public String getId() {
			return id;
	}

    public void setNameForSorting(String nameForSorting) {
            this.nameForSorting = nameForSorting;
    }

    public String getNameForSorting() {
            return nameForSorting;
    }

	public void setName(String name) {
			this.name = name;
	}

	public String getName() {
			return name;
	}

	public void setActive(boolean active) {
			this.active = active;
	}

	public boolean isActive() {
			return active;
	}

	public void setDistribution(String distribution) {
			this.distribution = distribution;
	}

	public String getDistribution() {
			return distribution;
	}

	public void setPlainId(String plainId) {
			this.plainId = plainId;
	}

	public String getPlainId() {
			return plainId;
	}


	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}

	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
	}

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getLockerId() {
        return lockerId;
    }

    public void setLockerId(String lockerId) {
        this.lockerId = lockerId;
    }

    public String getLockingTime() {
        return lockingTime;
    }

    public void setLockingTime(String lockingTime) {
        this.lockingTime = lockingTime;
    }

	/**
	 * Casts the other item first, so passing any other IComparable type throws ClassCastException
	 * before anything is compared. Distribution is compared as a string because this bean holds it
	 * as text. Method codes outside 1 to 4, such as 0 or 5, throw RuntimeException.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		ExperimentListItemBean anotherBean = (ExperimentListItemBean) anotherComparable;
		switch(method){
            case ExperimentListItemBeanSortType.SORT_BY_ID:
                return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
            case ExperimentListItemBeanSortType.SORT_BY_NAME:
                return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
			case ExperimentListItemBeanSortType.SORT_BY_ACTIVE:
				return BasicComparable.compareBoolean(active, anotherBean.active);
			case ExperimentListItemBeanSortType.SORT_BY_DISTRIBUTION:
				return BasicComparable.compareString(distribution, anotherBean.distribution);
		 	default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
