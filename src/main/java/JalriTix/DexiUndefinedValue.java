/*
 * Represents the undefined value. It reports value type 1 and size 0, says it is neither defined
 * nor holding content, and prints as "?". Each integer, float, interval, set and distribution
 * getter or setter throws an EDexiError naming the operation, through OperationError. setAsString
 * accepts only text that marks an undefined value. Comparison, membership and assignment calls
 * answer as if no value were present, and MetaClass offers a shared instance that creates new
 * undefined values.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;

import RemObjects.Elements.RTL.Locale;

public class DexiUndefinedValue extends DexiValue {
	
	/**
	 * Always throws. The rethrow helper lets EDexiError escape without a throws clause, so the
	 * return statements after calls to this method are never reached.
	 */
	void OperationError(String aOp) {
		throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiUndefValueOperation, new Object[]{aOp})));
	}
	
	public DexiUndefinedValue() {
	}
	
	@Override
	public int getValueType() {
		int Result = 0;
		Result = 1;
		return Result;
	}
	
	@Override
	public int getValueSize() {
		int Result = 0;
		Result = 0;
		return Result;
	}
	
	@Override
	public boolean getIsDefined() {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	@Override
	public int getAsInteger() {
		int Result = 0;
		OperationError("GetAsInteger");
		return Result;
	}
	
	@Override
	public void setAsInteger(int aInt) {
		OperationError("SetAsInteger");
	}
	
	@Override
	public double getAsFloat() {
		double Result = 0.0;
		OperationError("GetAsFloat");
		return Result;
	}
	
	@Override
	public void setAsFloat(double aFlt) {
		OperationError("SetAsFloat");
	}
	
	@Override
	public int getLowInt() {
		int Result = 0;
		OperationError("GetLowInt");
		return Result;
	}
	
	@Override
	public int getHighInt() {
		int Result = 0;
		OperationError("GetHighInt");
		return Result;
	}
	
	@Override
	public double getLowFloat() {
		double Result = 0.0;
		OperationError("GetLowFloat");
		return Result;
	}
	
	@Override
	public double getHighFloat() {
		double Result = 0.0;
		OperationError("GetHighFloat");
		return Result;
	}
	
	@Override
	public void setAsIntInterval(IntInterval aIntInterval) {
		OperationError("SetAsIntInterval");
	}
	
	@Override
	public void setAsFltInterval(FltInterval aFltInterval) {
		OperationError("SetAsFltInterval");
	}
	
	@Override
	public int[] getAsIntSet() {
		int[] Result = null;
		OperationError("GetAsIntSet");
		return Result;
	}
	
	@Override
	public void setAsIntSet(int[] aIntSet) {
		OperationError("SetAsIntSet");
	}
	
	@Override
	public Distribution getAsDistribution() {
		Distribution Result = new Distribution();
		OperationError("GetAsDistribution");
		return Result;
	}
	
	@Override
	public void setAsDistribution(Distribution aDistr) {
		OperationError("SetAsDistribution");
	}
	
	@Override
	public void setAsString(String aStr) {
		// Null or empty text counts as not undefined and throws. Text equal to SUndefValueShort
		// passes. Otherwise the text is lower-cased with the current locale and passes if it
		// contains "undef", so "Undefined" returns quietly while "5" throws.
		boolean isUndef;
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
			isUndef = false;
		}
		else
		if (RemObjects.Elements.RTL.String.op_Equality(aStr, DexiString.SUndefValueShort)) {
			isUndef = true;
		}
		else {
			String lowerStr = aStr.toLowerCase(Locale.op_Implicit(Locale.getCurrent()));
			isUndef = lowerStr.contains("undef");
		}
		
		if (isUndef) {
			return;
		}
		OperationError("SetAsString");
	}
	
	@Override
	public boolean getIsEmpty() {
		boolean Result = false;
		Result = true;
		return Result;
	}
	
	@Override
	public String ToString(boolean aInvariant, int aDecimals) {
		String Result = null;
		Result = "?";
		return Result;
	}
	
	@Override
	public void SetFromString(String aStr, boolean aInvariant) {
		// aInvariant is ignored, since setAsString has no number formatting to choose.
		setAsString(aStr);
	}
	
	@Override
	public boolean Member(int aInt) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	@Override
	public boolean Member(double aFlt) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	@Override
	public boolean SameValue(DexiValue aValue) {
		boolean Result = false;
		// Any undefined value counts as the same value, but EqualTo below is always false and both
		// CompareWith overloads always return 0.
		Result = (aValue instanceof DexiUndefinedValue);
		return Result;
	}
	
	@Override
	public boolean EqualTo(DexiValue aValue) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	@Override
	public int CompareWith(DexiValue aValue) {
		int Result = 0;
		Result = 0;
		return Result;
	}
	
	@Override
	public int CompareWith(DexiValue aValue, int aMethod) {
		int Result = 0;
		Result = 0;
		return Result;
	}
	
	@Override
	public boolean CanAssignLosslessly(DexiValue aValue) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	/**
	 * Assignment and bounding do nothing because there is no content to change.
	 */
	@Override
	public void AssignValue(DexiValue aValue) {
	}
	
	@Override
	public void IntoBounds(int aLow, int aHigh) {
	}
	
	@Override
	public void IntoBounds(double aLow, double aHigh) {
	}
	
	@Override
	public DexiValue.MetaClass GetMetaClass() {
		return DexiUndefinedValue.MetaClass.Instance;
	}
	
	// Throws any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static class MetaClass extends DexiValue.MetaClass {
		
		/**
		 * Shared instance. The constructor is protected, so callers use this instead of creating
		 * their own.
		 */
		public static final DexiUndefinedValue.MetaClass Instance;
		static {
			Instance = new DexiUndefinedValue.MetaClass();
		}
		
		protected MetaClass() {
		}
		
		@Override
		public Class ActualType() {
			return DexiUndefinedValue.class;
		}
		
		@Override
		public Object new_() {
			return new DexiUndefinedValue();
		}
	}
	
}
