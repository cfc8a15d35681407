/*
 * Stores one real number. It always reports a float single, while every integer read throws, since
 * getLowInt and getHighInt pass through getAsInteger. Writes of wider kinds go through
 * setAsFltInterval, which keeps the value only when both ends agree, so a set, interval or
 * distribution fits only when it holds exactly one value.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * A single float value, such as 2.5. Integer getters throw EDexiError; integer setters take a
 * value that is a single number.
 */
public class DexiFltSingle extends DexiValue {
	private double fFlt;
	
	public DexiFltSingle(double aFlt) {
		fFlt = aFlt;
	}
	
	@Override
	public int getValueType() {
		return 6;
	}
	
	@Override
	public boolean getHasFltSingle() {
		return true;
	}
	
	@Override
	public int getAsInteger() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsInteger(int aInt) {
		// Stores the integer as a float; integer reads still throw afterwards.
		fFlt = aInt;
	}
	
	@Override
	public double getAsFloat() {
		return fFlt;
	}
	
	@Override
	public void setAsFloat(double aFlt) {
		fFlt = aFlt;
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
		return fFlt;
	}
	
	@Override
	public double getHighFloat() {
		return fFlt;
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		setAsFltInterval(Values.FltInt(aIntInterval.Low, aIntInterval.High));
	}
	
	@Override
	public void setAsFltInterval(FltInterval aFltInterval) {
		if (aFltInterval.Low != aFltInterval.High) {
			throw DexiIntValue.ValueError(DexiString.SDexiFltValueError, Utils.FltToStr(aFltInterval.Low, true) + DexiString.SIntervalSeparator + Utils.FltToStr(aFltInterval.High, true));
		}
		fFlt = aFltInterval.Low;
	}
	
	@Override
	public int[] getAsIntSet() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsIntSet(int[] aIntSet) {
		// A set first passes SetInterval, so {3} stores 3, while {3;4} passes there but then fails
		// the equal-ends check.
		setAsIntInterval(DexiIntValue.SetInterval(aIntSet));
	}
	
	@Override
	public Distribution getAsDistribution() {
		throw DexiIntValue.ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
	}
	
	@Override
	public void setAsDistribution(Distribution aDistr) {
		setAsIntSet(DexiIntValue.DistrAsSet(aDistr));
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		return Utils.FltToStr(fFlt, aDecimals, aInvariant);
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		fFlt = DexiIntValue.StrToFlt(aStr, aInvariant);
	}
	
	@Override
	public boolean EqualTo(DexiValue aValue) {
		// Exact float equality, and only with another single; NaN never equals itself.
		return (aValue instanceof DexiFltSingle) && (((DexiFltSingle) aValue).fFlt == fFlt);
	}
	
	@Override
	public int CompareWith(DexiValue aValue) {
		return CompareWith(aValue, 0);
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		// Reads the other value as a float, so an integer single or a point float interval is
		// taken, and other kinds throw from their own getAsFloat.
		fFlt = aValue.getAsFloat();
	}
	
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		IntoBounds((double)aLow, (double)aHigh);
	}
	
	@Override
	public void IntoBounds(double aLow, double aHigh) {
		// Clamps into the range: 7 into 2..5 gives 5, and 1 gives 2.
		fFlt = Math.max(aLow, Math.min(aHigh, fFlt));
	}
	
}
