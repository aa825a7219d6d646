/*
 * Declares the contract for an experiment record: a name, an active flag, an int distribution, a
 * description and ten variant strings, each with a getter and setter. The PROP_ constants are the
 * keys ExperimentDocument passes to its typed get and set calls. Renaming one changes the key
 * under which that value is read and written. Extending IComparable lets experiments be ordered by
 * the codes in ExperimentSortType.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

public interface Experiment extends DataObject, IComparable {

		String PROP_ID = "id";

		String PROP_NAME = "name";

		String PROP_ACTIVE = "active";

		String PROP_DISTRIBUTION = "distribution";

		String PROP_DESCRIPTION = "description";

		String PROP_VARIANT1 = "variant1";

		String PROP_VARIANT2 = "variant2";

		String PROP_VARIANT3 = "variant3";

		String PROP_VARIANT4 = "variant4";

		String PROP_VARIANT5 = "variant5";

		String PROP_VARIANT6 = "variant6";

		String PROP_VARIANT7 = "variant7";

		String PROP_VARIANT8 = "variant8";

		String PROP_VARIANT9 = "variant9";

		String PROP_VARIANT10 = "variant10";

		String getName();

		void setName(String value);

		boolean getActive();

		void setActive(boolean value);

		int getDistribution();

		void setDistribution(int value);

		String getDescription();

		void setDescription(String value);

		String getVariant1();

		void setVariant1(String value);

		String getVariant2();

		void setVariant2(String value);

		String getVariant3();

		void setVariant3(String value);

		String getVariant4();

		void setVariant4(String value);

		String getVariant5();

		void setVariant5(String value);

		String getVariant6();

		void setVariant6(String value);

		String getVariant7();

		void setVariant7(String value);

		String getVariant8();

		void setVariant8(String value);

		String getVariant9();

		void setVariant9(String value);

		String getVariant10();

		void setVariant10(String value);
}
