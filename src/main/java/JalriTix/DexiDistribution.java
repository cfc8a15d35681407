/*
 * Holds memberships over a run of integers as a Distribution, where value Base + i has membership
 * Distr[i]. Every way in and out goes through NewDistr, which clones the array, so callers never
 * share the stored one. Set views exist only when every membership is 0 or 1; otherwise the set
 * and integer reads inherited from DexiIntValue throw.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.Utils;
import TorvaRa.Values;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A distribution of memberships over integer values, written from value 0 on, such as 0.3/0/0.7.
 * Only memberships of 0 and 1 make it a set of its members.
 */
public class DexiDistribution extends DexiIntValue {
	private Distribution fDistr;
	
	public DexiDistribution() {
		this(0, new double[0]);
	}
	
	/**
	 * aDistr[i] is the membership of value aBase + i.
	 */
	public DexiDistribution(int aBase, double[] aDistr) {
		fDistr = NewDistr(aBase, aDistr);
	}
	
	@Override
	public int getValueType() {
		// Through DexiIntValue.CompareWith, this type makes comparisons use method 3.
		return 5;
	}
	
	@Override
	protected int[] Members() {
		return DistrSet(fDistr);
	}
	
	/**
	 * The first and last values of non-zero membership; with none, low > high.
	 */
	@Override
	public int getLowInt() {
		// Skips leading zeros: base 3 with 0/0.4/0.6 gives 4; with all zeros, i runs to the end,
		// one past the stored span.
		int i = 0;
		while ((i < fDistr.Distr.length) && (fDistr.Distr[i] == 0)) i++;
		return fDistr.Base + i;
	}
	
	@Override
	public int getHighInt() {
		int i = fDistr.Distr.length - 1;
		while ((i >= 0) && (fDistr.Distr[i] == 0)) i--;
		return fDistr.Base + i;
	}
	
	@Override
	public void setAsIntSet(int[] aIntSet) {
		// {2;4} becomes base 2 with 1/0/1.
		fDistr = SetDistr(aIntSet);
	}
	
	@Override
	public Distribution getAsDistribution() {
		return NewDistr(fDistr.Base, fDistr.Distr);
	}
	
	@Override
	public void setAsDistribution(Distribution aDistr) {
		fDistr = NewDistr(aDistr.Base, aDistr.Distr);
	}
	
	@Override
	public boolean Member(int aInt) {
		// Any positive membership counts, even where Members gives null.
		return Values.GetDistribution(fDistr, aInt) > 0;
	}
	
	@Override
	public void Reverse(int aLow, int aHigh) {
		double[] lDistr = new double[fDistr.Distr.length];
		for (int i = 0; i < lDistr.length; i++) {
			lDistr[i] = fDistr.Distr[lDistr.length - 1 - i];
		}
		// Base 1 with 0.2/0.8 in 0..4 becomes 0.8/0.2 at base 0+4-2 = 2: value 1 moves to 3 and
		// value 2 stays at 2.
		fDistr = NewDistr(aLow + aHigh - (fDistr.Base + lDistr.length - 1), lDistr);
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		// Printing starts at value 0, not at the base, and reads values below the base through
		// Values.GetDistribution.
		return IntStream.range(0, fDistr.Base + fDistr.Distr.length).mapToObj(i -> Utils.FltToStr(Values.GetDistribution(fDistr, i), aDecimals, aInvariant)).collect(Collectors.joining(String.valueOf(DexiString.SDistrSeparator)));
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		fDistr = NewDistr(0, Arrays.stream(Split(aStr, DexiString.SDistrSeparator)).mapToDouble(s -> StrToFlt(s, aInvariant)).toArray());
	}
	
	@Override
	public void AssignValue(DexiValue aValue) {
		setAsDistribution(aValue.getAsDistribution());
	}
	
	/**
	 * Same memberships of every value, whatever the bases.
	 */
	@Override
	public boolean EqualTo(DexiValue aValue) {
		if (!(aValue instanceof DexiDistribution)) return false;
		Distribution lOther = ((DexiDistribution) aValue).fDistr;
		int lLow = Math.min(fDistr.Base, lOther.Base);
		int lHigh = Math.max(fDistr.Base + fDistr.Distr.length, lOther.Base + lOther.Distr.length);
		// Compares across the union of both stored spans.
		return IntStream.range(lLow, lHigh).allMatch(i -> Values.GetDistribution(fDistr, i) == Values.GetDistribution(lOther, i));
	}
	
	/**
	 * Values outside aLow..aHigh get membership 0.
	 */
	@Override
	public void IntoBounds(int aLow, int aHigh) {
		for (int i = 0; i < fDistr.Distr.length; i++) {
			// Zeroes memberships but keeps the base and the array length.
			if ((fDistr.Base + i < aLow) || (fDistr.Base + i > aHigh)) fDistr.Distr[i] = 0;
		}
	}
	
}
