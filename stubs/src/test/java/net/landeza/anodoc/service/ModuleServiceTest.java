package net.landeza.anodoc.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.landeza.anodoc.data.BooleanProperty;
import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.DocumentList;
import net.landeza.anodoc.data.IDHolder;
import net.landeza.anodoc.data.Module;
import net.landeza.anodoc.data.NoSuchDocumentListException;
import net.landeza.anodoc.data.StringProperty;
import net.landeza.anodoc.util.mapper.ObjectMapperUtil;
import net.landeza.asg.data.AbstractASGDocument;

class ModuleServiceTest {

	public static class NoteDocument extends AbstractASGDocument {
		public NoteDocument() { super(""); }
		public NoteDocument(String id) { super(id); }
		public NoteDocument(NoteDocument toClone) { super(toClone); }
		@Override public String getDefinedName() { return "Note"; }
		@Override public String getDefinedParentName() { return "Notes"; }
	}

	/** Creates and imports the way the generated modules do. */
	static class NoteModule extends Module {
		NoteModule() { super("notes"); }

		@SuppressWarnings("unchecked")
		DocumentList<NoteDocument> notes() {
			try { return getList("list_note"); } catch (NoSuchDocumentListException e) { return new DocumentList<>("list_note"); }
		}

		NoteDocument createNote(NoteDocument note) {
			IDHolder idh = _getIdHolder("anodoc.id.holder.note");
			note.renameTo("" + idh.getNextIdInt());
			putDocument(idh);
			DocumentList<NoteDocument> list = notes();
			list.addDocument(note);
			putList(list);
			return note;
		}

		void importNote(NoteDocument note) {
			IDHolder idh = _getIdHolder("anodoc.id.holder.note");
			idh.adjustTill(note.getId());
			putDocument(idh);
			DocumentList<NoteDocument> list = notes();
			list.addDocument(note);
			putList(list);
		}
	}

	static class NoteFactory extends AbstractModuleFactory {
		@Override public Module recreateModule(String ownerId, String copyId) { return new NoteModule(); }
		@Override public Document createDocument(String id, DataHolder context) {
			if (context.getId().equals("list_note")) return new NoteDocument(id);
			throw new RuntimeException("Unexpected document in list:" + context.getId());
		}
	}

	private static ModuleService start(File dir) {
		ModuleService service = new ModuleService(dir);
		service.registerModuleFactory("notes", new NoteFactory());
		return service;
	}

	private static NoteDocument note() {
		NoteDocument note = new NoteDocument("");
		note.setString("title_EN", "Hello");
		note.setBoolean("done", true);
		note.setInt("rank", 3);
		note.getListPropertyAnyCase("tags").add(new StringProperty("news", "news"));
		note.setInternalProperty(new BooleanProperty("ml-disabled", true));
		note.setLocked(true);
		note.setLockerId("anna");
		return note;
	}

	@Test
	void moduleAndIdHoldersSurviveARestart(@TempDir File dir) {
		ModuleService first = start(dir);
		NoteModule module = (NoteModule) first.getModule("notes");
		assertEquals("1", module.createNote(note()).getId());
		module.importNote(new NoteDocument("41"));
		first.storeModule(module);

		NoteModule read = (NoteModule) start(dir).getModule("notes");
		NoteDocument note = read.notes().getDocumentById("1");
		assertEquals("Hello", note.getString("title_EN"));
		assertTrue(note.getBoolean("done"));
		assertEquals(3, note.getInt("rank"));
		assertEquals(List.of("news"), note.copyToStringList(note.getList("tags")));
		assertTrue(((BooleanProperty) note.getInternalProperty("ml-disabled")).getboolean());
		assertEquals("anna", note.getLockerId());
		assertEquals("42", read.createNote(new NoteDocument("")).getId());
	}

	@Test
	void cloneIsIndependentAndJsonRoundTrips() throws Exception {
		NoteDocument note = note();
		NoteDocument copy = (NoteDocument) note.clone();
		((StringProperty) copy.getList("tags").get(0)).setString("changed");
		copy.setString("title_EN", "changed");
		assertEquals("news", ((StringProperty) note.getList("tags").get(0)).getString());
		assertEquals("Hello", note.getString("title_EN"));

		ObjectMapper mapper = ObjectMapperUtil.getMapperInstance();
		NoteDocument transferred = mapper.readValue(mapper.writeValueAsString(note).getBytes(StandardCharsets.UTF_8), NoteDocument.class);
		assertEquals("Hello", transferred.getString("title_EN"));
		assertEquals(List.of("news"), transferred.copyToStringList(transferred.getList("tags")));
		assertTrue(transferred.isLocked());
	}
}
