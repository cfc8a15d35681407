package TorvaRa;

/**
 * A projected 2D chart point.
 */
public class ChartPoint {
	public double X;
	public double Y;

	public ChartPoint(double x, double y) {
		X = x;
		Y = y;
	}
}
