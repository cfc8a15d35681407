package JalriTix;

import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * Base of attribute scales. Order 0 is unordered, 1 ascending (the default) and 2 descending.
 * BGLow and BGHigh are thresholds on the scale, infinite when not set.
 */
public abstract class DexiScale {
	int fOrder = 1;
	double fBGLow = Double.NEGATIVE_INFINITY;
	double fBGHigh = Double.POSITIVE_INFINITY;
	
	public abstract int getCount();
	
	public abstract boolean getIsDistributable();
	
	public int getOrder() {
		return fOrder;
	}
	
	public void setOrder(int aOrder) {
		fOrder = aOrder;
	}
	
	public boolean getIsOrdered() {
		boolean Result = false;
		Result = fOrder != 0;
		return Result;
	}
	
	public double getBGLow() {
		return fBGLow;
	}
	
	public void setBGLow(double aBGLow) {
		fBGLow = aBGLow;
	}
	
	public double getBGHigh() {
		return fBGHigh;
	}
	
	public void setBGHigh(double aBGHigh) {
		fBGHigh = aBGHigh;
	}
	
	/**
	 * Comparison code of two scale values (1 equal, 2 first lower, 3 first higher) in the scale's
	 * order; a descending scale swaps the sides, and an unordered one gives 1 or 0.
	 */
	public int Compare(double aVal1, double aVal2) {
		int Result = 0;
		if (fOrder == 0) {
			Result = (aVal1 == aVal2) ? 1 : 0;
		}
		else
		if (fOrder == 2) {
			Result = Values.IntToPrefCompare(Utils.Compare(aVal2, aVal1));
		}
		else {
			Result = Values.IntToPrefCompare(Utils.Compare(aVal1, aVal2));
		}
		return Result;
	}
	
	public static class MetaClass {
		public static final DexiScale.MetaClass Instance = new DexiScale.MetaClass();
		
		protected MetaClass() {
		}
		
		/**
		 * True for two null scales, two continuous ones, or two discrete ones with equal counts.
		 */
		public boolean AssignmentCompatibleScales(DexiScale aScale1, DexiScale aScale2) {
			boolean Result = false;
			if (aScale1 == null || aScale2 == null) {
				Result = aScale1 == aScale2;
			}
			else
			if (ScaleIsContinuous(aScale1)) {
				Result = ScaleIsContinuous(aScale2);
			}
			else {
				Result = (aScale1 instanceof DexiDiscreteScale) && (aScale2 instanceof DexiDiscreteScale) && (aScale1.getCount() == aScale2.getCount());
			}
			return Result;
		}
		
		public boolean ScaleIsContinuous(DexiScale aScale) {
			boolean Result = false;
			Result = aScale instanceof DexiContinuousScale;
			return Result;
		}
	}
	
}
