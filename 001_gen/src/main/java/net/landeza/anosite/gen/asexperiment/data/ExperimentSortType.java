/*
 * Defines sort codes 1 to 15 for ExperimentDocument.compareTo, one per Experiment property in
 * declaration order, and maps lowercase property names to these codes. The no-argument constructor
 * selects sorting by id. Unlike ExperimentListItemBeanSortType, it has no mapping from code back
 * to name.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.util.sorter.SortType;

public class ExperimentSortType extends SortType {

    /**
     * The numbers must stay in step with the cases in ExperimentDocument.compareTo, and the
     * literal 1 used there for default ordering depends on SORT_BY_ID keeping this value.
     */
    public static final int SORT_BY_ID = 1;

    public static final int SORT_BY_NAME = 2;

    public static final int SORT_BY_ACTIVE = 3;

    public static final int SORT_BY_DISTRIBUTION = 4;

    public static final int SORT_BY_DESCRIPTION = 5;

    public static final int SORT_BY_VARIANT1 = 6;

    public static final int SORT_BY_VARIANT2 = 7;

    public static final int SORT_BY_VARIANT3 = 8;

    public static final int SORT_BY_VARIANT4 = 9;

    public static final int SORT_BY_VARIANT5 = 10;

    public static final int SORT_BY_VARIANT6 = 11;

    public static final int SORT_BY_VARIANT7 = 12;

    public static final int SORT_BY_VARIANT8 = 13;

    public static final int SORT_BY_VARIANT9 = 14;

    public static final int SORT_BY_VARIANT10 = 15;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public ExperimentSortType(){
		super(SORT_BY_DEFAULT);
	}

	public ExperimentSortType(int method){
		super(method);
	}

	public ExperimentSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Accepted names equal the PROP_ constants of Experiment, so for example "variant3" gives 8.
	 * Matching is case-sensitive, and null or any other name throws RuntimeException.
	 */
	public static int name2method(String name){
		if ("id".equals(name)){
			return SORT_BY_ID;
		}else if ("name".equals(name)){
			return SORT_BY_NAME;
		}else if ("active".equals(name)){
			return SORT_BY_ACTIVE;
		}else if ("distribution".equals(name)){
			return SORT_BY_DISTRIBUTION;
		}else if ("description".equals(name)){
			return SORT_BY_DESCRIPTION;
		}else if ("variant1".equals(name)){
			return SORT_BY_VARIANT1;
		}else if ("variant2".equals(name)){
			return SORT_BY_VARIANT2;
		}else if ("variant3".equals(name)){
			return SORT_BY_VARIANT3;
		}else if ("variant4".equals(name)){
			return SORT_BY_VARIANT4;
		}else if ("variant5".equals(name)){
			return SORT_BY_VARIANT5;
		}else if ("variant6".equals(name)){
			return SORT_BY_VARIANT6;
		}else if ("variant7".equals(name)){
			return SORT_BY_VARIANT7;
		}else if ("variant8".equals(name)){
			return SORT_BY_VARIANT8;
		}else if ("variant9".equals(name)){
			return SORT_BY_VARIANT9;
		}else if ("variant10".equals(name)){
			return SORT_BY_VARIANT10;
		}
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
