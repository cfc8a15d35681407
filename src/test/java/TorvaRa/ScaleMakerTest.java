/*
 * Tests that the scale maker widens a value range to round bounds and tick spacing, including a
 * range of zero width.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScaleMakerTest {

	/**
	 * Checks the widened range, the tick spacing and the rounded minimum and maximum.
	 */
	static void check(ScaleMaker s, double range, double spacing, double min, double max) {
		assertEquals(range, s.fRange, 1e-9);
		assertEquals(spacing, s.getTickSpacing(), 1e-9);
		assertEquals(min, s.getNiceMin(), 1e-9);
		assertEquals(max, s.getNiceMax(), 1e-9);
	}

	@Test
	void niceScale() {
		// 0..97 is widened to 0..100, with range 100 and ticks every 10.
		check(new ScaleMaker(0, 97), 100, 10, 0, 100);
	}

	@Test
	void zeroWidthRangeIsWidened() {
		// A zero-width range is opened around its value: 5 gives 4.5..5.5, -5 gives -5.5..-4.5,
		// and 0 gives -1..1 with range 2.
		check(new ScaleMaker(5, 5), 1, 0.1, 4.5, 5.5);
		check(new ScaleMaker(-5, -5), 1, 0.1, -5.5, -4.5);
		check(new ScaleMaker(0, 0), 2, 0.2, -1, 1);
	}
}
