/*
 * Checks sorting by comparison method and direction, one-based page slicing, XML output that
 * parses back with its escaped values intact, and a queued processor that keeps consuming after
 * one element throws.
 */
package net.landeza.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

import net.landeza.util.queue.QueuedProcessor;
import net.landeza.util.slicer.Segment;
import net.landeza.util.slicer.Slicer;
import net.landeza.util.sorter.IComparable;
import net.landeza.util.sorter.QuickSorter;
import net.landeza.util.sorter.SortType;
import net.landeza.util.sorter.StaticQuickSorter;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

class UtilStandInsTest {

	/** Method 1 sorts by id (numerically), method 2 by name. */
	record Item(int id, String name) implements IComparable {
		public int compareTo(IComparable o, int method) {
			Item other = (Item) o;
			return method == 1 ? BasicComparable.compareInt(id, other.id) : BasicComparable.compareString(name, other.name);
		}
	}

	@Test
	void sortsByMethodAndDirection() {
		List<Item> items = new ArrayList<>();
		for (int i : new int[]{9, 10, 3, 7, 1, 10, 5})
			items.add(new Item(i, "n" + (20 - i)));
		List<Item> asc = new QuickSorter<Item>().sort(items, new SortType(1));
		assertEquals(List.of(1, 3, 5, 7, 9, 10, 10), asc.stream().map(Item::id).toList());
		List<Item> desc = StaticQuickSorter.sort(items, new SortType(1, false));
		assertEquals(List.of(10, 10, 9, 7, 5, 3, 1), desc.stream().map(Item::id).toList());
		List<Item> byName = StaticQuickSorter.sort(items, new SortType(2, true));
		assertEquals(List.of("n10", "n10", "n11", "n13", "n15", "n17", "n19"), byName.stream().map(Item::name).toList());
	}

	@Test
	void slicesPagesOneBased() {
		List<Integer> data = Arrays.asList(0, 1, 2, 3, 4, 5, 6);
		assertEquals(List.of(3, 4, 5), Slicer.slice(new Segment(2, 3), data).getSliceData());
		assertEquals(List.of(6), Slicer.slice(new Segment(3, 3), data).getSliceData());
		assertEquals(List.of(), Slicer.slice(new Segment(4, 3), data).getSliceData());
	}

	@Test
	void writesWellFormedEscapedXml() throws Exception {
		XMLNode root = new XMLNode("Boxs");
		root.addAttribute(new XMLAttribute("count", 1));
		XMLNode box = new XMLNode("Box");
		box.addAttribute(new XMLAttribute("id", "a\"<b>"));
		box.setContent("x & <y>");
		root.addChildNode(box);
		Element parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(root.toString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		assertEquals("1", parsed.getAttribute("count"));
		Element child = (Element) parsed.getElementsByTagName("Box").item(0);
		assertEquals("a\"<b>", child.getAttribute("id"));
		assertEquals("x & <y>", child.getTextContent());
	}

	@Test
	void queuedProcessorWorksOnItsOwnThreadAndSurvivesFailures() throws Exception {
		CountDownLatch done = new CountDownLatch(2);
		QueuedProcessor<String> p = new QueuedProcessor<>("test", e -> {
			done.countDown();
			if (e.equals("bad"))
				throw new IllegalStateException("fails");
		}, 10, LoggerFactory.getLogger("test"));
		p.start();
		p.addToQueue("bad");
		p.addToQueue("good");
		assertEquals(true, done.await(5, TimeUnit.SECONDS));
	}
}
