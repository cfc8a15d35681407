package TorvaRa;

import RemObjects.Elements.System.VarParameter;

import java.util.Arrays;
import java.util.stream.IntStream;

/**
 * Static helpers for intervals, sets and distributions. Comparisons give 0 (none), 1 (equal),
 * 2 (first lower) or 3 (first higher).
 */
public class Values {

	public static IntInterval IntInt(int aLow, int aHigh) {
		IntInterval Result = new IntInterval();
		Result.Low = aLow;
		Result.High = aHigh;
		return Result;
	}

	public static FltInterval FltInt(double aLow, double aHigh) {
		FltInterval Result = new FltInterval();
		Result.Low = aLow;
		Result.High = aHigh;
		return Result;
	}

	/**
	 * Maps a Utils.Compare result: -1 gives 2, 0 gives 1, 1 gives 3.
	 */
	public static int IntToPrefCompare(int aCompare) {
		return aCompare < 0 ? 2 : aCompare > 0 ? 3 : 1;
	}

	/**
	 * Equal bounds 1; both bounds at most the other's 2; both at least 3; otherwise 0.
	 */
	static int CompareBounds(double aLow1, double aHigh1, double aLow2, double aHigh2) {
		if (aLow1 == aLow2 && aHigh1 == aHigh2) {
			return 1;
		}
		if (aLow1 <= aLow2 && aHigh1 <= aHigh2) {
			return 2;
		}
		return (aLow1 >= aLow2 && aHigh1 >= aHigh2) ? 3 : 0;
	}

	public static int CompareIntInterval(IntInterval aInt1, IntInterval aInt2) {
		return CompareBounds(aInt1.Low, aInt1.High, aInt2.Low, aInt2.High);
	}

	public static int CompareFltInterval(FltInterval aInt1, FltInterval aInt2) {
		return CompareBounds(aInt1.Low, aInt1.High, aInt2.Low, aInt2.High);
	}

	/**
	 * Equal sets 1, an empty side 0, otherwise the sets' [min, max] compared as intervals.
	 */
	public static int CompareIntSet(int[] aSet1, int[] aSet2) {
		int[] lSet1 = IntSetUnion(aSet1, null);
		int[] lSet2 = IntSetUnion(aSet2, null);
		if (Arrays.equals(lSet1, lSet2)) {
			return 1;
		}
		if (lSet1.length == 0 || lSet2.length == 0) {
			return 0;
		}
		return CompareBounds(lSet1[0], lSet1[lSet1.length - 1], lSet2[0], lSet2[lSet2.length - 1]);
	}

	/**
	 * Equal memberships 1, otherwise the first and last values with a non-zero membership compared
	 * as intervals (0 when one side has none).
	 */
	public static int CompareDistr(Distribution aDistr1, Distribution aDistr2) {
		int lLow = Math.min(aDistr1.Base, aDistr2.Base);
		int lHigh = Math.max(aDistr1.Base + aDistr1.Distr.length, aDistr2.Base + aDistr2.Distr.length) - 1;
		if (IntStream.rangeClosed(lLow, lHigh).allMatch(i -> Utils.FloatEq(GetDistribution(aDistr1, i), GetDistribution(aDistr2, i)))) {
			return 1;
		}
		int[] lSet1 = IntStream.rangeClosed(lLow, lHigh).filter(i -> GetDistribution(aDistr1, i) != 0).toArray();
		int[] lSet2 = IntStream.rangeClosed(lLow, lHigh).filter(i -> GetDistribution(aDistr2, i) != 0).toArray();
		return (lSet1.length == 0 || lSet2.length == 0) ? 0
				: CompareBounds(lSet1[0], lSet1[lSet1.length - 1], lSet2[0], lSet2[lSet2.length - 1]);
	}

	/**
	 * Membership of value aIdx; 0 outside the distribution.
	 */
	public static double GetDistribution(Distribution aDistr, int aIdx) {
		int lIdx = aIdx - aDistr.Base;
		return (lIdx >= 0 && lIdx < aDistr.Distr.length) ? aDistr.Distr[lIdx] : 0.0;
	}

	/**
	 * aNorm 3 scales the memberships to sum to 1; other codes leave them.
	 */
	public static void NormDistr(VarParameter<Distribution> aDistr, int aNorm) {
		Distribution lDistr = aDistr.Value;
		if (aNorm == 3) {
			VarParameter<double[]> lRef = new VarParameter<double[]>(lDistr.Distr);
			NormSum(lRef, 1.0);
			lDistr.Distr = lRef.Value;
		}
		aDistr.Value = lDistr;
	}

	/**
	 * Scales the double[] in aArray.Value so that its entries sum to aSum; a zero sum stays as it
	 * is.
	 */
	public static void NormSum(VarParameter<double[]> aArray, double aSum) {
		double[] lArray = aArray.Value;
		double lSum = Arrays.stream(lArray).sum();
		if (lSum != 0) {
			for (int i = 0; i < lArray.length; i++) {
				lArray[i] = lArray[i] * aSum / lSum;
			}
		}
		aArray.Value = lArray;
	}

	/**
	 * Sorted, without duplicates; null counts as empty.
	 */
	public static int[] IntSetUnion(int[] aSet1, int[] aSet2) {
		return IntStream.concat(aSet1 == null ? IntStream.empty() : Arrays.stream(aSet1),
				aSet2 == null ? IntStream.empty() : Arrays.stream(aSet2)).distinct().sorted().toArray();
	}
}
