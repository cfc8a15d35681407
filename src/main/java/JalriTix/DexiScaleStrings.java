/*
 * Converts DexiValue objects to text on a given scale and parses such text back, with the fields
 * setting locale, index style and decimals. ValueOnScaleString picks a layout from the kind of
 * value and writes each index through ScaleValueString. ParseScaleValue tokenizes the text, picks
 * a kind from the operators and delimiters the tokenizer counted, and turns each text token into
 * an index through ParseScaleIndex. Writing and reading must use the same value type for an index
 * to come back unchanged, and every parse failure leaves as an EDexiError.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.Locale;

import java.util.ArrayList;

/**
 * Writes values as text on a scale and reads them back. Value type 0 writes discrete values by
 * name, 1 as ordinal numbers from 0 and 2 from 1. A single is "med", an interval "low:high", a set
 * "low;high", a distribution the memberships of all scale values "0.3/0/0.7", undefined "?"; on a
 * continuous scale the number.
 */
public class DexiScaleStrings {
	/**
	 * True writes and reads numbers in the invariant locale, false in the current one, both for
	 * memberships and for continuous values.
	 */
	boolean fInvariant;
	/**
	 * Only 0 and 2 are tested for, so any other number behaves like 1.
	 */
	int fValueType;
	/**
	 * Passed on for memberships and continuous values; a negative count gives FltToStr's shortest
	 * text.
	 */
	int fDecimals;
	
	public DexiScaleStrings(boolean aInvariant, int aValueType, int aDecimals) {
		fInvariant = aInvariant;
		fValueType = aValueType;
		fDecimals = aDecimals;
	}
	
	public void setValueType(int aValueType) {
		fValueType = aValueType;
	}
	
	String ScaleValueString(int aIdx, DexiScale aScale) {
		String Result = null;
		// Type 0 casts the scale to DexiDiscreteScale, so names need a discrete scale; for index
		// 0, type 2 writes "1" and type 1 writes "0".
		Result = (fValueType == 0) ? ((DexiDiscreteScale) aScale).getValueName(aIdx) : Utils.IntToStr((fValueType == 2) ? aIdx + 1 : aIdx);
		return Result;
	}
	
	public String ValueOnScaleString(DexiValue aValue, DexiScale aScale) {
		// Checked before the scale kind, so undefined gives "?" on any scale.
		if (!DexiValue.ValueIsDefined(aValue)) {
			return "?";
		}
		if (!(aScale instanceof DexiDiscreteScale)) {
			return aValue.ToString(fInvariant, fDecimals);
		}
		StringBuilder sb = new StringBuilder();
		if (aValue.getIsDistribution()) {
			Distribution lDistr = aValue.getAsDistribution();
			// One membership per scale value from index 0, whatever the distribution's Base;
			// GetDistribution gives 0 outside it, so three values with Base 1, Distr {0.7} and
			// fDecimals 1 write "0/0.7/0".
			for (int i = 0, _to = aScale.getCount() - 1; i <= _to; i++) {
				if (i > 0) {
					sb.append('/');
				}
				sb.append(Utils.FltToStr(Values.GetDistribution(lDistr, i), fDecimals, fInvariant));
			}
		}
		else
		if (aValue.getIsSet()) {
			int[] lSet = aValue.getAsIntSet();
			for (int i = 0, _to = lSet.length - 1; i <= _to; i++) {
				if (i > 0) {
					sb.append(';');
				}
				sb.append(ScaleValueString(lSet[i], aScale));
			}
		}
		else
		if (aValue.getIsInterval()) {
			sb.append(ScaleValueString(aValue.getLowInt(), aScale)).append(':').append(ScaleValueString(aValue.getHighInt(), aScale));
		}
		else {
			sb.append(ScaleValueString(aValue.getAsInteger(), aScale));
		}
		return sb.toString();
	}
	
