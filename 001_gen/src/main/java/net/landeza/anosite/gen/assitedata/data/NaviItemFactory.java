/*
 * Static entry points that create NaviItemDocument instances from a template, an id, a builder or
 * nothing.
 */
package net.landeza.anosite.gen.assitedata.data;

/**
 * NaviItem factory class.
 */
public class NaviItemFactory {
    public static NaviItem createNaviItem(NaviItem template){
		// A template that is not a NaviItemDocument fails the cast.
		return new NaviItemDocument((NaviItemDocument)template);
	}

    public static NaviItem createNaviItem(){
		return new NaviItemDocument("");
	}

    /*package*/ static NaviItem createNaviItem(NaviItemBuilder builder){
		return new NaviItemDocument(builder);
	}
	
	public static NaviItem createNaviItemForImport(String anId){
		return new NaviItemDocument(anId);
	}

	public static NaviItem createNaviItem(String anId){
		return new NaviItemDocument(anId);
	}
	
}
