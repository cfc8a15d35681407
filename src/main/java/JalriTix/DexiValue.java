/*
 * Holds one model value in one of several forms: integer single, interval, set or distribution;
 * float single or interval; or undefined. The form is chosen by an integer type code that a
 * subclass reports, and every classification predicate here is derived from that code. The static
 * helpers forward to the singleton MetaClass, whose methods call the $meta_ implementations to
 * create, copy, simplify, compare, format and parse values. The $meta_ code calls back through its
 * meta argument, so copying goes through CreateValue and then AssignValue. Parsing picks a
 * concrete subclass from brackets or a colon and then hands the text to that subclass's
 * SetFromString. Undo support snapshots a value by copying it and restores it by assigning the
 * snapshot back.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IUndoable;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Locale;

import java.util.ArrayList;

/**
 * The IUndoable contract is met by the final undo methods further down, which rely on the abstract
 * AssignValue and on the overridable EqualTo.
 */
public abstract class DexiValue implements  IUndoable  {
  // value types: 0 none, 1 undefined, 2 int single, 3 int interval, 4 int set,
  // 5 distribution, 6 float single, 7 float interval
  public int getValueType() {
    // The base class reports code 0, so a subclass that does not override this gets false from
    // every type predicate below.
    int Result = 0;
    Result = 0;
    return Result; }
  public int getValueSize() {
    int Result = 0;
    // The base size is 1, and subclasses may report more.
    Result = 1;
    return Result; }
  public boolean getIsInteger() {
    boolean Result = false;
    int ValueType = getValueType();
    // The integer forms are codes 2 through 5 inclusive. For example, an interval with code 3
    // gives true, and a float single with code 6 gives false.
    Result = (ValueType >= 2) & (ValueType <= 5);
    return Result; }
  public boolean getIsFloat() {
    boolean Result = false;
    int ValueType = getValueType();
    // The float forms are only codes 6 and 7.
    Result = (ValueType >= 6) & (ValueType <= 7);
    return Result; }
  public boolean getIsSingle() {
    boolean Result = false;
    int ValueType = getValueType();
    // A single is either an integer single (2) or a float single (6).
    Result = (ValueType == 2) || (ValueType == 6);
    return Result; }
  public boolean getIsInterval() {
    boolean Result = false;
    int ValueType = getValueType();
    // An interval is either an integer interval (3) or a float interval (7).
    Result = (ValueType == 3) || (ValueType == 7);
    return Result; }
  public boolean getIsSet() {
    boolean Result = false;
    Result = getValueType() == 4;
    return Result; }
  public boolean getIsDistribution() {
    boolean Result = false;
    Result = getValueType() == 5;
    return Result; }
  public boolean getIsDefined() {
    boolean Result = false;
    // The base answer is true, so ValueIsDefined counts any non-null value as defined unless its
    // subclass overrides this.
    Result = true;
    return Result; }
  public boolean getHasIntSingle() {
    boolean Result = false;
    // The Has* flags default to false. SimplifyValue and CompactValue read them to decide which
    // narrower class to build, so a subclass that returns true must also answer the matching
    // getter.
    Result = false;
    return Result; }
  public boolean getHasIntInterval() {
    boolean Result = false;
    Result = false;
    return Result; }
  public boolean getHasIntSet() {
    boolean Result = false;
    Result = false;
    return Result; }
  public boolean getHasFltSingle() {
    boolean Result = false;
    Result = false;
    return Result; }
  public abstract int getAsInteger();
  public abstract void setAsInteger(int value);
  public abstract double getAsFloat();
  public abstract void setAsFloat(double value);
  public abstract int getLowInt();
  public abstract int getHighInt();
  public abstract double getLowFloat();
  public abstract double getHighFloat();
  public IntInterval getAsIntInterval() {
    // The IntInterval created here is replaced. The result is a clone of what Values.IntInt builds
    // from the low and high bounds, and a null from IntInt is returned as null.
    IntInterval Result = new IntInterval();
    IntInterval interval = Values.IntInt(getLowInt(), getHighInt());
    if (interval != null) {
      interval = interval.clone();
    }
    Result = interval;
    return Result; }
  public abstract void setAsIntInterval(IntInterval value);
  public FltInterval getAsFltInterval() {
    FltInterval Result = new FltInterval();
    // This follows the same pattern as the integer interval, using the float bounds and
    // Values.FltInt.
    FltInterval interval = Values.FltInt(getLowFloat(), getHighFloat());
    if (interval != null) {
      interval = interval.clone();
    }
    Result = interval;
    return Result; }
  public abstract void setAsFltInterval(FltInterval value);
  public abstract int[] getAsIntSet();
  public abstract void setAsIntSet(int[] value);
  public abstract Distribution getAsDistribution();
  public abstract void setAsDistribution(Distribution value);
  public String getAsString() {
    String Result = null;
    // The invariant format with -1 decimals is passed straight to the subclass formatter.
    Result = ToString(true, -1);
    return Result; }
  public void setAsString(String aStr) {
    SetFromString(aStr, true); }
  public boolean getIsEmpty() {
    boolean Result = false;
    // Written as a negated comparison, so a value is empty when its low float bound exceeds its
    // high one, or when either bound is NaN. For example, low 3.0 and high 1.0 is empty.
    Result = !(getLowFloat() <= getHighFloat());
    return Result; }
  public static DexiValue CreateValue(int aValueType) {
    // Each static helper here forwards to MetaClass.Instance, which calls the matching $meta_
    // method with itself as meta.
    return MetaClass.Instance.CreateValue(aValueType); }
  public static DexiValue CopyValue(DexiValue aValue) {
    return MetaClass.Instance.CopyValue(aValue); }
  public static DexiValue SimplifyValue(DexiValue aValue) {
    return MetaClass.Instance.SimplifyValue(aValue); }
  public static DexiValue CompactValue(DexiValue aValue) {
    return MetaClass.Instance.CompactValue(aValue); }
  public static int CompareValues(DexiValue aValue1, DexiValue aValue2, int aMethod) {
    return MetaClass.Instance.CompareValues(aValue1, aValue2, aMethod); }
  public static boolean ValueIsFloat(DexiValue aValue) {
    return MetaClass.Instance.ValueIsFloat(aValue); }
  public static boolean ValueIsInteger(DexiValue aValue) {
    return MetaClass.Instance.ValueIsInteger(aValue); }
  public static boolean ValueIsDefined(DexiValue aValue) {
    return MetaClass.Instance.ValueIsDefined(aValue); }
  public static boolean ValueIsUndefined(DexiValue aValue) {
    return MetaClass.Instance.ValueIsUndefined(aValue); }
  public static boolean ValuesAreEqual(DexiValue aVal1, DexiValue aVal2) {
    return MetaClass.Instance.ValuesAreEqual(aVal1, aVal2); }
  public static boolean IsUndefined(String aStr) {
    return MetaClass.Instance.IsUndefined(aStr); }
  public abstract String ToString(boolean aInvariant, int aDecimals);
  public static String ToString(DexiValue aValue, boolean aInvariant, int aDecimals) {
    return MetaClass.Instance.ToString(aValue, aInvariant, aDecimals); }
  public static DexiValue FromIntString(String aStr, boolean aInvariant) {
    return MetaClass.Instance.FromIntString(aStr, aInvariant); }
  public static DexiValue FromFltString(String aStr, boolean aInvariant) {
    return MetaClass.Instance.FromFltString(aStr, aInvariant); }
  public abstract void SetFromString(String aStr, boolean aInvariant);
  public static DexiValue FromString(String aStr, boolean aInvariant) {
    return MetaClass.Instance.FromString(aStr, aInvariant); }
  public void Clear() { }
  public boolean Member(int aInt) {
    boolean Result = false;
    // The integer bounds are inclusive. With low 2 and high 4, a value of 4 is a member and 5 is
    // not.
    Result = getLowInt() <= aInt ? aInt <= getHighInt() : false;
    return Result; }
  public boolean Member(double aFlt) {
    boolean Result = false;
    // The negated form makes a NaN argument count as a member, because neither comparison is true
    // for NaN.
    Result = getLowFloat() > aFlt ? false : !(aFlt > getHighFloat());
    return Result; }
  public boolean SameValue(DexiValue aValue) {
    boolean Result = false;
    // Values of different types are never the same, even when EqualTo would accept them, and a
    // null argument gives false before EqualTo is reached.
    Result = aValue == null ? false : getValueType() == aValue.getValueType();
    if (!Result) return Result;
    Result = EqualTo(aValue);
    return Result; }
  public boolean EqualTo(DexiValue aValue) {
    boolean Result = false;
    // The base answer is false, so SameValue and ValuesAreEqual give false for two distinct
    // objects unless a subclass overrides this.
    Result = false;
    return Result; }
  public abstract int CompareWith(DexiValue aValue);
  public int CompareWith(DexiValue aValue, int aMethod) {
    int Result = 0;
    // aMethod selects the comparison: 0 compares singles, 1 intervals, 2 integer sets and 3
    // distributions. Float values support only 0 and 1. Any other method, or a value that is
    // neither integer nor float, leaves the result at 0.
    Result = 0;
    if (getIsInteger()) {
                    switch (aMethod) {
                        case 0:
                            // Utils.Compare gives an ordering, and Values.IntToPrefCompare maps it
                            // into the preference-comparison scale that the other branches return
                            // directly.
                            Result = Values.IntToPrefCompare(Utils.Compare(getAsInteger(), aValue.getAsInteger()));
                            break;
                        case 1:
                            // Both operands are cloned, so the Values helpers work on copies and
                            // not on the accessor results.
                            IntInterval ownInterval = getAsIntInterval(); if (ownInterval != null) ownInterval = ownInterval.clone();
                            IntInterval otherInterval = aValue.getAsIntInterval(); if (otherInterval != null) otherInterval = otherInterval.clone();
                            Result = Values.CompareIntInterval(ownInterval, otherInterval);
                            break;
                        case 2:
                            Result = Values.CompareIntSet(getAsIntSet(), aValue.getAsIntSet());
                            break;
                        case 3:
                            Distribution ownDistribution = getAsDistribution(); if (ownDistribution != null) ownDistribution = ownDistribution.clone();
                            Distribution otherDistribution = aValue.getAsDistribution(); if (otherDistribution != null) otherDistribution = otherDistribution.clone();
                            Result = Values.CompareDistr(ownDistribution, otherDistribution);
                            break;
                    } } else if (getIsFloat()) {
                    switch (aMethod) {
                        case 0:
                            Result = Values.IntToPrefCompare(Utils.Compare(getAsFloat(), aValue.getAsFloat()));
                            break;
                        case 1:
                            FltInterval ownInterval = getAsFltInterval(); if (ownInterval != null) ownInterval = ownInterval.clone();
                            FltInterval otherInterval = aValue.getAsFltInterval(); if (otherInterval != null) otherInterval = otherInterval.clone();
                            Result = Values.CompareFltInterval(ownInterval, otherInterval);
                            break;
                    } }
    return Result; }
  public boolean CanAssignLosslessly(DexiValue aValue) {
    boolean Result = false;
    // The base reports that no lossless assignment is possible, and subclasses may widen this.
    Result = false;
    return Result; }
  public abstract void AssignValue(DexiValue value);
  public boolean InBounds(int aLow, int aHigh) {
    boolean Result = false;
    // An empty value counts as in bounds. Otherwise both integer bounds must lie inside [aLow,
    // aHigh]. For example, 2:3 within 1..5 gives true, while 2:6 fails on the high bound.
    // Emptiness is judged on the float bounds.
    Result = getIsEmpty() ? true : ((aLow <= getLowInt()) & (getLowInt() <= aHigh)) ? (aLow <= getHighInt()) & (getHighInt() <= aHigh) : false;
    return Result; }
  public boolean InBounds(double aLow, double aHigh) {
    boolean Result = false;
    // Both float bounds must lie inside the inclusive range, and the high bound is checked only if
    // the low one passed. This overload does not test for emptiness.
    Result = (aLow > getLowFloat()) ? false : !(getLowFloat() > aHigh);
    if (!Result) return Result;
    Result = (aLow > getHighFloat()) ? false : !(getHighFloat() > aHigh);
    return Result; }
  public abstract void IntoBounds(int aLow, int aHigh);
  public abstract void IntoBounds(double aLow, double aHigh);
  /**
   * The base does nothing, so only subclasses that override this change under normalization.
   */
  public void Normalize(int aNorm) { }
  /**
   * A value holds no nested undoable objects, so nothing is added to the list.
   */
  public final void CollectUndoableObjects(ArrayList<IUndoable> aList) { }
  public final boolean EqualStateAs(IUndoable aObj) {
    boolean Result = false;
    // instanceof is false for null, so a null state is never equal. Equality is decided by the
    // other object's EqualTo applied to this one.
    if (!(aObj instanceof DexiValue)) return false;
    DexiValue lVal = (DexiValue) aObj;
    Result = lVal.EqualTo(this);
    return Result; }
  public final IUndoable GetUndoState() {
    IUndoable Result = null;
    // The snapshot is a new object of the same type, so later edits to this value do not change
    // it.
    DexiValue lVal = GetMetaClass().CopyValue(this);
    Result = lVal;
    return Result; }
  public final void SetUndoState(IUndoable aState) {
    // The state must be a DexiValue, or the cast throws. Its content is copied into this object
    // through AssignValue.
    DexiValue lValue = (DexiValue)aState;
    AssignValue(lValue); }
  public MetaClass GetMetaClass() {
    return MetaClass.Instance; }
  public static DexiValue $meta_CreateValue(MetaClass meta, int aValueType) {
    DexiValue Result = null;
    // Maps each type code to a default instance, with 0 for integer and 0.0 for float singles.
    // Code 0 and unknown codes give null, so CopyValue needs a source whose type code is mapped
    // here.
    if (aValueType == 2) { Result = new DexiIntSingle(0); } else if (aValueType == 3) { Result = new DexiIntInterval(); } else if (aValueType == 4) { Result = new DexiIntSet(null); } else if (aValueType == 6) { Result = new DexiFltSingle(0.0); } else if (aValueType == 7) { Result = new DexiFltInterval(); } else if (aValueType == 1) { Result = new DexiUndefinedValue(); } else if (aValueType == 5) { Result = new DexiDistribution(); }
    return Result; }
  public static DexiValue $meta_CopyValue(MetaClass meta, DexiValue aValue) {
    DexiValue Result = null;
    if (aValue == null) { Result = null; return Result; }
    int aValType = aValue.getValueType();
    // A fresh object of the same type code receives the content through AssignValue, which keeps
    // the copy's class in line with the source's reported type.
    Result = meta.CreateValue(aValType);
    Result.AssignValue(aValue);
    return Result; }
  public static DexiValue $meta_SimplifyValue(MetaClass meta, DexiValue aValue) {
    DexiValue Result = null;
    Result = aValue;
    if (aValue == null) return Result;
    // Only integer or float values are converted, and anything else is returned unchanged. The
    // first true flag wins, in the order single, interval, set. A value already of the target
    // class is returned as the same reference.
    if (aValue.getIsInteger()) {
      // If getHasIntSingle is true and the value is already a DexiIntSingle, the interval and set
      // flags are not looked at.
      if (aValue.getHasIntSingle()) { if (!(aValue instanceof DexiIntSingle)) Result = new DexiIntSingle(aValue.getAsInteger()); }
      else if (aValue.getHasIntInterval()) {
        if (!(aValue instanceof DexiIntInterval)) {
          IntInterval interval = aValue.getAsIntInterval(); if (interval != null) interval = interval.clone();
          Result = new DexiIntInterval(interval);
        }
      }
      else if (aValue.getHasIntSet() && !(aValue instanceof DexiIntSet)) Result = new DexiIntSet(aValue.getAsIntSet()); }
    else if (aValue.getIsFloat()) {
      if (aValue.getHasFltSingle() && !(aValue instanceof DexiFltSingle)) Result = new DexiFltSingle(aValue.getAsFloat()); }
    return Result; }
  public static DexiValue $meta_CompactValue(MetaClass meta, DexiValue aValue) {
    DexiValue Result = null;
    Result = aValue;
    if (aValue == null) return Result;
    // This works like SimplifyValue but without the integer/float gate, so the flags are read for
    // any type. The order is integer single, integer interval, integer set, then float single.
    if (aValue.getHasIntSingle()) { if (!(aValue instanceof DexiIntSingle)) Result = new DexiIntSingle(aValue.getAsInteger()); }
    else if (aValue.getHasIntInterval()) {
      if (!(aValue instanceof DexiIntInterval)) {
        IntInterval interval = aValue.getAsIntInterval(); if (interval != null) interval = interval.clone();
        Result = new DexiIntInterval(interval);
      }
    }
    else if (aValue.getHasIntSet()) {
      if (!(aValue instanceof DexiIntSet)) Result = new DexiIntSet(aValue.getAsIntSet());
    }
    else if (aValue.getHasFltSingle() && !(aValue instanceof DexiFltSingle)) Result = new DexiFltSingle(aValue.getAsFloat());
    return Result; }
  public static int $meta_CompareValues(MetaClass meta, DexiValue aValue1, DexiValue aValue2, int aMethod) {
    int Result = 0;
    // The same reference, including two nulls, gives 1. If either side is null or undefined the
    // result is 0. Otherwise the first value's CompareWith decides using aMethod.
    Result = aValue1 == aValue2 ? 1
        : (MetaClass.Instance.ValueIsDefined(aValue1) ? MetaClass.Instance.ValueIsDefined(aValue2) : false)
        ? aValue1.CompareWith(aValue2, aMethod) : 0;
    return Result; }
  public static boolean $meta_ValueIsFloat(MetaClass meta, DexiValue aValue) {
    boolean Result = false;
    Result = aValue == null ? false : aValue.getIsFloat();
    return Result; }
  public static boolean $meta_ValueIsInteger(MetaClass meta, DexiValue aValue) {
    boolean Result = false;
    Result = aValue == null ? false : aValue.getIsInteger();
    return Result; }
  public static boolean $meta_ValueIsDefined(MetaClass meta, DexiValue aValue) {
    boolean Result = false;
    Result = aValue == null ? false : aValue.getIsDefined();
    return Result; }
  public static boolean $meta_ValueIsUndefined(MetaClass meta, DexiValue aValue) {
    boolean Result = false;
    Result = !meta.ValueIsDefined(aValue);
    return Result; }
  public static boolean $meta_ValuesAreEqual(MetaClass meta, DexiValue aVal1, DexiValue aVal2) {
    boolean Result = false;
    // The same reference gives true. If the first is null, the result is true only when the second
    // is null too. Otherwise the first value's EqualTo decides, and it also receives a null second
    // argument.
    Result = aVal1 == aVal2 ? true : aVal1 == null ? (aVal2 == null) : aVal1.EqualTo(aVal2);
    return Result; }
  public static boolean $meta_IsUndefined(MetaClass meta, String aStr) {
    boolean Result = false;
    // Null or empty text is not undefined. Otherwise the text is lowercased in the current locale,
    // then matched exactly against the short undefined marker or checked for the substring
    // "undef".
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) return false;
    aStr = aStr.toLowerCase(Locale.op_Implicit(Locale.getCurrent()));
    Result = RemObjects.Elements.RTL.String.op_Equality(aStr, DexiString.SUndefValueShort);
    if (Result) return Result;
    Result = aStr.contains("undef");
    return Result; }
  public static String $meta_ToString(MetaClass meta, DexiValue aValue, boolean aInvariant, int aDecimals) {
    String Result = null;
    // A null value formats as an empty string.
    if (aValue == null) Result = "";
    else {
      Result = aValue.ToString(aInvariant, aDecimals);
      if (aValue.getIsDefined()) {
        // text that already starts with a set or distribution bracket is left unwrapped
        boolean startsWithBrace = Result.length() <= 0 ? false : Result.charAt(0) == '{';
        boolean bracketed = startsWithBrace ? true : (Result.length() <= 0 ? false : Result.charAt(0) == '<');
        if (!bracketed) {
          if (aValue.getIsSet()) Result = RemObjects.Elements.System.__Global.op_Addition(RemObjects.Elements.System.__Global.op_Addition("{", Result), "}");
          else if (aValue.getIsDistribution()) Result = RemObjects.Elements.System.__Global.op_Addition(RemObjects.Elements.System.__Global.op_Addition("<", Result), ">");
        }
      }
    }
    return Result; }
  public static DexiValue $meta_FromIntString(MetaClass meta, String aStr, boolean aInvariant) {
    DexiValue Result = null;
    Result = null;
    // Empty text gives null and undefined text gives an undefined value, before any subclass is
    // chosen.
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) return Result;
    if (meta.IsUndefined(aStr)) { Result = new DexiUndefinedValue(); return Result; }
    try {
      {
        // The outer brackets select the class and are stripped before parsing. "{...}" makes an
        // integer set and "<...>" a distribution. Otherwise a colon, as in "2:4", picks an
        // interval, and anything else a single.
        boolean braced = aStr.length() <= 0 ? false : aStr.charAt(0) == '{';
        if (braced) braced = aStr.length() <= 0 ? false : aStr.charAt(aStr.length() - 1) == '}';
        if (braced) {
          Result = new DexiIntSet(null);
          // For "{}" this passes an empty string to the set's SetFromString.
          aStr = aStr.substring(1, aStr.length() - 1);
        }
        else {
          boolean angled = aStr.length() <= 0 ? false : aStr.charAt(0) == '<';
          if (angled) angled = aStr.length() <= 0 ? false : aStr.charAt(aStr.length() - 1) == '>';
          if (angled) {
            Result = new DexiDistribution();
            aStr = aStr.substring(1, aStr.length() - 1);
          }
          else Result = aStr.contains(":") ? new DexiIntInterval() : new DexiIntSingle(0);
        }
        // Any Throwable from here on is replaced by an EDexiError whose message is formatted with
        // the remaining text, which has its brackets already removed.
        Result.SetFromString(aStr, aInvariant);
      }
    }
    catch (Throwable parseError) { throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiIntValueError, aStr))); }
    return Result; }
  public static DexiValue $meta_FromFltString(MetaClass meta, String aStr, boolean aInvariant) {
    DexiValue Result = null;
    Result = null;
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) return Result;
    if (meta.IsUndefined(aStr)) { Result = new DexiUndefinedValue(); return Result; }
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr) ? true : RemObjects.Elements.RTL.String.op_Equality(aStr, DexiString.SUndefValueShort)) return Result;
    try {
      // Float text has no bracket forms. A colon picks an interval, and anything else a single
      // that SetFromString fills in.
      Result = aStr.contains(":") ? new DexiFltInterval() : new DexiFltSingle(0.0);
      Result.SetFromString(aStr, aInvariant);
    }
    catch (Throwable parseError) { throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiFltValueError, aStr))); }
    return Result; }
  public static DexiValue $meta_FromString(MetaClass meta, String aStr, boolean aInvariant) {
    DexiValue Result = null;
    Result = null;
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) return Result;
    if (meta.IsUndefined(aStr)) { Result = new DexiUndefinedValue(); return Result; }
    // Integer parsing is tried first. Any Throwable from it, including its EDexiError, falls
    // through to the float parser. Only if both fail is the general value error raised, and the
    // two inner exceptions are dropped.
    try { Result = meta.FromIntString(aStr, aInvariant); }
    catch (Throwable intError) {
      try { Result = meta.FromFltString(aStr, aInvariant); }
      catch (Throwable fltError) { throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueError, aStr))); }
    }
    return Result; }
  // throws the given exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown; }
