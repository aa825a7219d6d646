// Stand-in for net.landeza.maf's form bean marker (the maker's library is not available).
package net.landeza.maf.bean;

public interface FormBean {
}
