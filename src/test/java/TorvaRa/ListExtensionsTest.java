/*
 * Tests the list helpers that replace a list's contents, add an item only when it is absent, and
 * remove either the first match or every match.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListExtensionsTest {

	@Test
	void setToAndInclude() {
		ArrayList<Object> l = new ArrayList<>(List.of(1, 2));
		// A single item replaces the whole contents, and a list replaces them with its items.
		ListExtensions.SetTo__$mapped__(l, (Object) 5);
		assertEquals(List.of(5), l);
		ListExtensions.SetTo__$mapped__(l, List.of(7, 8));
		assertEquals(List.of(7, 8), l);
		// 7 is already present, so only 9 is appended.
		ListExtensions.Include__$mapped__(l, (Object) 7);
		ListExtensions.Include__$mapped__(l, (Object) 9);
		assertEquals(List.of(7, 8, 9), l);
	}

	@Test
	void excludeFirstOrAll() {
		ArrayList<Object> l = new ArrayList<>(List.of(1, 2, 1, 2));
		// With false, only the first 1 is removed. With true, every 2 goes.
		ListExtensions.Exclude__$mapped____(l, (Object) 1, false);
		assertEquals(List.of(2, 1, 2), l);
		ListExtensions.Exclude__$mapped____(l, (Object) 2, true);
		assertEquals(List.of(1), l);
	}
}
