/*
 * Tests two model containers: value sequences kept per attribute, and a list that pairs strings
 * with objects and finds entries by string or by object reference.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Objects;

import org.junit.jupiter.api.Test;

class DexiModelListsTest {

	/**
	 * Builds a sequence of integer values 0 to aLength-1.
	 */
	static DexiValueSequence seq(int aLength) {
		DexiValueSequence s = new DexiValueSequence();
		for (int i = 0; i < aLength; i++) s.add(new DexiIntSingle(i));
		return s;
	}

	@Test
	void valueSequencesByAttribute() {
		DexiAttribute a = new DexiAttribute("a"), b = new DexiAttribute("b");
		DexiValueSequences s = new DexiValueSequences();
		DexiValueSequence sa = seq(3);
		s.AddSequence(a, sa);
		s.AddSequence(b, seq(5));
		assertEquals(2, s.getCount());
		assertEquals(5, s.getMaxLength());
		assertSame(sa, s.getValues(a));
		assertSame(sa.get(1), s.getValue(a, 1));
		// An index past the end and an unknown attribute both give null rather than throwing.
		assertNull(s.getValue(a, 3));
		assertNull(s.getValue(new DexiAttribute("c"), 0));
		// Setting a null sequence removes the attribute, so the count drops to 1.
		s.setValues(a, null);
		assertNull(s.getValues(a));
		assertEquals(1, s.getCount());
		s.DeleteSequence(b);
		assertEquals(0, s.getCount());
		assertEquals(0, s.getMaxLength());
	}

	/** Equal when the names are equal. */
	static class Named extends DexiObject {
		Named(String aName) { super(aName, null); }
		/**
		 * Name-based equality lets the test tell equal objects apart from the same object in
		 * IndexOfObject.
		 */
		@Override public boolean equals(Object o) { return o instanceof Named && Objects.equals(getName(), ((Named) o).getName()); }
		@Override public int hashCode() { return Objects.hashCode(getName()); }
	}

	@Test
	void namedListsFindByNameAndByReference() {
		Named a = new Named("a"), b = new Named("b");
		DexiStrings<Named> l = new DexiStrings<Named>();
		l.Add(a);
		l.Add(b);
		l.Add(null);
		// Pairs the string "b" with object a, so "b" and a each now occur twice.
		l.Add("b", a);
		// IndexOf returns the first matching string, index 1, not the later one at index 3. A null
		// string is found at the null entry.
		assertEquals(1, l.IndexOf("b"));
		assertEquals(2, l.IndexOf((String) null));
		assertEquals(-1, l.IndexOf("c"));
		assertEquals(1, l.IndexOfObject(b));
		// IndexOfObject compares references, so an equal but distinct Named is not found.
		assertEquals(-1, l.IndexOfObject(new Named("b")));
		assertEquals(Arrays.asList(a, b, null, a), l.ToList());
		// Entries added by object alone take the object's name, and the null entry gives a null
		// string.
		assertEquals(Arrays.asList("a", "b", null, "b"), l.ToStrings());
	}
}
