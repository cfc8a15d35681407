package JalriTix;

import TorvaRa.Utils;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A set of integer values, such as 0;2;3, kept sorted without duplicates. null gives the empty set.
 */
public class DexiIntSet extends DexiIntValue {
	private int[] fSet;
	
	public DexiIntSet(int[] aSet) {
		fSet = NormSet(aSet);
	}
	
	@Override
	public int getValueType() {
		return 4;
	}
	
	@Override
	protected int[] Members() {
		return fSet.clone();
	}
	
	/**
	 * The lowest and highest members; the empty set gives 0 and -1, so it is empty.
	 */
	@Override
	public int getLowInt() {
		return fSet.length == 0 ? 0 : fSet[0];
	}
	
	@Override
	public int getHighInt() {
		return fSet.length == 0 ? -1 : fSet[fSet.length-1];
	}
	
	@Override
	public void setAsIntSet(int[] aIntSet) {
		fSet = NormSet(aIntSet);
	}
	
	@Override
	public boolean Member(int aInt) {
		return Arrays.binarySearch(fSet, aInt) >= 0;
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		return Arrays.stream(fSet).mapToObj(Utils::IntToStr).collect(Collectors.joining(String.valueOf(DexiString.SListSeparator)));
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		fSet = NormSet(Arrays.stream(Split(aStr, DexiString.SListSeparator)).mapToInt(DexiIntValue::StrToInt).toArray());
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		setAsIntSet(aValue.getAsIntSet());
	}
	
	/**
	 * Drops the members outside aLow..aHigh.
	 */
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		fSet = Arrays.stream(fSet).filter(x -> (aLow <= x) && (x <= aHigh)).toArray();
	}
	
}
