// Stand-in for net.landeza.asg's MultilingualObject (the maker's library is not available): an object with per-language texts.
package net.landeza.asg.data;

public interface MultilingualObject {

	boolean isMultilingualDisabledInstance();

	void setMultilingualDisabledInstance(boolean disabled);

	void copyLANG2LANG(String sourceLanguage, String destLanguage);
}
