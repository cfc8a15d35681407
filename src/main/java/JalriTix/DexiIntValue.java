package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.Locale;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

/**
 * Base of the integer values (single, interval, set, distribution). Each kind gives its members;
 * the Has* flags and the conversions between kinds work on them, so a setter stores a value of
 * another kind only when it fits exactly, e.g. {2;3;4} in an interval but not {2;4}.
 */
public abstract class DexiIntValue extends DexiValue {
	
	/**
	 * The members as a sorted set without duplicates, or null when the value is no plain set (a
	 * distribution with a membership other than 0 or 1).
	 */
	protected abstract int[] Members();
	
	/**
	 * Each value v becomes aLow + aHigh - v: with 0..4, the interval 0:1 becomes 3:4.
	 */
	public void Reverse(int aLow, int aHigh) {
		int[] lSet = Members();
		for (int i = 0; i < lSet.length; i++) {
			lSet[i] = aLow + aHigh - lSet[i];
		}
		setAsIntSet(lSet);
	}
	
	@Override
	public boolean getHasIntSingle() {
		int[] lSet = Members();
		boolean Result = (lSet != null) && (lSet.length == 1);
		return Result;
	}
	
	@Override
	public boolean getHasIntInterval() {
		return IsInterval(Members());
	}
	
	@Override
	public boolean getHasIntSet() {
		return Members() != null;
	}
	
	@Override
	public int getAsInteger() {
		if (!getHasIntSingle()) {
			throw ValueError(DexiString.SDexiIntValueError, ToString(true, -1));
		}
		return getLowInt();
	}
	
	@Override
	public void setAsInteger(int aInt) {
		setAsIntSet(new int[]{aInt});
	}
	
	@Override
	public double getAsFloat() {
		return getAsInteger();
	}
	
	@Override
	public void setAsFloat(double aFlt) {
		setAsInteger(FltToInt(aFlt));
	}
	
	@Override
	public double getLowFloat() {
		return getLowInt();
	}
	
	@Override
	public double getHighFloat() {
		return getHighInt();
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		setAsIntSet(IntStream.rangeClosed(aIntInterval.Low, aIntInterval.High).toArray());
	}
	
	@Override
	public void setAsFltInterval(FltInterval aFltInterval) {
		setAsIntInterval(Values.IntInt(FltToInt(aFltInterval.Low), FltToInt(aFltInterval.High)));
	}
	
	@Override
	public int[] getAsIntSet() {
		int[] Result = Members();
		if (Result == null) {
			throw ValueError(DexiString.SDexiValueError, ToString(true, -1));
		}
		return Result;
	}
	
	/**
	 * Kinds that hold no set take a set that fits them as an interval.
	 */
	@Override
	public void setAsIntSet(int[] aIntSet) {
		setAsIntInterval(SetInterval(aIntSet));
	}
	
	/**
	 * Membership 1 for each member, from the lowest member on.
	 */
	@Override
	public Distribution getAsDistribution() {
		return SetDistr(getAsIntSet());
	}
	
	@Override
	public void setAsDistribution(Distribution aDistr) {
		setAsIntSet(DistrAsSet(aDistr));
	}
	
	@Override
	public int CompareWith(DexiValue aValue) {
		return CompareWith(aValue, getValueType() - 2);
	}
	
	@Override
	public void IntoBounds(double aLow, double aHigh) {
		IntoBounds((int)Math.ceil(aLow), (int)Math.floor(aHigh));
	}
	
	/**
	 * Same class and same members.
	 */
	@Override
	public boolean EqualTo(DexiValue aValue) {
		boolean Result = (aValue != null) && (aValue.getClass() == getClass());
		if (!Result) return Result;
		Result = Arrays.equals(Members(), ((DexiIntValue) aValue).Members());
		return Result;
	}
	
	static boolean IsInterval(int[] aSet) {
		return (aSet != null) && (aSet.length > 0) && (aSet[aSet.length-1] - aSet[0] == aSet.length - 1);
	}
	
	static int[] NormSet(int[] aSet) {
		return Values.IntSetUnion(aSet == null ? new int[0] : aSet, new int[0]);
	}
	
	// The interval of a contiguous, non-empty set; EDexiError otherwise.
	static IntInterval SetInterval(int[] aSet) {
		int[] lSet = NormSet(aSet);
		if (!IsInterval(lSet)) {
			throw ValueError(DexiString.SDexiIntervalValueError, new DexiIntSet(lSet).ToString(true, -1));
		}
		return Values.IntInt(lSet[0], lSet[lSet.length-1]);
	}
	
	// Values with membership 1 when every membership is 0 or 1; null otherwise.
	static int[] DistrSet(Distribution aDistr) {
		double[] lDistr = aDistr.Distr;
		if (Arrays.stream(lDistr).anyMatch(x -> (x != 0) && (x != 1))) return null;
		return IntStream.range(0, lDistr.length).filter(i -> lDistr[i] == 1).map(i -> aDistr.Base + i).toArray();
	}
	
	static int[] DistrAsSet(Distribution aDistr) {
		int[] Result = DistrSet(aDistr);
		if (Result == null) {
			throw ValueError(DexiString.SDexiValueError, new DexiDistribution(aDistr.Base, aDistr.Distr).ToString(true, -1));
		}
		return Result;
	}
	
	static Distribution SetDistr(int[] aSet) {
		int[] lSet = NormSet(aSet);
		int lBase = lSet.length == 0 ? 0 : lSet[0];
		double[] lDistr = new double[lSet.length == 0 ? 0 : lSet[lSet.length-1] - lBase + 1];
		for (int lMember : lSet) {
			lDistr[lMember - lBase] = 1;
		}
		return NewDistr(lBase, lDistr);
	}
	
	static Distribution NewDistr(int aBase, double[] aDistr) {
		Distribution Result = new Distribution();
		Result.Base = aBase;
		Result.Distr = aDistr.clone();
		return Result;
	}
	
	static int FltToInt(double aFlt) {
		if (aFlt != (int)aFlt) {
			throw ValueError(DexiString.SDexiIntValueError, Utils.FltToStr(aFlt, true));
		}
		return (int)aFlt;
	}
	
	// Parts of list text; "" has none. Empty parts are kept, so that they fail to parse.
	static String[] Split(String aStr, char aSeparator) {
		return aStr.isEmpty() ? new String[0] : aStr.split(Pattern.quote(String.valueOf(aSeparator)), -1);
	}
	
	// The two bounds of "low:high".
	static String[] SplitInterval(String aStr) {
		String[] Result = Split(aStr, DexiString.SIntervalSeparator);
		if (Result.length != 2) {
			throw ValueError(DexiString.SDexiIntervalValueError, aStr);
		}
		return Result;
	}
	
	static double StrToFlt(String aStr, boolean aInvariant) {
		Double lFlt = Convert.TryToDouble(aStr, aInvariant ? Locale.getInvariant() : Locale.getCurrent());
		if (lFlt == null) {
			throw ValueError(DexiString.SDexiFltValueError, aStr);
		}
		return lFlt.doubleValue();
	}
	
	static int StrToInt(String aStr) {
		try {
			return Utils.StrToInt(aStr);
		} catch (NumberFormatException e) {
			throw ValueError(DexiString.SDexiIntValueError, aStr);
		}
	}
	
	static RuntimeException ValueError(String aTemplate, String aStr) {
		return rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(aTemplate, aStr)));
	}
	
	// Throws any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
