/*
 * Tests the probabilistic evaluation of a dynamic trace. Three alternatives over one three-valued
 * attribute are traced, and ProbEvaluate combines the entries from the chosen trace entry onward
 * into one alternative named after the first. The test then checks the evaluation's value and the
 * line-by-line text dump, and finally that a negative trace entry clears the result.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.Distribution;
import TorvaRa.Values;

import org.junit.jupiter.api.Test;

class DexiDynaTraceTest {

	/**
	 * Builds an alternative whose description is its name plus " desc", holding one value for the
	 * given attribute.
	 */
	static DexiAlternative alt(String aName, DexiAttribute aAtt, DexiValue aValue) {
		DexiAlternative a = new DexiAlternative(aName, aName + " desc");
		a.setValue(aAtt, aValue);
		return a;
	}

	@Test
	void probEvaluateSumsTheTracedAlternatives() {
		DexiAttribute att = new DexiAttribute("a");
		att.setScale(new DexiDiscreteScale("low", "medium", "high"));
		DexiList<DexiAttribute> atts = new DexiList<DexiAttribute>();
		atts.add(att);
		DexiDynaTrace t = new DexiDynaTrace(alt("A0", att, new DexiIntSingle(0)));
		t.AddAlternative(alt("A1", att, new DexiIntSingle(1)));
		t.AddAlternative(alt("A2", att, new DexiDistribution(0, new double[]{0, 0.5, 1.5})));
		t.setTraceEntry(1);
		t.ProbEvaluate(atts);
		assertEquals(2, t.getTraceCount());
		IDexiAlternative pe = t.getProbEvaluation();
		assertEquals("A0", pe.getName());
		assertEquals("A0 desc", pe.getDescription());
		// [0,1,0] + [0,0.25,0.75], normalized
		Distribution d = pe.getValue(att).getAsDistribution();
		// A1's single value 1 gives [0,1,0]. A2's [0,0.5,1.5] scaled to sum 1 gives [0,0.25,0.75].
		// Their sum [0,1.25,0.75], halved, gives these numbers.
		double[] lExp = {0, 0.625, 0.375};
		for (int i = 0; i < 3; i++) assertEquals(lExp[i], Values.GetDistribution(d, i), 1e-9);
		String[] lLines = t.AsString(atts).split(System.lineSeparator());
		// Four lines are expected: A0, A1, A2 and then the ProbEval line. The trace-entry line A1
		// ends with the <== mark, and A0 must not carry it.
		assertEquals(4, lLines.length);
		assertFalse(lLines[0].contains("<=="));
		assertEquals("A1:  a=1 <==", lLines[1]);
		assertEquals("ProbEval:  a=" + pe.getValue(att).getAsString(), lLines[3]);

		// A negative trace entry is expected to clear the evaluation and to report a trace count
		// of -1.
		t.setTraceEntry(-1);
		t.ProbEvaluate(atts);
		assertNull(t.getProbEvaluation());
		assertEquals(-1, t.getTraceCount());
	}
}
