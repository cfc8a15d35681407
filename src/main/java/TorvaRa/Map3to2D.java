/*
 * Projects 3D points onto a 2D chart plane using a horizontal and a vertical rotation angle in
 * degrees. SetRotation caches the cosine and sine products, so ProjX and ProjY are plain
 * multiply-adds. Each angle setter passes the other angle's current value back through
 * SetRotation, so the cache stays in step with both angles.
 */
package TorvaRa;

public class Map3to2D {

	public double getHorizontalRotation() {
		return fHorizontal;
	}
	
	public void setHorizontalRotation(double aDegrees) {
		SetRotation(aDegrees, getVerticalRotation());
	}
	
	public double getVerticalRotation() {
		return fVertical;
	}
	
	public void setVerticalRotation(double aDegrees) {
		SetRotation(getHorizontalRotation(), aDegrees);
	}
	
	public Map3to2D() {
		ResetRotation();
	}
	
	/**
	 * Field initializers run first, then the given defaults replace them before ResetRotation
	 * applies them.
	 */
	public Map3to2D(double aDefHorizontal, double aDefVertical) {
		fDefHorizontal = aDefHorizontal;
		fDefVertical = aDefVertical;
		ResetRotation();
	}
	
	public void SetRotation(double aHorizontal, double aVertical) {
		// Precompute the trigonometric factors used by ProjX and ProjY (angles in degrees)
		fHorizontal = aHorizontal;
		fVertical = aVertical;
		fCosHorizontal = Math.cos(fHorizontal * Map3to2D.pi180);
		fSinHorizontal = Math.sin(fHorizontal * Map3to2D.pi180);
		fCosVertical = Math.cos(fVertical * Map3to2D.pi180);
		fCosHorizontalSinVertical = fCosHorizontal * Math.sin(fVertical * Map3to2D.pi180);
		fSinHorizontalSinVertical = fSinHorizontal * Math.sin(fVertical * Map3to2D.pi180);
	}
	
	public void ResetRotation() {
		SetRotation(fDefHorizontal, fDefVertical);
	}
	
	/**
	 * z has no effect on the horizontal coordinate. With both angles 0, ProjX gives y and ProjY
	 * gives z.
	 */
	public double ProjX(double x, double y, double z) {
		double Result = 0.0;
		Result = y * fCosHorizontal - x * fSinHorizontal;
		return Result;
	}
	
	public double ProjY(double x, double y, double z) {
		double Result = 0.0;
		Result = -x * fCosHorizontalSinVertical - y * fSinHorizontalSinVertical + z * fCosVertical;
		return Result;
	}
	
	public ChartPoint Proj(double x, double y, double z) {
		ChartPoint Result = null;
		Result = new ChartPoint(ProjX(x, y, z), ProjY(x, y, z));
		return Result;
	}
	
	double fDefHorizontal = 225.0;
	
	double fDefVertical = 15.0;
	
	double fHorizontal;
	
	double fVertical;
	
	double fCosHorizontal;
	
	double fSinHorizontal;
	
	double fCosVertical;
	
	double fCosHorizontalSinVertical;
	
	double fSinHorizontalSinVertical;
	
	protected static final double pi180 = Math.PI / 180.0;
}
