/*
 * Tests a border's text forms: absolute text of four semicolon-separated numbers, and relative
 * text holding each side's difference from a base border.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ImgBorderTest {

	@Test
	void stringReadsBack() {
		ImgBorder b = new ImgBorder(0, 0, 0, 0);
		// Negative parts are read back as written, while a three-part text throws.
		b.setAsString("1;-2;3;40");
		assertEquals("1;-2;3;40", b.getAsString());
		assertThrows(IllegalArgumentException.class, () -> b.setAsString("1;2;3"));
	}

	@Test
	void relativeStringAddsBack() {
		ImgBorder base = new ImgBorder(1, 2, 3, 4);
		ImgBorder b = new ImgBorder(5, 2, 10, 1);
		// Each part is b minus base, side by side: 5-1=4, 2-2=0, 10-3=7 and 1-4=-3.
		String rel = b.RelativeString(base);
		assertEquals("4;0;7;-3", rel);
		ImgBorder c = new ImgBorder(0, 0, 0, 0);
		c.SetFromRelativeString(rel, base);
		assertTrue(c.EqualTo(b));
		// Empty right and missing bottom keep c's own sides.
		c.SetFromRelativeString("1;;2", base);
		// The first part 1 plus base's 1 gives 2, and the third part 2 plus base's 3 gives 5. The
		// second and fourth sides stay at c's 2 and 1.
		assertEquals("2;2;5;1", c.getAsString());
	}
}
