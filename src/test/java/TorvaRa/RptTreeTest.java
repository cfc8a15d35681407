/*
 * Tests the tree-drawing pattern builders against fixed expected strings.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RptTreeTest {

	@Test
	void treePattern() {
		assertEquals("TNNK--", RptTree.TreePattern(3, "|*", "N", "T", "K", "L", "-"));
	}

	@Test
	void allDotsPattern() {
		// A null pattern gives null. For three levels, "ab" is expected to give ".__.__".
		assertNull(RptTree.AllDotsPattern(3, null, ".", "_"));
		assertEquals(".__.__", RptTree.AllDotsPattern(3, "ab", ".", "_"));
	}
}