public static class MetaClass {
  /**
   * A single shared instance. Every static helper of DexiValue routes through it, and its
   * protected constructor keeps outside code from building another directly.
   */
  public static final DexiValue.MetaClass Instance = new MetaClass();
  protected MetaClass() { }
  public Class ActualType() {
    // The Class that op_Implicit returns when this meta object is converted.
    return DexiValue.class; }
  public static Class op_Implicit(MetaClass aInst) {
    return aInst.ActualType(); }
  public Object new_() throws Throwable {
    Object Result = null;
    // DexiValue is abstract, so generic construction through the meta object always throws.
    throw new Throwable("abstract method");
	}
  public DexiValue CreateValue(int aValueType) {
    // Each method passes this object as meta to the matching $meta_ implementation, so calls made
    // inside, such as meta.CreateValue during a copy, come back through this instance.
    return $meta_CreateValue(this, aValueType); }
  public DexiValue CopyValue(DexiValue aValue) {
    return $meta_CopyValue(this, aValue); }
  public DexiValue SimplifyValue(DexiValue aValue) {
    return $meta_SimplifyValue(this, aValue); }
  public DexiValue CompactValue(DexiValue aValue) {
    return $meta_CompactValue(this, aValue); }
  public int CompareValues(DexiValue aValue1, DexiValue aValue2, int aMethod) {
    return $meta_CompareValues(this, aValue1, aValue2, aMethod); }
  public boolean ValueIsFloat(DexiValue aValue) {
    return $meta_ValueIsFloat(this, aValue); }
  public boolean ValueIsInteger(DexiValue aValue) {
    return $meta_ValueIsInteger(this, aValue); }
  public boolean ValueIsDefined(DexiValue aValue) {
    return $meta_ValueIsDefined(this, aValue); }
  public boolean ValueIsUndefined(DexiValue aValue) {
    return $meta_ValueIsUndefined(this, aValue); }
  public boolean ValuesAreEqual(DexiValue aVal1, DexiValue aVal2) {
    return $meta_ValuesAreEqual(this, aVal1, aVal2); }
  public boolean IsUndefined(String aStr) {
    return $meta_IsUndefined(this, aStr); }
  public String ToString(DexiValue aValue, boolean aInvariant, int aDecimals) {
    return $meta_ToString(this, aValue, aInvariant, aDecimals); }
  public DexiValue FromIntString(String aStr, boolean aInvariant) {
    return $meta_FromIntString(this, aStr, aInvariant); }
  public DexiValue FromFltString(String aStr, boolean aInvariant) {
    return $meta_FromFltString(this, aStr, aInvariant); }
  public DexiValue FromString(String aStr, boolean aInvariant) {
    return $meta_FromString(this, aStr, aInvariant); }
}
}
