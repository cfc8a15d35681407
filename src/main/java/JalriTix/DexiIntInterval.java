/*
 * Stores an integer range as two ends. Its members are every integer from low to high, so 2:4 has
 * members 2, 3 and 4, and a low above high has none. Sets arrive through the inherited
 * setAsIntSet, which turns a contiguous set into the two ends stored here.
 */
package JalriTix;

import TorvaRa.IntInterval;
import TorvaRa.Utils;

import java.util.stream.IntStream;

/**
 * An integer interval, such as 1:3. An interval with equal ends is also a single value.
 */
public class DexiIntInterval extends DexiIntValue {
	private int fLow;
	private int fHigh;
	
	public DexiIntInterval() {
	}
	
	public DexiIntInterval(IntInterval aInterval) {
		this(aInterval.Low, aInterval.High);
	}
	
	public DexiIntInterval(int aLow, int aHigh) {
		fLow = aLow;
		fHigh = aHigh;
	}
	
	@Override
	public int getValueType() {
		return 3;
	}
	
	@Override
	public boolean getHasIntInterval() {
		return true;
	}
	
	@Override
	protected int[] Members() {
		// rangeClosed yields nothing when fLow > fHigh, so getHasIntSingle is then false and
		// getAsInteger throws.
		return IntStream.rangeClosed(fLow, fHigh).toArray();
	}
	
	@Override
	public int getLowInt() {
		return fLow;
	}
	
	@Override
	public int getHighInt() {
		return fHigh;
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		fLow = aIntInterval.Low;
		fHigh = aIntInterval.High;
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		return Utils.IntToStr(fLow) + DexiString.SIntervalSeparator + Utils.IntToStr(fHigh);
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		String[] lBounds = SplitInterval(aStr);
		fLow = StrToInt(lBounds[0]);
		fHigh = StrToInt(lBounds[1]);
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		setAsIntInterval(aValue.getAsIntInterval());
	}
	
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		// Each end is clamped alone: 0:10 into 2..5 gives 2:5.
		fLow = Math.max(aLow, Math.min(aHigh, fLow));
		fHigh = Math.max(aLow, Math.min(aHigh, fHigh));
	}
	
}
