/*
 * Tests projecting a 3D point onto 2D from a horizontal and a vertical rotation angle given in
 * degrees.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Map3to2DTest {

	@Test
	void defaultAnglesFollowFormulas() {
		// The expected default angles are 225 and 15 degrees. X mixes y and x by the horizontal
		// angle, and Y adds z tilted by the vertical angle.
		double h = Math.toRadians(225), v = Math.toRadians(15);
		ChartPoint p = new Map3to2D().Proj(1, 2, 3);
		assertEquals(2 * Math.cos(h) - Math.sin(h), p.X, 1e-12);
		assertEquals(-Math.cos(h) * Math.sin(v) - 2 * Math.sin(h) * Math.sin(v) + 3 * Math.cos(v), p.Y, 1e-12);
	}

	@Test
	void settingOneAngleKeepsOther() {
		Map3to2D m = new Map3to2D();
		m.setHorizontalRotation(90);
		assertEquals(15, m.getVerticalRotation());
		m.setVerticalRotation(0);
		assertEquals(90, m.getHorizontalRotation());
		// With 90 and 0 degrees, X = 2*cos90 - 1*sin90 = -1 and Y = 3*cos0 = 3.
		ChartPoint p = m.Proj(1, 2, 3);
		assertEquals(-1, p.X, 1e-12);
		assertEquals(3, p.Y, 1e-12);
	}
}
