/*
 * Stores one integer, whose only member is itself; wider kinds are accepted only when they hold
 * exactly that one value.
 */
package JalriTix;

import TorvaRa.IntInterval;
import TorvaRa.Utils;

/**
 * A single integer value, such as 2.
 */
public class DexiIntSingle extends DexiIntValue {
	private int fInt;
	
	public DexiIntSingle(int aInt) {
		fInt = aInt;
	}
	
	@Override
	public int getValueType() {
		return 2;
	}
	
	@Override
	protected int[] Members() {
		return new int[]{fInt};
	}
	
	@Override
	public int getLowInt() {
		return fInt;
	}
	
	@Override
	public int getHighInt() {
		return fInt;
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		// Inherited set and float writes end here, so {3} or 3:3 is kept and 2:4 throws.
		if (aIntInterval.Low != aIntInterval.High) {
			throw ValueError(DexiString.SDexiIntValueError, new DexiIntInterval(aIntInterval).ToString(true, -1));
		}
		fInt = aIntInterval.Low;
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		return Utils.IntToStr(fInt);
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		fInt = StrToInt(aStr);
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		// The other value must itself be an integer single; a float single throws from
		// getAsInteger.
		fInt = aValue.getAsInteger();
	}
	
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		fInt = Math.max(aLow, Math.min(aHigh, fInt));
	}
	
}
