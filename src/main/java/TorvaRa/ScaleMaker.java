/*
 * Picks rounded axis bounds and tick spacing for a numeric range. Each change to the points or to
 * the tick count recalculates at once, and the getters only read the stored results. setExtra does
 * not recalculate, so a new value takes effect at the next change of points or ticks.
 */
package TorvaRa;

public class ScaleMaker
{

	double fMinPoint;
	double fMaxPoint;
	double fExtra;
	int fMaxTicks;

	// properties
	double fTickSpacing;
	double fRange;
	double fNiceMin;
	double fNiceMax;

	/**
	 * A zero-width range is widened by fExtra of the value's magnitude, so 5 with 0.1 gives 4.5..5.5
	 * and -5 gives -5.5..-4.5. At 0
	 * this widens nothing, so -1..1 is used. For example, 0..97 with 10 ticks gives range 100,
	 * spacing 10, and nice bounds 0..100.
	 */
	protected void Calculate()
	{
		double lMinPoint = fMinPoint;
		double lMaxPoint = fMaxPoint;
		if (lMinPoint == lMaxPoint)
		{
			double lDiff = fExtra * Math.abs(lMinPoint);
			lMinPoint = lMinPoint - lDiff;
			lMaxPoint = lMaxPoint + lDiff;
		}
		if (lMinPoint == lMaxPoint)
		{
			lMinPoint = -1;
			lMaxPoint = 1;
		}
		fRange = NiceNum(lMaxPoint - lMinPoint, false);
		// The range is split into fMaxTicks-1 intervals, and the interval is then rounded to a 1,
		// 2 or 5 step.
		fTickSpacing = NiceNum((fRange / (fMaxTicks - 1)), true);

		double scaledMin = lMinPoint / fTickSpacing;
		// Floor and ceiling snap outward to multiples of the spacing, so the bounds contain the
		// data. Example: 3..97 gives spacing 10 and bounds 0..100.
		fNiceMin = Math.floor(scaledMin) * fTickSpacing;

		double scaledMax = lMaxPoint / fTickSpacing;
		fNiceMax = Math.ceil(scaledMax) * fTickSpacing;

	}

	/**
	 * Splits aRange into a fraction from 1 to below 10 times a power of ten, then replaces the
	 * fraction with 1, 2, 5 or 10. Rounding picks the nearest step, so 2.5 gives 2; otherwise it
	 * takes the smallest step not below the fraction, so 2.5 gives 5.
	 */
	protected double NiceNum(double aRange, boolean aRound)
	{
		double Result = 0;
		// get exponent of local range
        double log10Range = Math.log10(aRange);
		double lExponent = Math.floor(log10Range);
		double lFraction = aRange / RemObjects.Elements.RTL.Math.Pow(10.0, lExponent);
		// get nice fraction number
		int lNiceFraction = 0; 
		if (aRound)
			{ 
				lNiceFraction = (!(lFraction >= 1.5) ? 1 : !(lFraction >= 3) ? 2 : !(lFraction >= 7) ? 5 : 10); 
			}
		else
        { 
			lNiceFraction = (!(lFraction > 1) ? 1 : !(lFraction > 2) ? 2 : !(lFraction > 5) ? 5 : 10); 
		}

		Result = lNiceFraction * RemObjects.Elements.RTL.Math.Pow(10.0, lExponent);
		return Result;
	}

	// properties
	public void setMinPoint(double aMin)
	{
		SetMinMaxPoints(aMin, fMaxPoint);
	}
	public void setMaxPoint(double aMax)
	{
		SetMinMaxPoints(fMinPoint, aMax);
	}
	public void setMaxTicks(int aTicks)
	{
		fMaxTicks = aTicks;
		Calculate();
	}

	// initialise
	public ScaleMaker(double aMin, double aMax)
	{
		fMaxTicks = 10;
		fExtra = 0.1;
		SetMinMaxPoints(aMin, aMax);
	}

	public void SetMinMaxPoints(double aMin, double aMax)
	{
		fMinPoint = aMin;
		fMaxPoint = aMax;
		Calculate();
	}

	// properties
	public double getExtra()
	{
	    return fExtra;
	}
	public void setExtra(double value)
	{
	    fExtra = value;
	}
	public double getMinPoint()
	{
	    return fMinPoint;
	}
	public double getMaxPoint()
	{
	    return fMaxPoint;
	}
	public int getMaxTicks()
	{
	    return fMaxTicks;
	}
	public double getTickSpacing()
	{
	    return fTickSpacing;
	}
	public double getNiceMin()
	{
	    return fNiceMin;
	}
	public double getNiceMax()
	{
	    return fNiceMax;
	}
}
