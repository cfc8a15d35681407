/*
 * Stores a closed range of reals as two ends, kept as given without ordering them. Integer reads
 * always throw, because getLowInt and getHighInt go through getAsInteger. Integer writes become
 * float ranges, so a set or distribution is stored only if it forms a contiguous run. A new
 * instance starts at 0:0, from the Java defaults.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * A float interval, such as 1.5:3. Integer getters throw EDexiError; integer setters take a value
 * that is an interval.
 */
public class DexiFltInterval extends DexiValue {
	private double fLow;
	private double fHigh;
	
	@Override
	public int getValueType() {
		return 7;
	}
	
	@Override
	public boolean getHasFltSingle() {
		return fLow == fHigh;
	}
	
	@Override
	public int getAsInteger() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsInteger(int aInt) {
		// An integer sets both ends, which turns the range into a single point.
		setAsFloat(aInt);
	}
	
	@Override
	public double getAsFloat() {
		// Only a point range has one float: 2:2 gives 2, while 1.5:3 throws.
		if (!getHasFltSingle()) {
			throw DexiIntValue.ValueError(DexiString.SDexiFltValueError, ToString(true, -1));
		}
		return fLow;
	}
	
	@Override
	public void setAsFloat(double aFlt) {
		fLow = aFlt;
		fHigh = aFlt;
	}
	
	@Override
	public int getLowInt() {
		return getAsInteger();
	}
	
	@Override
	public int getHighInt() {
		return getAsInteger();
	}
	
	@Override
	public double getLowFloat() {
		return fLow;
	}
	
	@Override
	public double getHighFloat() {
		return fHigh;
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		setAsFltInterval(Values.FltInt(aIntInterval.Low, aIntInterval.High));
	}
	
	@Override
	public void setAsFltInterval(FltInterval aFltInterval) {
		fLow = aFltInterval.Low;
		fHigh = aFltInterval.High;
	}
	
	@Override
	public int[] getAsIntSet() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsIntSet(int[] aIntSet) {
		// SetInterval rejects gaps and empty sets: {1;2;3} is stored as 1:3, and {1;3} throws.
		setAsIntInterval(DexiIntValue.SetInterval(aIntSet));
	}
	
	@Override
	public Distribution getAsDistribution() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsDistribution(Distribution aDistr) {
		// Only memberships of 0 and 1 pass DistrAsSet, and those members must then be contiguous.
		setAsIntSet(DexiIntValue.DistrAsSet(aDistr));
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		return Utils.FltToStr(fLow, aDecimals, aInvariant) + DexiString.SIntervalSeparator + Utils.FltToStr(fHigh, aDecimals, aInvariant);
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		// The text must split into exactly two parts on the interval separator, each a float in
		// the chosen locale.
		String[] lBounds = DexiIntValue.SplitInterval(aStr);
		fLow = DexiIntValue.StrToFlt(lBounds[0], aInvariant);
		fHigh = DexiIntValue.StrToFlt(lBounds[1], aInvariant);
	}
	
	@Override
	public boolean EqualTo(DexiValue aValue) {
		return (aValue instanceof DexiFltInterval) && (((DexiFltInterval) aValue).fLow == fLow) && (((DexiFltInterval) aValue).fHigh == fHigh);
	}
	
	@Override
	public int CompareWith(DexiValue aValue) {
		return CompareWith(aValue, 1);
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		setAsFltInterval(aValue.getAsFltInterval());
	}
	
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		IntoBounds((double)aLow, (double)aHigh);
	}
	
	@Override
	public void IntoBounds(double aLow, double aHigh) {
		// Each end is clamped on its own: 0:10 into 2..5 gives 2:5, and 7:9 gives 5:5.
		fLow = Math.max(aLow, Math.min(aHigh, fLow));
		fHigh = Math.max(aLow, Math.min(aHigh, fHigh));
	}
	
}
