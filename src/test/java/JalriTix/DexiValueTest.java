/*
 * Tests the value kinds a model attribute can hold: integer single, interval and set,
 * distribution, float single and interval, and undefined. Values are parsed from text and written
 * back, created from a type code, copied, and reduced to their simplest kind. The tests also cover
 * comparison by method code, equality, membership and bounds, reversal, undo snapshots, and the
 * refusals of the undefined value.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IUndoable;
import TorvaRa.IntInterval;
import java.util.List;
import java.util.function.UnaryOperator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DexiValueTest {
	/**
	 * TEXTS and KINDS run in parallel: each text must parse to the class at the same index.
	 */
	static final String[] TEXTS = {"2", "1:3", "{0;2;3}", "<0.3/0/0.7>", "2.5", "1.5:3", "?"};
	static final Class<?>[] KINDS = {DexiIntSingle.class, DexiIntInterval.class, DexiIntSet.class,
		DexiDistribution.class, DexiFltSingle.class, DexiFltInterval.class, DexiUndefinedValue.class};

	/**
	 * Helpers: v parses text into a value, s writes a value back as text, and cmp parses two texts
	 * and compares them with a method code.
	 */
	static DexiValue v(String aStr) { return DexiValue.FromString(aStr, true); }
	static String s(DexiValue aValue) { return DexiValue.ToString(aValue, true, -1); }
	static int cmp(String a, String b, int aMethod) { return DexiValue.CompareValues(v(a), v(b), aMethod); }

	@Test
	void textGivesEachKindAndReadsBack() {
		for (int i = 0; i < TEXTS.length; i++) {
			DexiValue lVal = v(TEXTS[i]);
			assertEquals(KINDS[i], lVal.getClass(), TEXTS[i]);
			assertEquals(TEXTS[i], s(lVal));
			// Round trip through the type code: a fresh value of the same type, set from
			// getAsString, must hold the same value.
			DexiValue lBack = DexiValue.CreateValue(lVal.getValueType());
			lBack.setAsString(lVal.getAsString());
			assertTrue(lBack.SameValue(lVal), TEXTS[i]);
		}
		assertArrayEquals(new int[]{0, 2, 3}, v("{0;2;3}").getAsIntSet());
		assertArrayEquals(new double[]{0.3, 0, 0.7}, v("<0.3/0/0.7>").getAsDistribution().Distr);
		assertInstanceOf(DexiUndefinedValue.class, v("Undefined"));
		// Text that fits no kind fails with EDexiError, and the message quotes the whole input.
		for (String lBad : new String[]{"x", "{a}"}) {
			EDexiError e = assertThrows(EDexiError.class, () -> v(lBad));
			assertEquals("Errorneous value(s): \"" + lBad + "\"", e.getMessage());
		}
		DexiValue[] lInts = {new DexiIntSingle(0), new DexiIntInterval(), new DexiIntSet(null)};
		// Each pair is an input and the part quoted in the error. For "a:b" only "a", the first
		// bad bound, is quoted.
		String[][] lBadInts = {{"x", "x"}, {"a:b", "a"}, {"{a}", "{a}"}};
		for (int i = 0; i < lInts.length; i++) {
			DexiValue lInt = lInts[i];
			String[] lBad = lBadInts[i];
			EDexiError e = assertThrows(EDexiError.class, () -> lInt.setAsString(lBad[0]));
			assertEquals("Errorneous Integer value(s): \"" + lBad[1] + "\"", e.getMessage());
		}
	}

	@Test
	void createAndCopyValue() {
		// Type code 0 gives null, and codes 1 to 7 each give a value that reports that code. A
		// fresh value of code 3 prints as 0:0.
		assertNull(DexiValue.CreateValue(0));
		for (int t = 1; t <= 7; t++) {
			assertEquals(t, DexiValue.CreateValue(t).getValueType());
		}
		assertEquals("0:0", s(DexiValue.CreateValue(3)));
		for (String lText : TEXTS) {
			DexiValue lVal = v(lText);
			if (!lVal.getIsDefined()) continue;
			DexiValue lCopy = DexiValue.CopyValue(lVal);
			assertNotSame(lVal, lCopy);
			assertTrue(DexiValue.ValuesAreEqual(lVal, lCopy), lText);
			// Changing the original after copying leaves the copy's text unchanged, so the copy
			// holds its own data.
			lVal.setAsInteger(7);
			assertEquals(lText, s(lCopy));
		}
	}

	@Test
	void simplifyAndCompactPickTheSimplestKind() {
		// SimplifyValue and CompactValue are expected to give the same results on every case
		// below.
		for (UnaryOperator<DexiValue> lOp : List.<UnaryOperator<DexiValue>>of(DexiValue::SimplifyValue, DexiValue::CompactValue)) {
			DexiValue lSingle = lOp.apply(v("2:2"));
			assertInstanceOf(DexiIntSingle.class, lSingle);
			assertEquals(2, lSingle.getAsInteger());
			assertEquals("1:3", s(assertInstanceOf(DexiIntInterval.class, lOp.apply(v("{1;2;3}")))));
			// <1/0/1> has nonzero entries only at 0 and 2, so it becomes the set {0;2}.
			assertEquals("{0;2}", s(assertInstanceOf(DexiIntSet.class, lOp.apply(v("<1/0/1>")))));
			assertEquals("2.5", s(assertInstanceOf(DexiFltSingle.class, lOp.apply(v("2.5:2.5")))));
			// A value that is already in its simplest kind comes back as the same object.
			for (String lText : new String[]{"2", "1:3", "{0;2}", "<0.3/0/0.7>", "2.5", "1.5:3"}) {
				DexiValue lVal = v(lText);
				assertSame(lVal, lOp.apply(lVal), lText);
			}
		}
	}

	@Test
	void compareValuesByMethod() {
		// The expected results are 1 for equal, 2 for less, 3 for greater and 0 for incomparable.
		// Method codes 0 to 3 are used with singles, intervals, sets and distributions.
		assertEquals(1, cmp("2", "2", 0));
		assertEquals(2, cmp("2", "3", 0));
		assertEquals(3, cmp("3", "2", 0));
		assertEquals(2, cmp("1:2", "2:3", 1));
		// Overlapping intervals 1:3 and 2:2, and an empty set against {0;2}, are incomparable.
		assertEquals(0, cmp("1:3", "2:2", 1));
		assertEquals(3, cmp("{1;3}", "{0;2}", 2));
		assertEquals(0, cmp("{}", "{0;2}", 2));
		assertEquals(2, cmp("<1/0>", "<0/0.5/0.5>", 3));
		assertEquals(1, cmp("<0.5/0.5>", "<0.5/0.5>", 3));
		assertEquals(2, cmp("2.5", "3", 0));
		assertEquals(3, cmp("1.5:3", "1:2.5", 1));
		assertEquals(2, v("{0;2}").CompareWith(v("{1;3}")));
		// An undefined value or a null on either side gives 0.
		assertEquals(0, cmp("?", "2", 0));
		assertEquals(0, DexiValue.CompareValues(v("2"), null, 0));
	}

	@Test
	void valuesAreEqual() {
		// Set order does not matter, null equals null, and the kinds must match: 2 is not equal to
		// 2:2. Undefined is not equal even to itself.
		assertTrue(DexiValue.ValuesAreEqual(v("{0;2}"), v("{2;0}")));
		assertTrue(DexiValue.ValuesAreEqual(null, null));
		assertFalse(DexiValue.ValuesAreEqual(v("1:3"), v("1:2")));
		assertFalse(DexiValue.ValuesAreEqual(v("2"), v("2:2")));
		assertFalse(DexiValue.ValuesAreEqual(v("2"), null));
		assertFalse(DexiValue.ValuesAreEqual(v("?"), v("?")));
	}

	@Test
	void memberAndBounds() {
		DexiValue lSet = v("{0;2;3}");
		assertTrue(lSet.Member(2));
		assertFalse(lSet.Member(1));
		// A distribution contains an index whose entry is nonzero: 0.7 at index 2, but 0 at index
		// 1.
		assertTrue(v("<0.3/0/0.7>").Member(2));
		assertFalse(v("<0.3/0/0.7>").Member(1));
		assertTrue(v("1:3").Member(3));
		assertFalse(v("1:3").Member(4));
		assertTrue(v("1.5:3").Member(1.5));
		assertTrue(v("2:4").InBounds(1, 5));
		assertFalse(v("3:6").InBounds(1, 5));
		// An empty set lies within any bounds. The interval 1.5:3 is not within 2..3 because its
		// low end is below 2.
		assertTrue(v("{}").InBounds(1, 5));
		assertFalse(v("1.5:3").InBounds(2.0, 3.0));
		// IntoBounds(1, 3) clips each kind: 5 becomes 3 and 0:5 becomes 1:3. Set members outside
		// the range are dropped. Distribution entries outside the range are zeroed without
		// rescaling, so the 0.3 at index 0 goes and the 0.7 stays.
		String[][] lInto = {{"5", "3"}, {"0:5", "1:3"}, {"{0;2;5}", "{2}"}, {"<0.3/0/0.7>", "<0/0/0.7>"}, {"4.5", "3"}, {"0.5:4.5", "1:3"}};
		for (String[] lCase : lInto) {
			DexiValue lVal = v(lCase[0]);
			lVal.IntoBounds(1, 3);
			assertEquals(lCase[1], s(lVal), lCase[0]);
		}
	}

	@Test
	void reverseIntegerKinds() {
		// Reverse(0, 4) maps each integer i to 4-i: 3 becomes 1, 0:1 becomes 3:4 and {0;3} becomes
		// {4;1}, written {1;4}. The distribution entries at 0 and 1 move to positions 4 and 3.
		String[][] lCases = {{"3", "1"}, {"0:1", "3:4"}, {"{0;3}", "{1;4}"}, {"<0.3/0.7>", "<0/0/0/0.7/0.3>"}};
		for (String[] lCase : lCases) {
			DexiIntValue lVal = (DexiIntValue) v(lCase[0]);
			lVal.Reverse(0, 4);
			assertEquals(lCase[1], s(lVal), lCase[0]);
		}
	}

	@Test
	void undoStateRestoresValue() {
		DexiValue lVal = v("{0;2}");
		// The snapshot keeps {0;2}. After the change, the state differs from the snapshot, and
		// restoring it brings back the old text.
		IUndoable lState = lVal.GetUndoState();
		lVal.setAsIntSet(new int[]{1});
		assertFalse(lVal.EqualStateAs(lState));
		lVal.SetUndoState(lState);
		assertEquals("{0;2}", s(lVal));
		assertTrue(lVal.EqualStateAs(lState));
	}

	@Test
	void undefinedValueRefusesTypedAccess() {
		DexiValue u = v("?");
		// Every typed getter and setter must throw on an undefined value, including setAsString
		// with a defined value such as "3".
		List<Executable> lOps = List.of(u::getAsInteger, () -> u.setAsInteger(1), u::getAsFloat, () -> u.setAsFloat(1),
			u::getLowInt, u::getHighInt, u::getLowFloat, u::getHighFloat,
			() -> u.setAsIntInterval(new IntInterval()), () -> u.setAsFltInterval(new FltInterval()),
			u::getAsIntSet, () -> u.setAsIntSet(new int[]{1}), u::getAsDistribution, () -> u.setAsDistribution(new Distribution()),
			() -> u.setAsString("3"));
		for (Executable lOp : lOps) {
			assertTrue(assertThrows(EDexiError.class, lOp).getMessage().startsWith("Attempted operation on an undefined value"));
		}
		// Only "?" and "Undefined" are accepted as text, and the value still prints as "?".
		u.setAsString("?");
		u.setAsString("Undefined");
		assertEquals("?", s(u));
		assertEquals(0, u.CompareWith(v("2")));
		assertEquals(0, DexiValue.CompareValues(v("2"), u, 0));
		assertFalse(u.Member(0));
		assertFalse(u.Member(0.0));
	}
}
