package TorvaRa;

import RemObjects.Elements.System.VarParameter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

/**
 * General static helpers.
 */
public class Utils {

	/**
	 * -1, 0 or 1 as aFirst is lower than, equal to or higher than aSecond.
	 */
	public static int Compare(int aFirst, int aSecond) {
		return aFirst < aSecond ? -1 : aFirst > aSecond ? 1 : 0;
	}

	public static int Compare(double aFirst, double aSecond) {
		return aFirst < aSecond ? -1 : aFirst > aSecond ? 1 : 0;
	}

	public static boolean FloatEq(double aFirst, double aSecond) {
		return Math.abs(aFirst - aSecond) <= 1e-10;
	}

	public static boolean BothNonNil(Object aFirst, Object aSecond) {
		return aFirst != null && aSecond != null;
	}

	public static double[] NewFltArray(int aLength, double aValue) {
		double[] Result = new double[aLength];
		Arrays.fill(Result, aValue);
		return Result;
	}

	public static boolean[] NewBoolArray(int aLength, boolean aValue) {
		boolean[] Result = new boolean[aLength];
		Arrays.fill(Result, aValue);
		return Result;
	}

	public static int[] NewIntArray(int aLength, int aValue) {
		int[] Result = new int[aLength];
		Arrays.fill(Result, aValue);
		return Result;
	}

	/**
	 * A new array of aCount entries from aFrom; a negative aCount copies to the end.
	 */
	public static int[] CopyIntArray(int[] aArray, int aFrom, int aCount) {
		return Arrays.copyOfRange(aArray, aFrom, aCount < 0 ? aArray.length : aFrom + aCount);
	}

	public static boolean[] CopyBoolArray(boolean[] aArray, int aFrom, int aCount) {
		return Arrays.copyOfRange(aArray, aFrom, aCount < 0 ? aArray.length : aFrom + aCount);
	}

	public static void SwapInt(VarParameter<Integer> aFirst, VarParameter<Integer> aSecond) {
		Integer lTmp = aFirst.Value;
		aFirst.Value = aSecond.Value;
		aSecond.Value = lTmp;
	}

	/**
	 * Chars aFrom..aTo, both inclusive; "" when aTo is below aFrom.
	 */
	public static String CopyFromTo(String aStr, int aFrom, int aTo) {
		return aTo < aFrom ? "" : aStr.substring(aFrom, aTo + 1);
	}

	/**
	 * aDecimals >= 0 rounds to at most that many decimals (66.666 gives "66.67", 50 gives "50");
	 * a negative aDecimals gives the shortest text that reads back to aFlt. Trailing zeros are
	 * dropped. aInvariant writes '.', otherwise the current locale's decimal separator.
	 */
	public static String FltToStr(double aFlt, int aDecimals, boolean aInvariant) {
		BigDecimal lNum = BigDecimal.valueOf(aFlt);
		if (aDecimals >= 0) {
			lNum = lNum.setScale(aDecimals, RoundingMode.HALF_UP);
		}
		String Result = lNum.stripTrailingZeros().toPlainString();
		if (!aInvariant) {
			Result = Result.replace('.', DecimalFormatSymbols.getInstance().getDecimalSeparator());
		}
		return Result;
	}

	public static String FltToStr(double aFlt, boolean aInvariant) {
		return FltToStr(aFlt, -1, aInvariant);
	}

	public static String IntToStr(int aInt) {
		return Integer.toString(aInt);
	}

	/**
	 * Surrounding blanks are ignored; other text throws NumberFormatException.
	 */
	public static int StrToInt(String aStr) {
		return Integer.parseInt(aStr.trim());
	}

	/**
	 * aStr repeated aCount times; "" for a count of 0 or less.
	 */
	public static String ChString(int aCount, String aStr) {
		return aCount <= 0 ? "" : aStr.repeat(aCount);
	}
}
