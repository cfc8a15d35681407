/*
 * Tests the chart parameters of a function with several arguments. It covers stepping through the
 * fixed values of the arguments that are not on the chart axes, matching argument tuples against
 * those values, swapping the two axis arguments, and a copy constructor that shares no arrays or
 * objects with its source.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DexiFunct3DChartParametersTest {

	@Test
	void nextAndPrevChartStepLikeAnOdometer() {
		DexiFunct3DChartParameters p = new DexiFunct3DChartParameters(new int[]{3, 4, 2, 2});
		// Positions 0 and 1 hold -1 and -2 for the two axis arguments. Positions 2 and 3 count
		// like an odometer whose fastest digit is position 2, wrapping at its dimension 2 and
		// carrying into position 3. After {1,1} the count wraps to {0,0}, and PrevChart steps the
		// same path backwards.
		int[][] lSteps = {{-1, -2, 1, 0}, {-1, -2, 0, 1}, {-1, -2, 1, 1}, {-1, -2, 0, 0}};
		for (int[] lStep : lSteps) {
			p.NextChart();
			assertArrayEquals(lStep, p.getMatch());
		}
		p.PrevChart();
		assertArrayEquals(new int[]{-1, -2, 1, 1}, p.getMatch());
		p.PrevChart();
		assertArrayEquals(new int[]{-1, -2, 0, 1}, p.getMatch());
		// A tuple matches when each fixed position equals the match value and the axis positions
		// hold anything. A tuple of the wrong length does not match.
		assertTrue(p.ArgsMatch(new int[]{2, 3, 0, 1}));
		assertFalse(p.ArgsMatch(new int[]{2, 3, 1, 1}));
		assertFalse(p.ArgsMatch(new int[]{0, 0, 0}));
		// Swapping exchanges the two axis indices, while the match array keeps -1 and -2 where
		// they were.
		p.ExchangeArguments();
		assertEquals(1, p.getAtt1Idx());
		assertEquals(0, p.getAtt2Idx());
		assertArrayEquals(new int[]{-1, -2, 0, 1}, p.getMatch());
	}

	@Test
	void copyIsIndependent() {
		DexiFunct3DChartParameters p = new DexiFunct3DChartParameters(new int[]{3, 4, 2});
		p.getReversed()[2] = true;
		p.NextChart();
		// The copy must carry over the dimensions, the reversed flags and the match array. Its
		// arrays, border, colours and fonts must be separate objects with equal contents.
		DexiFunct3DChartParameters q = new DexiFunct3DChartParameters(p);
		assertArrayEquals(new int[]{3, 4, 2}, q.getDimension());
		assertArrayEquals(new boolean[]{false, false, true}, q.getReversed());
		assertArrayEquals(new int[]{-1, -2, 0}, q.getMatch());
		q.getDimension()[0] = 9;
		q.getReversed()[2] = false;
		assertEquals(3, p.getDimension()[0]);
		assertTrue(p.getReversed()[2]);
		assertNotSame(p.getBorder(), q.getBorder());
		assertTrue(p.getBorder().EqualTo(q.getBorder()));
		assertNotSame(p.getBadColorInfo(), q.getBadColorInfo());
		assertEquals("FF0000", q.getBadColorInfo().getAsString());
		assertNotSame(p.getNotEnteredColorInfo(), q.getNotEnteredColorInfo());
		assertNotSame(p.getAttFontInfo(), q.getAttFontInfo());
		assertNotSame(p.getValFontInfo(), q.getValFontInfo());
		assertEquals(p.getValFontInfo().getName(), q.getValFontInfo().getName());
	}
}
