/*
 * Exercises site data documents without storage or services. It covers the in-memory module's id
 * numbering across create, import, update and delete, the XML export of a site, and sorting entry
 * points with QuickSorter on string, int and boolean keys in both directions.
 */
package net.landeza.anosite.gen.assitedata.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.xml.XMLNode;

import org.junit.jupiter.api.Test;

class ASSiteDataDocumentsTest {

	private static EntryPointDocument entryPoint(String name, int type, boolean defaultEntry) {
		// The cast relies on the builder producing an EntryPointDocument, which the module methods
		// take.
		return (EntryPointDocument) new EntryPointBuilder().name(name).type(type).defaultEntry(defaultEntry).build();
	}

	@Test
	void moduleCreatesUpdatesImportsAndDeletesWithItsIdHolder() {
		ModuleASSiteData module = new ModuleASSiteData();
		// A fresh module numbers new documents from 1 upward.
		assertEquals("1", module.createEntryPoint(entryPoint("first", 1, false)).getId());
		assertEquals("2", module.createEntryPoint(entryPoint("second", 1, false)).getId());

		EntryPointDocument imported = new EntryPointDocument("10");
		module.importEntryPoint(imported);
		// Importing id 10 moves the counter past it, so the next create gets 11 and not 3.
		assertEquals("11", module.createEntryPoint(entryPoint("after import", 1, false)).getId());

		EntryPointDocument changed = new EntryPointDocument(module.getEntryPoint("1"));
		changed.setName("renamed");
		module.updateEntryPoint(changed);
		assertEquals("renamed", module.getEntryPoint("1").getName());

		module.deleteEntryPoint("2");
		assertThrows(NoSuchDocumentException.class, () -> module.getEntryPoint("2"));
		// After 2 is deleted, the listing is expected in the order 10, 11, 1.
		assertEquals(Arrays.asList("10", "11", "1"), module.getEntryPoints().stream().map(EntryPointDocument::getId).collect(Collectors.toList()));
	}

	@Test
	void siteExportsToXml() {
		SiteDocument site = new SiteDocument("3");
		site.setName("main");
		site.setTitleEN("Welcome & more");
		site.setMainNavi(Arrays.asList("5", "6"));
		site.setLanguageselector(true);

		XMLNode node = SiteXMLHelper.toXML(site);
		assertEquals("Site", node.getName());
		// The id is the element's first attribute.
		assertEquals("3", node.getAttributes().get(0).getValue());
		// All thirteen child elements appear in this fixed order, including the ones never set;
		// titleEN is exported under the name title.
		assertEquals(Arrays.asList("name", "title", "keywords", "description", "subtitle", "mainNavi", "topNavi", "languageselector",
				"startpage", "searchpage", "headerBackground", "siteLogo", "multilingualDisabled"),
				node.getChildren().stream().map(XMLNode::getName).collect(Collectors.toList()));
		assertEquals("main", node.getChildren().get(0).getContent());
		// mainNavi, at index 5, holds one child element per listed id.
		assertEquals(Arrays.asList("5", "6"), node.getChildren().get(5).getChildren().stream().map(XMLNode::getContent).collect(Collectors.toList()));
		assertEquals("true", node.getChildren().get(7).getContent());
		// The ampersand in the title is escaped in the XML text.
		assertTrue(node.toXMLString().contains("Welcome &amp; more"));
	}

	@Test
	void entryPointsSortByStringIntAndBooleanInBothDirections() {
		// The names b, c and a carry types 2, 1 and 3, and only b is a default entry.
		List<EntryPoint> entryPoints = Arrays.asList(entryPoint("b", 2, true), entryPoint("c", 1, false), entryPoint("a", 3, false));
		assertEquals("abc", names(sort(entryPoints, EntryPointSortType.SORT_BY_NAME, true)));
		assertEquals("cba", names(sort(entryPoints, EntryPointSortType.SORT_BY_NAME, false)));
		// Ascending by type gives c (1), b (2), a (3), hence cba.
		assertEquals("cba", names(sort(entryPoints, EntryPointSortType.SORT_BY_TYPE, true)));
		assertEquals("abc", names(sort(entryPoints, EntryPointSortType.SORT_BY_TYPE, false)));
		// Ascending puts false before true.
		assertEquals(Arrays.asList(false, false, true), flags(sort(entryPoints, EntryPointSortType.SORT_BY_DEFAULTENTRY, true)));
		assertEquals(Arrays.asList(true, false, false), flags(sort(entryPoints, EntryPointSortType.SORT_BY_DEFAULTENTRY, false)));
	}

	private static List<EntryPoint> sort(List<EntryPoint> list, int method, boolean ascending) {
		return new QuickSorter<EntryPoint>().sort(list, new EntryPointSortType(method, ascending));
	}

	private static String names(List<EntryPoint> list) {
		return list.stream().map(EntryPoint::getName).collect(Collectors.joining());
	}

	private static List<Boolean> flags(List<EntryPoint> list) {
		return list.stream().map(EntryPoint::getDefaultEntry).collect(Collectors.toList());
	}
}
