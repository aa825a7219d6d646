/*
 * Tests the site data service that MetaFactory returns after registration, over module storage on
 * disk. Entry points are created, updated, listed sorted and deleted, then re-read through a
 * second ModuleService over the same folder. The XML export of a list is checked with a standard
 * DOM parser. A transfer round trip fetches an entry point and its site into a JSON array, deletes
 * both, then has the parser service restore them. Storage is shared with other test classes in the
 * JVM, so the checks filter by the ids each test created.
 */
package net.landeza.anosite.gen.assitedata.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import net.landeza.anodoc.data.NoSuchDocumentException;
import net.landeza.anodoc.service.ModuleService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.config.CMSServiceRegistration;
import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.anosite.gen.assitedata.data.EntryPointFactory;
import net.landeza.anosite.gen.assitedata.data.EntryPointSortType;
import net.landeza.anosite.gen.assitedata.data.EntryPointXMLHelper;
import net.landeza.anosite.gen.assitedata.data.ModuleASSiteData;
import net.landeza.anosite.gen.assitedata.data.ModuleASSiteDataFactory;
import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.anosite.gen.assitedata.data.SiteFactory;
import net.landeza.anosite.gen.assitedata.data.SiteXMLHelper;
import net.landeza.anosite.gen.shared.util.ParserUtilService;

import org.codehaus.jettison.json.JSONArray;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The service as MetaFactory gives it after the start-up registration, over the module storage on disk.
 */
class ASSiteDataServiceTest {

	private static IASSiteDataService service;

	@BeforeAll
	static void register() throws Exception {
		if (System.getProperty(ModuleService.STORAGE_DIR_PROPERTY) == null)
			System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, Files.createTempDirectory("anodoc").toString());
		CMSServiceRegistration.register();
		service = MetaFactory.get(IASSiteDataService.class, Extension.LOCAL);
	}

	/**
	 * Creates and stores an entry point and returns what the service gives back, which carries the
	 * assigned id.
	 */
	private static EntryPoint entryPoint(String name, String startSite) {
		EntryPoint entryPoint = EntryPointFactory.createEntryPoint();
		entryPoint.setName(name);
		entryPoint.setStartSite(startSite);
		return service.createEntryPoint(entryPoint);
	}

	/**
	 * Turns the missing-document exception into false, so the transfer test can poll for the
	 * restored entry point.
	 */
	private static boolean present(String entryPointId) {
		try {
			service.getEntryPoint(entryPointId);
			return true;
		} catch (NoSuchDocumentException e) {
			return false;
		}
	}

	@Test
	void createUpdateListSortedAndDeleteAreStored() {
		EntryPoint b = entryPoint("b", "");
		EntryPoint a = entryPoint("a", "");
		EntryPoint c = entryPoint("c", "");
		b.setName("d");
		service.updateEntryPoint(b);
		service.deleteEntryPoint(c.getId());

		// Results are narrowed to this test's ids; c is included to prove the deleted entry point
		// is absent from the list.
		List<String> ours = Arrays.asList(a.getId(), b.getId(), c.getId());
		assertEquals(Arrays.asList("a", "d"), service.getEntryPoints(new EntryPointSortType(EntryPointSortType.SORT_BY_NAME)).stream()
				.filter(e -> ours.contains(e.getId())).map(EntryPoint::getName).collect(Collectors.toList()));

		// A separate ModuleService reading the same folder sees the changes only if they were
		// written to disk; its module factory is registered first so getModule can build the
		// module.
		ModuleService reread = new ModuleService(new File(System.getProperty(ModuleService.STORAGE_DIR_PROPERTY)));
		reread.registerModuleFactory(ModuleASSiteData.MODULE_ID, new ModuleASSiteDataFactory());
		ModuleASSiteData stored = (ModuleASSiteData) reread.getModule(ModuleASSiteData.MODULE_ID);
		assertEquals("a", stored.getEntryPoint(a.getId()).getName());
		assertEquals("d", stored.getEntryPoint(b.getId()).getName());
		assertThrows(NoSuchDocumentException.class, () -> stored.getEntryPoint(c.getId()));
	}

	@Test
	void listExportsToXml() throws Exception {
		List<EntryPoint> list = Arrays.asList(entryPoint("x & y", ""), entryPoint("z", ""));
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(service.exportEntryPointsToXML(list).toXMLString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		assertEquals("EntryPoints", root.getTagName());
		// count holds the number of exported entry points.
		assertEquals("2", root.getAttribute("count"));
		Element first = (Element) root.getElementsByTagName("EntryPoint").item(0);
		assertEquals(list.get(0).getId(), first.getAttribute("id"));
		assertEquals("x & y", first.getElementsByTagName("name").item(0).getTextContent());
	}

	@Test
	void documentFetchedForTransferIsAppliedByTheParser() throws Exception {
		Site site = SiteFactory.createSite();
		site.setName("linked site");
		site = service.createSite(site);
		EntryPoint entryPoint = entryPoint("entry", site.getId());
		// XML snapshots taken before deletion are the reference that the restored documents must
		// match exactly.
		String siteXml = SiteXMLHelper.toXML(site).toXMLString();
		String entryPointXml = EntryPointXMLHelper.toXML(entryPoint).toXMLString();

		JSONArray data = new JSONArray();
		service.fetchEntryPoint(entryPoint.getId(), new HashSet<String>(), data);
		// The fetch collects two documents: the entry point and the site its start site points to.
		assertEquals(2, data.length());
		service.deleteEntryPoint(entryPoint.getId());
		service.deleteSite(site.getId());
		assertThrows(NoSuchDocumentException.class, () -> service.getEntryPoint(entryPoint.getId()));

		ParserUtilService.getInstance().addToQueueParsingDocuments(data);
		// The test polls up to 250 times at 20 ms, about five seconds, before checking, since the
		// queued documents are not restored at once.
		for (int i = 0; i < 250 && !present(entryPoint.getId()); i++)
			Thread.sleep(20);
		assertEquals(entryPointXml, EntryPointXMLHelper.toXML(service.getEntryPoint(entryPoint.getId())).toXMLString());
		assertEquals(siteXml, SiteXMLHelper.toXML(service.getSite(site.getId())).toXMLString());
	}
}
