/*
 * Checks that the action service MetaFactory returns after registration merges the generic and
 * custom action stores. One document is created in each child service, then listed, fetched by id
 * and searched by property through the merged service. Ids seen through the merged service carry a
 * G- prefix for generic documents and a C- prefix for custom ones.
 */
package net.landeza.anosite.gen.asaction.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.landeza.anodoc.service.ModuleService;
import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.config.CMSServiceRegistration;
import net.landeza.anosite.gen.asaction.data.ActionDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.anosite.gen.ascustomaction.data.CustomActionDefBuilder;
import net.landeza.anosite.gen.ascustomaction.service.IASCustomActionService;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDef;
import net.landeza.anosite.gen.asgenericaction.data.GenericActionDefBuilder;
import net.landeza.anosite.gen.asgenericaction.service.IASGenericActionService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ASActionServiceFederationTest {

	@TempDir
	static Path storage;

	@BeforeAll
	static void start() {
		System.setProperty(ModuleService.STORAGE_DIR_PROPERTY, storage.toString());
		CMSServiceRegistration.register();
	}

	private static List<String> ids(List<ActionDef> list) {
		return list.stream().map(ActionDef::getId).collect(Collectors.toList());
	}

	@Test
	void listsAndFindsTheDocumentsOfBothChildren() {
		GenericActionDef generic = MetaFactory.get(IASGenericActionService.class, Extension.LOCAL)
				.createGenericActionDef(new GenericActionDefBuilder().name("federatedGeneric").clazz("g.Action").build());
		CustomActionDef custom = MetaFactory.get(IASCustomActionService.class, Extension.LOCAL)
				.createCustomActionDef(new CustomActionDefBuilder().name("federatedCustom").clazz("c.Action").build());
		IASActionService federated = MetaFactory.get(IASActionService.class, Extension.LOCAL);

		// Uses containsAll rather than equality, since the storage may already hold other actions.
		assertTrue(ids(federated.getActionDefs()).containsAll(List.of("G-" + generic.getId(), "C-" + custom.getId())));
		assertEquals("federatedGeneric", federated.getActionDef("G-" + generic.getId()).getName());
		assertEquals("c.Action", federated.getActionDef("C-" + custom.getId()).getClazz());
		// Only the custom document has this name, so the search returns exactly its prefixed id.
		assertEquals(List.of("C-" + custom.getId()), ids(federated.getActionDefsByProperty("name", "federatedCustom")));
		// An id with a known prefix but no stored document throws instead of returning null.
		assertThrows(ASActionServiceException.class, () -> federated.getActionDef("G-999999"));
	}
}
