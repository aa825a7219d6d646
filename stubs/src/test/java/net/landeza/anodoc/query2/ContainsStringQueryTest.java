package net.landeza.anodoc.query2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.StringProperty;
import net.landeza.anodoc.query2.string.ContainsStringQuery;

class ContainsStringQueryTest {

	@Test
	void findsTextAndListElementsIgnoringCase() {
		Document page = new Document("1");
		page.setString("title_EN", "Welcome <Page>");
		page.getListPropertyAnyCase("tags").add(new StringProperty("news", "news"));
		Document other = new Document("2");
		other.setString("title_EN", "Other");

		QueryResult result = new QueryResult();
		for (Document d : List.of(page, other))
			result.add(new ContainsStringQuery("page").match(d));
		assertEquals(1, result.getEntries().size());
		QueryResultEntry entry = result.getEntries().get(0);
		assertEquals("1", entry.getMatchedDocument().getId());
		assertEquals("title_EN", entry.getMatchedProperty().getId());
		assertEquals("Welcome &lt;<b>Page</b>&gt;", entry.getInfo().toHtml());

		assertEquals("tags", new ContainsStringQuery("NEWS").match(page).get(0).getMatchedProperty().getId());
		assertTrue(new ContainsStringQuery(null).match(page).isEmpty());
	}
}
