/*
 * Tests DexiDiscretizeFunction, which maps one continuous input to a discrete output through
 * sorted bounds. att builds the output attribute, fnc adds bounds 10, 20, 30 and enters values,
 * and bounds and vals flatten a function for array asserts. The tests cover bound editing, derived
 * values, consistency against the input order, evaluation at bound edges, summaries, text save and
 * load, copying and undo.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DexiDiscretizeFunctionTest {
	static final String[] LMH = {"low", "medium", "high"};

	/** Output "out" on a discrete scale with one continuous input "x" of the given order. */
	static DexiAttribute att(int aInpOrder, String... aNames) {
		DexiAttribute lInp = new DexiAttribute("x");
		lInp.setScale(new DexiContinuousScale());
		// Tests use order 1 for an increasing input and 2 for a decreasing one.
		lInp.getScale().setOrder(aInpOrder);
		DexiAttribute lOut = new DexiAttribute("out");
		lOut.setScale(new DexiDiscreteScale(aNames));
		lOut.AddInput(lInp);
		return lOut;
	}

	/** Bounds 10 (]), 20 ([), 30 (]) ... one per value after the first; values >= 0 are entered. */
	static DexiDiscretizeFunction fnc(DexiAttribute aAtt, int... aVals) {
		DexiDiscretizeFunction f = new DexiDiscretizeFunction(aAtt);
		// Association is 1 only when i is 2; saved text shows association 0 as "]" and 1 as "[".
		for (int i = 1; i < aVals.length; i++) f.AddBound(10 * i, i == 2 ? 1 : 0);
		// A negative entry leaves that interval unentered, so its value is derived from the
		// entered ones.
		for (int i = 0; i < aVals.length; i++) if (aVals[i] >= 0) f.SetIntervalVal(i, aVals[i], true);
		return f;
	}

	static double[] bounds(DexiDiscretizeFunction f) {
		// The count includes the -INF and +INF ends, so two inner bounds give four entries.
		double[] r = new double[f.getBoundCount()];
		for (int i = 0; i < r.length; i++) r[i] = f.getBoundValue(i);
		return r;
	}

	static int[] vals(DexiDiscretizeFunction f) {
		int[] r = new int[2 * f.getIntervalCount()];
		for (int i = 0; i < f.getIntervalCount(); i++) { r[2 * i] = f.getIntervalValLow(i); r[2 * i + 1] = f.getIntervalValHigh(i); }
		return r;
	}

	static final double INF = Double.POSITIVE_INFINITY;

	@Test
	void canCreateOnNeedsDiscreteOutputAndOneContinuousInput() {
		DexiAttribute a = att(1, LMH);
		assertTrue(DexiDiscretizeFunction.CanCreateOn(a));
		DexiAttribute c = new DexiAttribute("c");
		c.setScale(new DexiContinuousScale());
		c.AddInput(a.getInputs(0));
		assertFalse(DexiDiscretizeFunction.CanCreateOn(c));
		a.AddInput(new DexiAttribute("y"));
		assertFalse(DexiDiscretizeFunction.CanCreateOn(a));
	}

	@Test
	void addChangeAndRemoveBounds() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 2);
		// AddBound returns the new bound's index: 10 goes in at 1, then 5 sorts before it, also
		// lands at 1 and pushes 10 to 2; interval 0 stays entered and the new part does not.
		assertEquals(1, f.AddBound(10, 0));
		assertEquals(1, f.AddBound(5, 1));
		assertArrayEquals(new double[]{-INF, 5, 10, INF}, bounds(f));
		assertTrue(f.getIntervalEntered(0));
		assertFalse(f.getIntervalEntered(1));
		assertFalse(f.CanAddBound(10));
		assertFalse(f.CanAddBound(INF));
		assertTrue(f.CanAddBound(7));
		assertEquals(1, f.ChangeBound(1, 7));
		assertArrayEquals(new double[]{-INF, 7, 10, INF}, bounds(f));
		// Moving bound 1 past 10 re-sorts it to index 2, which is returned, and its association 1
		// moves with it.
		assertEquals(2, f.ChangeBound(1, 12));
		assertArrayEquals(new double[]{-INF, 10, 12, INF}, bounds(f));
		assertEquals(1, f.getBound(2).getAssociation());
		assertEquals(2, f.ChangeBound(2, 15, 0));
		assertEquals(0, f.getBound(2).getAssociation());
		f = fnc(att(1, LMH), 0, 1, 2);
		assertEquals(2, f.ChangeBound(2, 15));
		assertArrayEquals(new double[]{-INF, 10, 15, INF}, bounds(f));
		assertArrayEquals(new int[]{0, 0, 1, 1, 2, 2}, vals(f));
		assertTrue(f.getIntervalEntered(2));
	}

	@Test
	void removeBoundJoinsEnteredIntervals() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, 1, 2);
		// RemoveBound returns the removed bound, and the two entered intervals around 10 join into
		// one entered [0,1].
		assertEquals(10, f.RemoveBound(1).getBound());
		assertArrayEquals(new double[]{-INF, 20, INF}, bounds(f));
		assertArrayEquals(new int[]{0, 1, 2, 2}, vals(f));
		assertTrue(f.getIntervalEntered(0));
	}

	@Test
	void updateValuesNarrowsOtherIntervals() {
		// outputs 0..4, interval 0 entered as 1 and interval 2 as 3: interval 1 becomes [1,3]
		DexiDiscretizeFunction f = fnc(att(1, "a", "b", "c", "d", "e"), 1, -1, 3, -1);
		// The last interval runs from the entered 3 up to the top value 4.
		assertArrayEquals(new int[]{1, 1, 1, 3, 3, 3, 3, 4}, vals(f));
		assertFalse(f.getIntervalEntered(1));
		assertEquals(2, f.getEntCount());
	}

	@Test
	void consistencyFollowsInputOrder() {
		// Under the increasing order values may only rise; 2,1,0 clashes with interval 0 at
		// intervals 1 and 2, and the decreasing order turns both cases around.
		DexiDiscretizeFunction up = fnc(att(1, LMH), 0, -1, 2);
		assertTrue(up.IsConsistent());
		assertArrayEquals(new int[0], up.IntervalInconsistentWith(0));
		DexiDiscretizeFunction bad = fnc(att(1, LMH), 2, 1, 0);
		assertFalse(bad.IsConsistent());
		assertArrayEquals(new int[]{1, 2}, bad.IntervalInconsistentWith(0));
		DexiDiscretizeFunction down = fnc(att(2, LMH), 2, 1, 0);
		assertTrue(down.IsConsistent());
		DexiDiscretizeFunction downBad = fnc(att(2, LMH), 0, -1, 2);
		assertFalse(downBad.IsConsistent());
		assertArrayEquals(new int[]{0}, downBad.IntervalInconsistentWith(2));
	}

	@Test
	void actualOrderAndArgAffects() {
		DexiAttribute a = att(1, LMH);
		// Expected codes follow Values: 1 for an empty function, 2 rising, 3 falling, 0 mixed; the
		// input affects the output only when entered values differ.
		assertEquals(1, new DexiDiscretizeFunction(a).ActualOrder());
		assertFalse(new DexiDiscretizeFunction(a).ArgAffects(0));
		assertFalse(fnc(a, 1, 1).ArgAffects(0));
		assertEquals(2, fnc(a, 0, 1, 2).ActualOrder());
		assertEquals(3, fnc(a, 2, 1, 0).ActualOrder());
		DexiDiscretizeFunction f = fnc(a, 0, 2, 1);
		assertEquals(0, f.ActualOrder());
		assertTrue(f.ArgAffects(0));
	}

	@Test
	void adaptIntervalsToInputScale() {
		DexiAttribute a = att(1, LMH);
		// Input bounds 10 and 20 replace four intervals with three, with 20 as "[", and clear
		// every entered value.
		a.getInputs(0).getScale().setBGLow(10);
		a.getInputs(0).getScale().setBGHigh(20);
		DexiDiscretizeFunction f = fnc(a, 2, 2, 2, 2);
		f.AdaptIntervalsToInputScale();
		assertArrayEquals(new double[]{-INF, 10, 20, INF}, bounds(f));
		assertEquals(0, f.getBound(1).getAssociation());
		assertEquals(1, f.getBound(2).getAssociation());
		assertEquals(0, f.getEntCount());
	}

	@Test
	void reverseClassMirrorsDefinedValues() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, -1, 2);
		// Reversal maps index i to 2 - i on three values and leaves the undefined interval
		// undefined.
		f.UndefineInterval(1);
		f.ReverseClass();
		assertEquals(2, f.getIntervalValue(0).getAsInteger());
		assertFalse(f.getIntervalDefined(1));
		assertEquals(0, f.getIntervalValue(2).getAsInteger());
	}

	@Test
	void evaluateGivesTheIntervalValue() throws Throwable {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, 1, 2);
		assertEquals(0, f.Evaluate(new double[]{5}).getAsInteger());
		assertEquals(0, f.Evaluate(new double[]{10}).getAsInteger()); // bound 10 "]"
		assertEquals(1, f.Evaluate(new double[]{19.9}).getAsInteger());
		assertEquals(2, f.Evaluate(new double[]{20}).getAsInteger()); // bound 20 "["
		// Integer input is read the same way; any argument count but one gives null, and
		// evaluating a list of strings throws.
		assertEquals(1, f.Evaluate(new int[]{15}).getAsInteger());
		assertNull(f.Evaluate(new double[]{1, 2}));
		assertNull(f.Evaluate(new int[0]));
		assertThrows(EDexiEvaluationError.class, () -> f.Evaluation(new ArrayList<String>()));
	}

	@Test
	void summaryOfEnteredAndDerivedIntervals() {
		// Intervals 0 and 3 are entered, so 2 of 4 are defined; derived intervals 1 and 2 are both
		// [0,1], giving class counts 3, 3 and 0.
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, -1, -1, 1);
		assertEquals("2/4", f.getItemRatio());
		assertEquals(0.5, f.getDefined(), 1e-9);
		assertEquals(0.75, f.getDetermined(), 1e-9);
		assertEquals(3, f.getClassCount(0));
		assertEquals(0, f.getClassCount(2));
		assertEquals("Intervals: 2/4 (50%), determined: 75% [3;3;0]", f.getFunctString());
		// "O" with consistency checking on, "o" with it off, and "X" when values fall against the
		// increasing order.
		assertEquals("O", f.getFunctStatus());
		f.setUseConsist(false);
		assertEquals("o", f.getFunctStatus());
		assertEquals("X", fnc(att(1, LMH), 2, -1, -1, 0).getFunctStatus());
	}

	static List<String> save(DexiDiscretizeFunction f, int aType, boolean aAll) {
		DexiSettings s = new DexiSettings();
		s.setFncDataType(aType);
		s.setFncDataAll(aAll);
		return f.SaveToStringList(s);
	}

	static int[] load(DexiDiscretizeFunction f, List<String> aLines, int aType) {
		DexiSettings s = new DexiSettings();
		s.setFncDataType(aType);
		VarParameter<Integer> lLoaded = new VarParameter<Integer>(-1), lChanged = new VarParameter<Integer>(-1);
		f.LoadFromStringList(new ArrayList<String>(aLines), s, lLoaded, lChanged);
		return new int[]{lLoaded.Value, lChanged.Value};
	}

	@Test
	void saveWritesHeaderBoundAndValueLines() {
		List<String> l = save(fnc(att(1, LMH), 1, -1, 2), 0, true);
		// Header, then 1-based interval lines with the value in the fourth field and "+" or "-"
		// for entered, and bound lines with value and bracket; without FncDataAll derived interval
		// 2 is omitted, and type 1 writes 0-based indexes.
		assertEquals(List.of("\tx\t\tout", "1\t\t\tmedium\t+", "\t10\t]\t", "2\t\t\tmedium:high\t-", "\t20\t[\t", "3\t\t\thigh\t+"), l);
		assertEquals(List.of("\tx\t\tout", "1\t\t\t1", "\t10\t]\t", "\t20\t[\t", "3\t\t\t2"), save(fnc(att(1, LMH), 1, -1, 2), 1, false));
	}

	@Test
	void saveAndLoadRoundTrip() {
		DexiAttribute a = att(1, LMH);
		DexiDiscretizeFunction f = fnc(a, 1, -1, 2, -1);
		for (int lType = 0; lType <= 2; lType++) {
			for (boolean lAll : new boolean[]{false, true}) {
				DexiDiscretizeFunction g = new DexiDiscretizeFunction(a);
				// Every type and flag must read back to an equal function; the second count is 4
				// when all intervals are written and 2 when only entered ones are.
				assertArrayEquals(new int[]{3, lAll ? 4 : 2}, load(g, save(f, lType, lAll), lType), lType + " " + lAll);
				assertTrue(g.EqualStateAs(f), lType + " " + lAll);
			}
		}
	}

	@Test
	void enteredDistributionIsAValidOutput() {
		DexiAttribute a = att(1, "none", "mild", "severe", "fatal");
		DexiDiscretizeFunction f = new DexiDiscretizeFunction(a);
		// Bounds 4, 9 and 15.5 give four intervals; interval 1 holds a distribution and interval 2
		// stays derived, yet it still round-trips by name.
		f.AddBound(4, 0);
		f.AddBound(9, 1);
		f.AddBound(15.5, 0);
		f.SetIntervalVal(0, 0, true);
		f.SetIntervalValue(1, DexiValue.FromString("<0/0.75/0.25>", true), true);
		f.SetIntervalVal(3, 3, true);
		assertTrue(f.IsConsistent());
		DexiDiscretizeFunction g = new DexiDiscretizeFunction(a);
		load(g, save(f, 0, false), 0);
		assertTrue(g.EqualStateAs(f));
	}

	@Test
	void loadWithNothingUsableKeepsTheFunction() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 1, 2);
		DexiDiscretizeFunction lOld = (DexiDiscretizeFunction) f.CopyFunction();
		// A junk line, a bound that is no number and a line for interval 9, beyond the two
		// intervals, are all skipped, so both counts are 0 and f is unchanged.
		assertArrayEquals(new int[]{0, 0}, load(f, List.of("\tx\t\tout", "junk", "\tnan?\t]\t", "9\t\t\tlow\t+"), 0));
		assertTrue(f.EqualStateAs(lOld));
		assertArrayEquals(new int[]{0, 0}, load(f, List.of(), 0));
	}

	@Test
	void loadOfAnUnparsableValueThrows() {
		DexiDiscretizeFunction f = new DexiDiscretizeFunction(att(1, LMH));
		// A name mismatch reports the token twice since it is the whole value text; type 2 "4"
		// maps to index 3, beyond three values, and type 1 "x" is no integer.
		EDexiError e = assertThrows(EDexiError.class, () -> load(f, List.of("1\t\t\tbogus\t+"), 0));
		assertEquals(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseInt, "bogus", "bogus"), e.getMessage());
		e = assertThrows(EDexiError.class, () -> load(f, List.of("1\t\t\t4"), 2));
		assertEquals(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseOutOfBounds, "4"), e.getMessage());
		e = assertThrows(EDexiError.class, () -> load(f, List.of("1\t\t\tx"), 1));
		assertEquals(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseInt, "x", "x"), e.getMessage());
	}

	@Test
	void copyAndAssignGiveEqualIndependentFunctions() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, 1);
		f.setName("fn");
		DexiDiscretizeFunction c = (DexiDiscretizeFunction) f.CopyFunction();
		DexiDiscretizeFunction a = new DexiDiscretizeFunction(f.getAttribute());
		a.AssignFunction(f);
		assertTrue(c.EqualStateAs(f));
		assertTrue(a.EqualStateAs(f));
		assertEquals("fn", a.getName());
		// Changing the copy and the assigned function must leave f untouched, so neither shares
		// bounds or cells with f.
		c.getBound(1).setBound(15);
		c.ReverseClass();
		a.getValueCell(0).setEntered(false);
		assertEquals(10, f.getBoundValue(1));
		assertArrayEquals(new int[]{0, 0, 1, 1}, vals(f));
		assertTrue(f.getIntervalEntered(0));
		assertFalse(f.EqualStateAs(c));
	}

	@Test
	void undoStateRestoresTheFunction() {
		DexiDiscretizeFunction f = fnc(att(1, LMH), 0, 1);
		TorvaRa.IUndoable s = f.GetUndoState();
		// The saved state must stay as it was while f changes, so restoring it brings back the two
		// intervals.
		f.AddBound(30, 0);
		f.SetIntervalVal(0, 2, true);
		assertFalse(f.EqualStateAs(s));
		f.SetUndoState(s);
		assertTrue(f.EqualStateAs(s));
		assertArrayEquals(new int[]{0, 0, 1, 1}, vals(f));
	}
}
