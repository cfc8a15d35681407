/*
 * Mutable pair of a double distance and an int unit code, with Copy making an independent
 * instance.
 */
package TorvaRa;

public class RptDimension {
	public RptDimension(double aDistance, int aUnit) {
		distance = aDistance;
		unit = aUnit;
	}
	
	public static final RptDimension Zero = new RptDimension(0.0, 5);
	
	public RptDimension Copy() {
		RptDimension Result = null;
		Result = new RptDimension(distance, unit);
		return Result;
	}
	
	@Override
	public String toString() {
		String Result = null;
		// %f uses the default locale and six decimals: distance 1.5 with unit 2 gives "1.500000 2"
		// where the decimal mark is a point.
		Result = String.format("%f %d", distance, unit);
		return Result;
	}
	
	public double getDistance() {
	    return distance;
	}
	
	public void setDistance(double value) {
	    distance = value;
	}
	
	public int getUnit() {
	    return unit;
	}
	
	public void setUnit(int value) {
	    unit = value;
	}
	
	private double distance;
	
	private int unit;
}