	/**
	 * The index of the scale value written as aTok in the text aStr.
	 */
	int ParseScaleIndex(String aStr, String aTok, DexiScale aScale) {
		int Result = -1;
		if (fValueType == 0) {
			for (int i = 0, _to = aScale.getCount() - 1; i <= _to; i++) {
				// The first matching name wins, so with two equal names the lower index is
				// returned.
				if (RemObjects.Elements.RTL.String.op_Equality(((DexiDiscreteScale) aScale).getValueName(i), aTok)) {
					Result = i;
					break;
				}
			}
			if (Result < 0) {
				throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseInt, new Object[]{aStr, aTok})));
			}
		}
		else {
			try {
				// Type 2 subtracts one, so "1" gives 0 and "0" gives -1, which the range check
				// below rejects.
				Result = Utils.StrToInt(aTok) - ((fValueType == 2) ? 1 : 0);
			}
			catch (NumberFormatException e) {
				throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseInt, new Object[]{aStr, aTok})));
			}
		}
		// Applies to both branches; with type 2 on three values, "4" becomes 3 and fails here.
		if (Result < 0 || Result >= aScale.getCount()) {
			throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseOutOfBounds, new Object[]{aStr})));
		}
		return Result;
	}
	
	/**
	 * Reads text written by ValueOnScaleString, and also a leading operator: "<=x" from the first
	 * value to x, "<x" to the one before x, ">=x" from x to the last value, ">x" from the one after x.
	 */
	public DexiValue ParseScaleValue(String aStr, DexiScale aScale) {
		DexiValue Result = null;
		if (aScale == null) {
			throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseNullScale, new Object[]{aStr})));
		}
		if (DexiValue.IsUndefined(aStr)) {
			return new DexiUndefinedValue();
		}
		if (!(aScale instanceof DexiDiscreteScale)) {
			try {
				// Any failure of the float parse is reported as SDexiValueParseFlt with the whole
				// text in both places.
				Result = DexiValue.FromFltString(aStr, fInvariant);
			}
			catch (Throwable e) {
				throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseFlt, new Object[]{aStr, aStr})));
			}
			return Result;
		}
		DexiValueTokenizer lTokenizer = new DexiValueTokenizer();
		lTokenizer.Tokenize(aStr);
		ArrayList<String> lTexts = new ArrayList<String>();
		for (DexiValueToken lToken : lTokenizer.getTokens()) {
			if (!lToken.getIsDelimiter()) {
				lTexts.add(lToken.getStr());
			}
		}
		if (lTexts.size() == 0) {
			throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseError, new Object[]{aStr})));
		}
		// Operators win over every delimiter, then '/' over ':' over ';'. On low/medium/high,
		// "<high" gives [0,1], ">=medium" gives [1,2], and ">high" gives low 3 above high 2 and
		// fails.
		if (lTokenizer.getIntervalOperators()) {
			String lOp = lTokenizer.getTokens().get(0).getStr();
			int lVal = ParseScaleIndex(aStr, lTexts.get(0), aScale);
			int lLow = lOp.startsWith("<") ? 0 : lOp.equals(">=") ? lVal : lVal + 1;
			int lHigh = lOp.startsWith(">") ? aScale.getCount() - 1 : lOp.equals("<=") ? lVal : lVal - 1;
			if (lLow > lHigh) {
				throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseOutOfBounds, new Object[]{aStr})));
			}
			Result = new DexiIntInterval(lLow, lHigh);
		}
		else
		if (lTokenizer.getMemberDelimiters() > 0) {
			// There is one membership per text token, not per scale value, and they start at Base
			// 0.
			double[] lDistr = new double[lTexts.size()];
			for (int i = 0, _to = lDistr.length - 1; i <= _to; i++) {
				Double lMem = Convert.TryToDouble(lTexts.get(i), fInvariant ? Locale.getInvariant() : Locale.getCurrent());
				if (lMem == null) {
					throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseFlt, new Object[]{aStr, lTexts.get(i)})));
				}
				lDistr[i] = lMem.doubleValue();
			}
			Result = new DexiDistribution(0, lDistr);
		}
		else
		if (lTokenizer.getIntervalDelimiters() > 0) {
			// Only the first two texts are read; on low/medium/high, "low:high" gives [0,2].
			Result = new DexiIntInterval(ParseScaleIndex(aStr, lTexts.get(0), aScale), ParseScaleIndex(aStr, lTexts.get(1), aScale));
		}
		else
		if (lTokenizer.getListDelimiters() > 0) {
			int[] lSet = new int[lTexts.size()];
			for (int i = 0, _to = lSet.length - 1; i <= _to; i++) {
				lSet[i] = ParseScaleIndex(aStr, lTexts.get(i), aScale);
			}
			Result = new DexiIntSet(lSet);
		}
		else {
			Result = new DexiIntSingle(ParseScaleIndex(aStr, lTexts.get(0), aScale));
		}
		return Result;
	}
	
	// Throws any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
