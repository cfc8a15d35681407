/*
 * Tests the character set's include, exclude and copy, and set equality that ignores order.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SetOfCharTest {

	@Test
	void includeExcludeAndCopy() {
		SetOfChar s = new SetOfChar();
		s.Include('a');
		s.Include('b');
		// Including 'a' a second time changes nothing.
		s.Include('a');
		assertEquals("ab", s.getChars());
		SetOfChar c = SetOfChar.CopySet(s);
		// Changing the copy leaves the source at "ab".
		c.Include('z');
		assertEquals("ab", s.getChars());
		// Text given to the constructor keeps its repeats, and Exclude removes only the first 'b',
		// leaving "aab".
		SetOfChar d = new SetOfChar("abab");
		d.Exclude('b');
		assertEquals("aab", d.getChars());
	}

	@Test
	void equalSetsIgnoresOrder() {
		// EqualSets is called here with SetOfInt values and must ignore element order.
		assertTrue(SetOfChar.EqualSets(new SetOfInt(1, 2, 3), new SetOfInt(3, 1, 2)));
		assertFalse(SetOfChar.EqualSets(new SetOfInt(1, 2), new SetOfInt(1, 3)));
	}
}
