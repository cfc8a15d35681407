/*
 * Holds a rectangle as integer left, top, width and height, all public.
 */
package TorvaRa;

public class FmtRectangle {
	public int Left;
	public int Top;
	public int Width;
	public int Height;

	public FmtRectangle(int aLeft, int aTop, int aWidth, int aHeight) {
		Left = aLeft;
		Top = aTop;
		Width = aWidth;
		Height = aHeight;
	}
}
