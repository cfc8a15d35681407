/*
 * Tests a rectangle's inclusive right and bottom edges, reading its own text back, partial text
 * updates, and conversion to and from FmtRectangle.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ImgRectangleTest {

	@Test
	void rightAndBottomAreInclusive() {
		ImgRectangle r = new ImgRectangle(10, 20, 5, 3);
		// Right is left+width-1 = 10+5-1 = 14, and bottom is 20+3-1 = 22.
		assertEquals(14, r.getRight());
		assertEquals(22, r.getBottom());
	}

	@Test
	void setAsStringReadsToString() {
		ImgRectangle r = new ImgRectangle(0, 0, 0, 0);
		r.setAsString(new ImgRectangle(10, 20, 5, 3).toString());
		assertEquals("10, 20, 5, 3", r.getAsString());
		// Blank parts keep the current values, so only the second part changes to 7.
		r.setAsString(" , 7, ,");
		assertEquals("10, 7, 5, 3", r.getAsString());
	}

	@Test
	void fmtRectangleCarriesAllFields() {
		FmtRectangle f = new ImgRectangle(1, 2, 3, 4).ToFmtRectangle();
		assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {f.Left, f.Top, f.Width, f.Height});
		assertEquals("1, 2, 3, 4", new ImgRectangle(f).toString());
	}
}
