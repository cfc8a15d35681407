/*
 * Maps one continuous input value to an output value by cutting the input axis into intervals at
 * ordered bounds. Each interval holds a value cell with a value and an entered flag.
 * ClearIntervals starts fBounds at negative infinity and ends it at positive infinity, and the
 * edit methods never touch those two end bounds. So interval i lies between bounds i and i+1, and
 * there is one more bound than there are intervals. Most edits end in ReviseFunction, which
 * records consistency in fCstState and then either derives or resets the values of non-entered
 * intervals, as fUseConsist decides. FunctionValue and Evaluate find the interval that holds an
 * argument, and SaveToStringList and LoadFromStringList write and read bounds and values as
 * tab-separated lines.
 */
package JalriTix;

import TorvaRa.IUndoable;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Consts;
import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.Locale;
import RemObjects.Elements.RTL.__Extensions;
import RemObjects.Elements.System.OutParameter;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public class DexiDiscretizeFunction extends DexiFunction {
    
    /**
     * Any change of attribute discards all bounds and interval values, because the open value of
     * the fresh single interval is built from the attribute's scale.
     */
    @Override
    public void setAttribute(DexiAttribute aAtt) {
        super.setAttribute(aAtt);
        ClearIntervals();
    }
    
    
    
    /**
     * The item count of this function is the number of intervals, not the number of bounds.
     */
    @Override
    public int getCount() {
        int result = 0;
        result = getIntervalCount();
        return result;
    }
    
    
    /**
     * Counts the intervals whose entered flag is set, whether or not their value is defined.
     */
    public int getEntCount() {
        int result = 0;
        result = 0;
        for (int i = 0, _to = getCount() - 1; i <= _to; i++) {
            if (getIntervalEntered(i)) {
                result = result + 1;
            }
        }
        return result;
    }
    
    
    /**
     * Counts the intervals that hold a defined value; getIntervalDefined also range-checks each
     * index.
     */
    public int getDefCount() {
        int result = 0;
        result = 0;
        for (int i = 0, _to = getCount() - 1; i <= _to; i++) {
            if (getIntervalDefined(i)) {
                result = result + 1;
            }
        }
        return result;
    }
    
    
    /**
     * Counts the intervals that are both entered and defined; the defined check runs only for
     * entered intervals.
     */
    public int getEntDefCount() {
        int result = 0;
        result = 0;
        for (int i = 0, _to = getCount() - 1; i <= _to; i++) {
            if (getIntervalEntered(i) ? getIntervalDefined(i) : false) {
                result = result + 1;
            }
        }
        return result;
    }
    
    
    /**
     * Counts the defined intervals whose integer range low..high contains aClass. For example, the
     * values [0,2] and [2] both count for class 2, and an undefined interval never counts.
     */
    public int getClassCount(int aClass) /* override */ {
        int result = 0;
        result = 0;
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            if (fIntervals.get(i).getIsDefined() ? (getIntervalValLow(i) <= aClass ? aClass <= getIntervalValHigh(i) : false) : false) {
                result = result + 1;
            }
        }
        return result;
    }
    
    
    /**
     * Text such as 3/5, meaning entered intervals over all intervals.
     */
    public String getItemRatio() {
        String result = null;
        result = String.format("%d/%d", getEntCount(), getCount());
        return result;
    }
    
    
    /**
     * Returns the share of entered intervals, not of defined ones. For example, 2 entered out of 4
     * gives 0.5, and zero intervals give 0 instead of a division by zero.
     */
    public double getDefined() {
        double result = 0.0;
        result = getCount() == 0 ? 0.0 : ((double) getEntCount()) / ((double) getCount());
        return result;
    }
    
    
    /**
     * Averages, over all intervals, 1 minus the width of each interval's value relative to u,
     * which is the output value count minus 1. With 3 output values (u = 2), a value of [0,2] adds
     * 0 and a single value adds 1. An undefined interval is taken as width 0, so it also adds 1.
     * Two intervals valued [0,2] and [1] therefore average to 0.5.
     */
    public double getDetermined() {
        double result = 0.0;
        result = 0;
        // With no intervals the result stays 0, and the division by the interval count below is
        // never reached.
        if (getIntervalCount() <= 0) {
            return result;
    
        }
        
        int u = getOutValCount() - 1;
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            double d = getIntervalDefined(i) ? Math.abs(getIntervalValHigh(i) - getIntervalValLow(i)) : 0.0;
            result += 1.0 - (d / u);
        }
        result = result / getIntervalCount();
        return result;
    }
    
    
    /**
     * Sorted bound list, one entry longer than fIntervals; index 0 holds negative infinity and the
     * last index holds positive infinity.
     */
    ArrayList<DexiBound> fBounds;
    /**
     * One value cell per interval; cell i covers the input between bound i and bound i+1.
     */
    ArrayList<DexiValueCell> fIntervals;
    
    
    public int getBoundCount() {
        int result = 0;
        result = fBounds.size();
        return result;
    }
    
    
    public DexiBound getBound(int aIdx) {
        DexiBound result = null;
        result = fBounds.get(aIdx);
        return result;
    }
    
    
    public double getBoundValue(int aIdx) {
        double result = 0.0;
        result = getBound(aIdx).getBound();
        return result;
    }
    
    
    public int getIntervalCount() {
        int result = 0;
        result = fIntervals.size();
        return result;
    }
    
    
    /**
     * Interval aIdx starts at bound aIdx and ends at bound aIdx+1; neither index is range-checked
     * here.
     */
    public int getIntervalLowBoundIndex(int aIdx) {
        int result = 0;
        result = aIdx;
        return result;
    }
    
    
    public int getIntervalHighBoundIndex(int aIdx) {
        int result = 0;
        result = aIdx + 1;
        return result;
    }
    
    
    public DexiBound getIntervalLowBound(int aIdx) {
        DexiBound result = null;
        result = fBounds.get(aIdx);
        return result;
    }
    
    
    public DexiBound getIntervalHighBound(int aIdx) {
        DexiBound result = null;
        result = fBounds.get(aIdx + 1);
        return result;
    }
    
    
    public DexiValue getIntervalValue(int aIdx) {
        DexiValue result = null;
        result = fIntervals.get(aIdx).getValue();
        return result;
    }
    
    
    /**
     * Replaces both the value and the entered flag, then revises, so the non-entered intervals
     * around the change are re-derived or reset.
     */
    public void SetIntervalValue(int aIdx, DexiValue aValue, boolean aEntered) {
        fIntervals.get(aIdx).setValue(aValue);
        fIntervals.get(aIdx).setEntered(aEntered);
        ReviseFunction(true);
    }
    
    
    /**
     * Lower-case variant: it replaces only the value, keeps the entered flag and does not revise.
     */
    public void setIntervalValue(int aIdx, DexiValue aValue) {
        fIntervals.get(aIdx).setValue(aValue);
    }
    
    
    public DexiValueCell getValueCell(int aIdx) {
        DexiValueCell result = null;
        result = fIntervals.get(aIdx);
        return result;
    }
    
    
    /**
     * Replaces the whole cell without revising; LoadFromStringList uses this and revises once
     * after all cells are placed.
     */
    public void setValueCell(int aIdx, DexiValueCell aCell) {
        fIntervals.set(aIdx, aCell);
    }
    
    
    /**
     * The low and high integer ends of an interval's value; the list index is not checked, so an
     * index outside the list throws.
     */
    public int getIntervalValLow(int aIdx) {
        int result = 0;
        result = fIntervals.get(aIdx).getValue().getLowInt();
        return result;
    }
    
    
    public int getIntervalValHigh(int aIdx) {
        int result = 0;
        result = fIntervals.get(aIdx).getValue().getHighInt();
        return result;
    }
    
    
    /**
     * An index outside the list gives false instead of throwing, unlike getIntervalEntered.
     */
    public boolean getIntervalDefined(int aIdx) {
        boolean result = false;
        result = (0 <= aIdx ? aIdx < getIntervalCount() : false) ? fIntervals.get(aIdx).getIsDefined() : false;
        return result;
    }
    
    
    public boolean getIntervalEntered(int aIdx) {
        boolean result = false;
        result = fIntervals.get(aIdx).getEntered();
        return result;
    }
    
    
    /**
     * True only for an interval that is both defined and entered. The defined check runs first, so
     * an out-of-range index gives false.
     */
    public boolean getIntervalEnteredDefined(int aIdx) {
        boolean result = false;
        result = getIntervalDefined(aIdx) ? getIntervalEntered(aIdx) : false;
        return result;
    }
    
    
    /**
     * Each call revises, so setting flags in a loop revises once per interval.
     */
    public void setIntervalEntered(int aIdx, boolean aEntered) {
        fIntervals.get(aIdx).setEntered(aEntered);
        ReviseFunction(true);
    }
    
    
    /**
     * When true, revision derives the values of non-entered intervals through UpdateValues; when
     * false, it resets them to the open full set.
     */
    boolean fUseConsist;
    /**
     * 0 until the first revision; after that, 1 if IsConsistent held at the last revision and -1
     * if it did not.
     */
    int fCstState;
    public boolean getUseConsist() { return this.fUseConsist; }
    public void setUseConsist(boolean aUseConsist) {
        this.fUseConsist = aUseConsist;
        ReviseFunction(true);
    }
    
    public int getCstState() { return this.fCstState; }
    
    
    /**
     * Shows entered over all intervals, the entered share as a percentage and getDetermined as a
     * percentage, followed by the class distribution. An empty function shows 0 percent instead of
     * dividing by zero.
     */
    public String getFunctString() /* override */ {
        String result = null;
        result = RemObjects.Elements.RTL.String.Format("Intervals: {0}/{1} ({2}%), determined: {3:0.##}% [{4}]",
                new Object[]{getEntCount(), getCount(),
                Utils.FltToStr(getIntervalCount() == 0 ? 0.0 : (100.0 * getEntCount()) / getIntervalCount(), 2, false),
                Utils.FltToStr(100.0 * getDetermined(), 2, false), getFunctClassDistr()});
        return result;
    }
    
    
    /**
     * Builds a short status code. X or x marks an inconsistent function, upper case when weights
     * can be used. O or o is appended when fCstState is not negative, upper case when consistency
     * is used. For example, an inconsistent function without weights after revision (state -1)
     * yields only x. A consistent one that uses consistency yields O.
     */
    public String getFunctStatus() {
        String result;
        result = "";
        if (getAttribute() == null) {
            return result;
    
        }
        
        if (!IsConsistent()) {
            if (CanUseWeights()) {
                result = "X";
            }
            else {
                result = "x";
            }
        }
        if (getCstState() >= 0) {
            if (getUseConsist()) {
                result = result + 'O';
            }
            else {
                result = result + 'o';
            }
        }
        return result;
    }
    
    
    /**
     * Static entry point that applies the shared creation rule with the singleton metaclass.
     */
    public static boolean CanCreateOn(DexiAttribute aAtt) {
        boolean result;
            result = $meta_CanCreateOn(MetaClass.Instance, aAtt);
        return result;
    }
    
    
    /**
     * Metaclass singleton that reports the runtime class, builds instances on an attribute and
     * checks whether an attribute is suitable.
     */
    public static class MetaClass extends DexiFunction.MetaClass {
    
        public static final MetaClass Instance = new MetaClass();
    
        protected MetaClass() {
        }
    
        public Class ActualType() {
            return DexiDiscretizeFunction.class;
        }
    
        public boolean CanCreateOn(DexiAttribute aAtt) {
            return $meta_CanCreateOn(this, aAtt);
        }
    
        public Object new_(DexiAttribute aAtt) {
            return new DexiDiscretizeFunction(aAtt);
        }
    }
    
    /**
     * setAttribute clears the bound and interval lists to their initial shape. Consistency is then
     * switched on, and the state is set to unrevised.
     */
    public DexiDiscretizeFunction(DexiAttribute aAtt) {
        super(aAtt);
        setAttribute(aAtt);
        fUseConsist = true;
        fCstState = 0;
    }
    
    
    /**
     * An attribute can be set exactly when a new function could be created on it.
     */
    public boolean CanSetAttribute(DexiAttribute aAtt) /* override */ {
        boolean result = false;
        result = ((MetaClass) GetMetaClass()).CanCreateOn(aAtt);
        return result;
    }
    
    
    /**
     * Resets to the minimal shape: the two infinite bounds and a single non-entered interval
     * covering the whole input axis. Association 1 on the lower bound and 0 on the upper bound
     * give both infinities to that interval. fCstState and fUseConsist are left unchanged, and no
     * revision runs.
     */
    public void ClearIntervals() {
        fBounds = new ArrayList<DexiBound>();
        fBounds.add(new DexiBound(Double.NEGATIVE_INFINITY, 1));
        fBounds.add(new DexiBound(Double.POSITIVE_INFINITY, 0));
        fIntervals = new ArrayList<DexiValueCell>();
    
        // Without an attribute the value is undefined; otherwise it is the full set of output
        // values, so the interval still allows every class.
        DexiValue lValue = (getAttribute() == null) ? new DexiUndefinedValue() : new DexiIntSet(getAttribute().FullSet());
        fIntervals.add(new DexiValueCell(lValue, false));
    }
    
    
    /**
     * Rebuilds the bounds from the input scale's BGLow and BGHigh values, which gives up to three
     * intervals. No bound is added when there is no attribute, no first input scale, or the input
     * scale is unordered.
     */
    public void AdaptIntervalsToInputScale() {
        ClearIntervals();
        if (fAttribute == null)  {
    return; 
    
        }
        
    
        DexiScale lInpScale = fAttribute.getInputs(0) == null ? null : fAttribute.getInputs(0).getScale();
        if (lInpScale == null ? true : !lInpScale.getIsOrdered()) {
            return;
    
        }
        
        // The low value goes to the interval below it (association 0) and the high value to the
        // interval above it (association 1). Infinite values are skipped because AddBound would
        // reject them.
        if (!Consts.IsInfinity(lInpScale.getBGLow())) {
            AddBound(lInpScale.getBGLow(), 0);
        }
        if (!Consts.IsInfinity(lInpScale.getBGHigh())) {
            AddBound(lInpScale.getBGHigh(), 1);
        }
    }
    
    
    public void Clear() /* override */ {
        super.Clear();
        ClearIntervals();
    }
    
    
    /**
     * Resets one cell to the same non-entered open value that ClearIntervals uses, without
     * revising.
     */
    public void ClearCell(int aIdx) {
    
        
        DexiValue lValue = (getAttribute() == null) ? new DexiUndefinedValue() : new DexiIntSet(getAttribute().FullSet());
        fIntervals.set(aIdx, new DexiValueCell(lValue, false));
    }
    
    
    public void ClearNonEnteredValues() {
        {
            int _to = getIntervalCount() - 1;
            for (int i = 0; i <= _to; i++) {
                if (!getIntervalEntered(i)) {
                    ClearCell(i);
                }
            }
        }
    }
    
    
    /**
     * For each non-entered interval, narrows its value to the range left open by the entered,
     * defined intervals around it. Returns at once when the output scale or the input scale is
     * unordered (order 0).
     */
    public void UpdateValues() {
        DexiAttribute lInp = getAttribute().getInputs(0);
        if (getAttribute().getScale().getOrder() == 0 ? true : lInp.getScale().getOrder() == 0) {
            return;
    
        }
        
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            if (!getIntervalEntered(i)) {
                int l = 0;
                int h = getOutValCount() - 1;
                for (int j = 0, _toJ = getIntervalCount() - 1; j <= _toJ; j++) {
                    if (j == i ? false : getIntervalDefined(j)) {
                        if (getIntervalEntered(j)) {
                            // With an ascending input scale, an entered interval on the left
                            // raises l to its high end, and one on the right lowers h to its low
                            // end. Input order 2 swaps these roles through the XOR. Example:
                            // outputs 0..4, interval 0 entered [1], interval 2 entered [3],
                            // ascending input. Interval 1 gets l=1 and h=3 and becomes [1,3]. With
                            // order 2, l=3 and h=1, so interval 1 is left as it was.
                            if ((j < i) ^ (lInp.getScale().getOrder() == 2)) {
                                l = Math.max(l, getIntervalValHigh(j));
                            }
                            else {
                                h = Math.min(h, getIntervalValLow(j));
                            }
                        }
                    }
                }
                // An empty range (l > h) means the entered neighbours contradict each other, so
                // the old value is kept and not overwritten.
                if (l <= h) {
                    fIntervals.set(i, new DexiValueCell(l, h, false));
    
                }
            }
        }
    }
    
    
    /**
     * Older form of ReviseFunction that also switches fUseConsist off whenever the function is
     * inconsistent.
     */
    @Deprecated
    public void UpdateFunction() {
        if (IsConsistent()) {
            fCstState = 1;
        }
        else {
            fCstState = -1;
            fUseConsist = false;
        }
        if (getUseConsist()) {
            UpdateValues();
        }
        else {
            ClearNonEnteredValues();
        }
    }
    
    
    /**
     * Records consistency first. Only when aAutomation is true does it rewrite every non-entered
     * interval: derived from its neighbours if fUseConsist is set, otherwise reset to the open
     * full set. Entered intervals are not changed here.
     */
    public void ReviseFunction(boolean aAutomation) {
        fCstState = IsConsistent() ? 1 : -1;
        if (!aAutomation) {
    return; 
    
        }
        
        if (getUseConsist()) {
            UpdateValues();
        }
        else {
            ClearNonEnteredValues();
        }
    }
    
    
    /**
     * Stores an undefined value marked as entered, so later revisions do not overwrite it.
     */
    public void UndefineInterval(int aIdx) {
    
        SetIntervalValue(aIdx, new DexiUndefinedValue(), true);
    }
    
    
    public void SetIntervalVal(int aIdx, int aVal, boolean aEntered) {
        SetIntervalValue(aIdx, new DexiIntSingle(aVal), aEntered);
    }
    
    
    public void SetIntervalVal(int aIdx, int aLow, int aHigh, boolean aEntered) {
        SetIntervalValue(aIdx, new DexiIntInterval(aLow, aHigh), aEntered);
    }
    
    
    /**
     * Builds a new function on the same attribute and fills it from this one through
     * AssignFunction.
     */
    public Object CopyFunction() {
        Object result = null;
        result = new DexiDiscretizeFunction(getAttribute());
        ((DexiDiscretizeFunction)result).AssignFunction(this);
        return result;
    }
    
    
    /**
     * Requires the base check, a source that is a discretize function with an attribute, and
     * output scales that are compatible for assignment.
     */
    public boolean CanAssignFunction(DexiFunction aFnc) {
        boolean result = false;
        result = super.CanAssignFunction(aFnc) ? (aFnc instanceof DexiDiscretizeFunction ? aFnc.getAttribute() != null : false) : false;
        if (result == false) {
            return result;
    
        }
        
        result = DexiScale.MetaClass.Instance.AssignmentCompatibleScales(getAttribute().getScale(), aFnc.getAttribute().getScale());
        return result;
    }
    
    
    /**
     * The base part is always assigned. The bounds, the cells and both flags are replaced by
     * element copies only when CanAssignFunction passes. A null source list becomes an empty list.
     */
    public void AssignFunction(DexiFunction aFnc) {
        super.AssignFunction(aFnc);
        if (CanAssignFunction(aFnc)) {
            DexiDiscretizeFunction lFnc = (DexiDiscretizeFunction) aFnc;
            fBounds = new ArrayList<DexiBound>();
            if (lFnc.fBounds != null) {
                for(DexiBound lBound: lFnc.fBounds) {
                    fBounds.add(lBound.Copy());
                }
            }
            fIntervals = new ArrayList<DexiValueCell>();
            if (lFnc.fIntervals != null) {
                for(DexiValueCell lInterval: lFnc.fIntervals) {
                    fIntervals.add(lInterval.Copy());
                }
            }
            fUseConsist = lFnc.getUseConsist();
            fCstState = lFnc.fCstState;
        }
    }
    
    
    /**
     * Delegates to the inherited CompareValues. Its result codes are read by
     * IntervalIsConsistentWith, ActualOrder and ArgAffects.
     */
    public int CompareIntervals(int aIdx1, int aIdx2) {
        int result = 0;
        DexiValue lValue1 = getIntervalValue(aIdx1);
        DexiValue lValue2 = getIntervalValue(aIdx2);
        result = CompareValues(lValue1, lValue2);
        return result;
    }
    
    
    /**
     * Checks one pair of intervals against the input ordering: the order of their low bounds on
     * the input scale must match the order of their values. It answers true when a scale is
     * missing or unordered, when either interval is undefined, when the low bounds compare equal,
     * or when the values compare with code 1. Otherwise both comparisons must return the same
     * code.
     */
    public boolean IntervalIsConsistentWith(int aIdx1, int aIdx2) {
        boolean result = false;
        result = true;
        DexiAttribute lInp = (getAttribute() == null ? null : getAttribute().getInputs(0));
        if ((((getAttribute() == null ? null : getAttribute().getScale()) == null ? true : (lInp == null ? null : lInp.getScale()) == null)) ? true : (getAttribute().getScale().getOrder() == 0 ? true : lInp.getScale().getOrder() == 0)) {
            return result;
    
        }
        
        if (!(getIntervalDefined(aIdx1) ? getIntervalDefined(aIdx2) : false)) {
            return result;
    
        }
        
    
        double lBound1 = getIntervalLowBound(aIdx1).getBound();
        double lBound2 = getIntervalLowBound(aIdx2).getBound();
        int lCompareBounds = lInp.getScale().Compare(lBound1, lBound2);
        if (lCompareBounds == 0) {
            return result;
    
        }
        
        int lCompareIntervals = CompareIntervals(aIdx1, aIdx2);
        if (lCompareIntervals == 1) {
            return result;
    
        }
        
        result = lCompareBounds == lCompareIntervals;
        return result;
    }
    
    
    /**
     * True when interval aIdx agrees with every other entered, defined interval; always true when
     * the output scale is unordered.
     */
    public boolean IntervalIsConsistent(int aIdx) {
        boolean result = false;
        result = true;
        if (getAttribute().getScale().getOrder() == 0) {
            return result;
    
        }
        
        for (int lIdx = 0, _to = getIntervalCount() - 1; lIdx <= _to; lIdx++) {
            if (lIdx == aIdx ? false : getIntervalDefined(lIdx)) {
                if (getIntervalEntered(lIdx)) {
                    if (!IntervalIsConsistentWith(aIdx, lIdx)) {
                        return false;
    
                    }
                    
                }
            }
        }
        return result;
    }
    
    
    /**
     * Lists the indexes of entered, defined intervals other than aIdx that conflict with it, in
     * ascending order. An empty array means there is no conflict or the output scale is unordered.
     * A flag array is filled first so the result can be sized exactly; for example, conflicts at 1
     * and 4 give [1, 4].
     */
    public int[] IntervalInconsistentWith(int aIdx) {
        int[] result = null;
        if (getAttribute().getScale().getOrder() == 0) {
    return new int[]{};
    
        }
        
        boolean[] lInconsist = new boolean[getIntervalCount()];
        for (int i = 0, _to = lInconsist.length - 1; i <= _to; i++) {
            lInconsist[i] = false;
        }
        int lCnt = 0;
        for (int lIdx = 0, _to = getIntervalCount() - 1; lIdx <= _to; lIdx++) {
            if ((getIntervalEnteredDefined(lIdx) ? aIdx != lIdx : false)) {
                if (!IntervalIsConsistentWith(aIdx, lIdx)) {
                    lCnt = lCnt + 1;
                    lInconsist[lIdx] = true;
                }
            }
        }
        if (lCnt == 0) {
    return new int[]{};
    
        }
        
        result = Utils.NewIntArray(lCnt, 0);
    
        int lPos = 0;
        for (int i = 0, _to = lInconsist.length - 1; i <= _to; i++) {
            if (lInconsist[i]) {
                result[lPos] = i;
                lPos = lPos + 1;
            }
        }
        return result;
    }
    
    
    /**
     * Consistent when every entered, defined interval passes IntervalIsConsistent, so each pair is
     * checked from both sides. The first failure stops the scan.
     */
    public boolean IsConsistent() /* override */ {
        boolean result = false;
        result = true;
        if (getAttribute().getScale().getOrder() == 0) {
            return result;
    
        }
        
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            if (getIntervalDefined(i) ? getIntervalEntered(i) : false) {
                if (!IntervalIsConsistent(i)) {
                    return false;
    
                }
                
            }
        }
        return result;
    }
    
    
    /**
     * Scans neighbouring intervals from left to right and combines their comparison codes. Code 1
     * leaves the result unchanged. Code 2 or 3 sets the result to that code if it is still 1, and
     * the other of the two codes turns it to 0. Code 0 forces 0 and ends the scan. For example,
     * codes 1, 2, 2 give 2, while 2 followed by 3 gives 0. With fewer than two intervals the
     * result stays 1.
     */
    public int ActualOrder() {
        int result = 0;
        result = 1;
        for (int i = 0, _to = getIntervalCount() - 2; i <= _to; i++) {
            switch (CompareIntervals(i, i + 1)) {
                case 0: {
                    result = 0;
                    break;
                }
                case 1: {
                    break;
                }
                case 2: {
                    if (result == 1) result = 2;
                    else if (result == 3) result = 0;
                    break;
                }
                case 3: {
                    if (result == 1) result = 3;
                    else if (result == 2) result = 0;
                    break;
                }
            }
            if (result == 0) {
                break;
    
            }
            
        }
        return result;
    }
    
    
    /**
     * Monotone unless ActualOrder met mixed directions or a comparison with code 0.
     */
    public boolean IsActuallyMonotone() /* override */ {
        boolean result = false;
        result = ActualOrder() != 0;
        return result;
    }
    
    
    /**
     * The function takes exactly one argument, so symmetry holds trivially; the assertions only
     * reject other argument counts or indexes.
     */
    public boolean ArgIsSymmetricWith(int aArg1, int aArg2) throws Throwable {
        boolean result = false;
        if (getArgCount() != 1) throw new AssertionError("(ArgCount = 1)");
        if (aArg1 != 0) throw new AssertionError("(aArg1 = 0)");
        if (aArg2 != 0) throw new AssertionError("(aArg2 = 0)");
        result = true;
        return result;
    }
    
    
    public boolean ArgIsSymmetric(int aArg) throws Throwable {
        boolean result = false;
        if (getArgCount() != 1) throw new AssertionError("(ArgCount = 1)");
        if (aArg != 0) throw new AssertionError("(aArg = 0)");
        result = true;
        return result;
    }
    
    
    public double ArgSymmetricity(int aArg) throws Throwable {
        double result = 0.0;
        if (getArgCount() != 1) throw new AssertionError("(ArgCount = 1)");
        if (aArg != 0) throw new AssertionError("(aArg = 0)");
        result = 1.0;
        return result;
    }
    
    
    public boolean IsSymmetric() throws Throwable {
        boolean result = false;
        if (getArgCount() != 1) throw new AssertionError("(ArgCount = 1)");
        result = true;
        return result;
    }
    
    
    public int ArgActualOrder(int aArg) throws Throwable {
        int result = 0;
        if (getArgCount() != 1) throw new AssertionError("(ArgCount = 1)");
        if (aArg != 0) throw new AssertionError("(aArg = 0)");
        result = ActualOrder();
        return result;
    }
    
    
    /**
     * True as soon as any ordered pair of distinct intervals compares with a code other than 1.
     * With a single interval the answer is false.
     */
    public boolean ArgAffects(int aArg) /* override */ {
        boolean result = false;
        result = false;
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            for (int j = 0, _toJ = getIntervalCount() - 1; j <= _toJ; j++) {
                if (i != j) {
                    if (CompareIntervals(j, i) != 1) {
                        return true;
    
                    }
                    
                }
            }
        }
        return result;
    }
    
    
    /**
     * Decides membership from each bound's association. For example, low 3 with association 1 and
     * high 5 with association 0 give 3 <= x <= 5, so 5 belongs to this interval and not to the
     * next. Any association other than 0 or 1 gives false.
     */
    public boolean InInterval(int aIdx, double aArgValue) {
        boolean result = false;
        DexiBound lLow = getIntervalLowBound(aIdx);
        DexiBound lHigh = getIntervalHighBound(aIdx);
        // association 0: the bound belongs to the interval below it; 1: to the interval above it
        result = lLow.getAssociation() == 0
                ? (lHigh.getAssociation() == 0 ? (!(lLow.getBound() >= aArgValue) && !(aArgValue > lHigh.getBound()))
                        : lHigh.getAssociation() == 1 ? (!(lLow.getBound() >= aArgValue) && !(aArgValue >= lHigh.getBound())) : false)
                : lLow.getAssociation() == 1
                ? (lHigh.getAssociation() == 0 ? (!(lLow.getBound() > aArgValue) && !(aArgValue > lHigh.getBound()))
                        : lHigh.getAssociation() == 1 ? (!(lLow.getBound() > aArgValue) && !(aArgValue >= lHigh.getBound())) : false)
                : false;
        return result;
    }
    
    
    /**
     * Merges two interval values when a bound is removed. A null or undefined input yields the
     * other argument, or the first when both are undefined. A nominal output gives the set union,
     * and an ordered output gives the covering interval; for example, [1,2] and [4] give [1,4].
     * The result is simplified before it is returned.
     */
    public DexiValue JoinValues(DexiValue aValue1, DexiValue aValue2) {
        DexiValue result;
        result = null;
        if (aValue1 == null) {
            if (aValue2 == null) return result; else return aValue2;
        }
        if (aValue2 == null) return aValue1;
        if (!aValue1.getIsDefined()) {
            if (!aValue2.getIsDefined()) return aValue1; else return aValue2;
        }
        if (!aValue2.getIsDefined()) return aValue1;
        if (getAttribute().getScale().getOrder() == 0) {
    
            int[] lSet1 = aValue1.getAsIntSet();
            int[] lSet2 = aValue2.getAsIntSet();
            int[] lSet = Values.IntSetUnion(lSet1, lSet2);
            result = new DexiIntSet(lSet);
        }
        else {
            int lLow = Math.min(aValue1.getLowInt(), aValue2.getLowInt());
            int lHigh = Math.max(aValue1.getHighInt(), aValue2.getHighInt());
            result = new DexiIntInterval(lLow, lHigh);
        }
        result = DexiValue.MetaClass.Instance.SimplifyValue(result);
        return result;
    }
    
    
    /**
     * Rejects infinite values and any value float-equal to an inner bound. The loop skips the two
     * infinite end bounds.
     */
    public boolean CanAddBound(double aBound) {
        boolean result;
        result = false;
        if (Consts.IsInfinity(aBound)) {
            return result;
    
        }
        
        for (int i = 1, _to = getBoundCount() - 2; i <= _to; i++) {
            if (Utils.FloatEq(aBound, fBounds.get(i).getBound())) {
                return result;
    
            }
        
        }
        result = true;
        return result;
    }
    
    
    /**
     * Inserts a bound at its sorted position and splits the interval it falls in. The scan stops
     * at the first bound not below aBound, which exists because the last bound is positive
     * infinity. lIdx is at least 1 because the first bound is negative infinity. Example: with
     * bounds -inf,5,+inf, adding 3 gives lIdx 1. The new bound goes to index 1, and a non-entered
     * copy of old interval 0 becomes interval 1, covering 3 to 5. Returns the new bound's index.
     */
    public int AddBound(double aBound, int aAssociation) {
        int result = 0;
        if (!CanAddBound(aBound)) throw new AssertionError("CanAddBound(aBound)");
    
        int lIdx = 0;
        while (!(aBound <= fBounds.get(lIdx).getBound())) {
            lIdx = lIdx + 1;
    
        }
        
    
        // The value is copied before the insertion shifts the indexes, so lIdx-1 still names the
        // interval being split.
        DexiValue lValue = DexiValue.MetaClass.Instance.CopyValue(getIntervalValue(lIdx - 1));
        fBounds.add(lIdx, new DexiBound(aBound, aAssociation));
    
        fIntervals.add(lIdx, new DexiValueCell(lValue, false));
        // The new cell is not entered, so this revision may re-derive or reset it at once.
        ReviseFunction(true);
        result = lIdx;
        return result;
    }
    
    
    public int AddBound(DexiBound aBound) {
        int result = 0;
        result = AddBound(aBound.getBound(), aBound.getAssociation());
        return result;
    }
    
    
    /**
     * Only inner bounds can be removed, because index 0 and the last index hold the fixed
     * infinities.
     */
    public boolean CanDeleteBound(int aIdx) {
        boolean result = false;
        result = (1 <= aIdx ? aIdx <= getBoundCount() - 2 : false);
        return result;
    }
    
    
    /**
     * Removes an inner bound and merges the intervals on both sides of it into interval aIdx-1. If
     * either interval was entered, the merged value is their JoinValues and is marked as entered.
     * Otherwise the left cell is kept as it was. Returns the removed bound.
     */
    public DexiBound RemoveBound(int aIdx) {
        DexiBound result = null;
        if (!CanDeleteBound(aIdx)) throw new AssertionError("CanDeleteBound(aIdx)");
    
        result = fBounds.get(aIdx);
        fBounds.remove(aIdx);
        if (getIntervalEntered(aIdx - 1) ? true : getIntervalEntered(aIdx)) {
    
            DexiValue lValue1 = getIntervalValue(aIdx - 1);
            DexiValue lValue2 = getIntervalValue(aIdx);
            DexiValue lValue = JoinValues(lValue1, lValue2);
            SetIntervalValue(aIdx - 1, lValue, true);
    
        }
        // Interval aIdx, the right side of the removed bound, is dropped last, so the two lists
        // match again before the final revision.
        fIntervals.remove(aIdx);
        ReviseFunction(true);
        return result;
    }
    
    
    public void DeleteBound(int aIdx) {
    
        RemoveBound(aIdx);
    }
    
    
    /**
     * Only inner bounds can change, and the new value must either equal the current one exactly or
     * pass CanAddBound.
     */
    public boolean CanChangeBound(int aIdx, double aBound) {
        boolean result = false;
        result = (1 <= aIdx ? aIdx <= getBoundCount() - 2 : false);
        if (result == false) {
            return result;
    
        }
        
        result = (fBounds.get(aIdx).getBound() == aBound) ? true : CanAddBound(aBound);
        return result;
    }
    
    
    /**
     * The association is set at the index returned by the move, because ChangeBound may have
     * re-inserted the bound elsewhere.
     */
    public int ChangeBound(int aIdx, double aBound, int aAssoc) {
        int result = 0;
    
        int lIdx = ChangeBound(aIdx, aBound);
        getBound(lIdx).setAssociation(aAssoc);
        result = lIdx;
        return result;
    }
    
    
    /**
     * Returns the bound's index after the change; it differs from aIdx when the bound moved past a
     * neighbour.
     */
    public int ChangeBound(int aIdx, double aBound) {
        int result = 0;
        if (!CanChangeBound(aIdx, aBound)) throw new AssertionError("CanChangeBound(aIdx, aBound)");
    
        // If the new value still lies inside interval aIdx-1 or aIdx, the bound order is kept and
        // the bound is updated in place. Otherwise it is removed and added again, which merges and
        // splits interval values as in RemoveBound and AddBound.
        if (InInterval(aIdx - 1, aBound) ? true : InInterval(aIdx, aBound)) {
            fBounds.get(aIdx).setBound(aBound);
            result = aIdx;
        }
        else {
            // Example: with bounds -inf,2,5,8,+inf, moving bound 1 from 2 to 6 finds 6 outside
            // intervals 0 and 1. The bound is removed, which merges those two intervals, and is
            // re-added at index 2, between 5 and 8, keeping its association.
            DexiBound lOldBound = RemoveBound(aIdx);
            result = AddBound(aBound, lOldBound.getAssociation());
        }
        return result;
    }
    
    
    /**
     * Calls Reverse over the output range 0 to count-1 on every defined integer value, then
     * revises.
     */
    public void ReverseClass() /* override */ {
    
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            if (getIntervalDefined(i) ? getIntervalValue(i).getIsInteger() : false) {
                ((DexiIntValue)getIntervalValue(i)).Reverse(0, getOutValCount() - 1);
            }
        }
        ReviseFunction(true);
    }
    
    
    /**
     * setIntervalEntered already revises after each flag, so the intervals not yet marked are
     * re-derived between steps; the final call revises once more.
     */
    public void SetAllEntered(boolean aEntered) {
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            setIntervalEntered(i, aEntered);
        }
        ReviseFunction(true);
    }
    
    
    /**
     * Marks non-entered intervals as entered. When aAll is set it marks all of them; otherwise it
     * marks only those whose value reports getHasIntSingle.
     */
    public void SetIntervalsEntered(boolean aAll) {
        for (int i = 0, _to = getIntervalCount() - 1; i <= _to; i++) {
            if (!getIntervalEntered(i)) {
                if (aAll ? true : getIntervalValue(i).getHasIntSingle()) {
                    setIntervalEntered(i, true);
                }
            }
        }
        ReviseFunction(true);
    }
    
    
    /**
     * Returns the value of the first interval that contains the argument, or null when no interval
     * does.
     */
    public DexiValue FunctionValue(double aArgValue) {
        DexiValue result;
        result = null;
        for (int lIdx = 0, _to = getIntervalCount() - 1; lIdx <= _to; lIdx++) {
            if (InInterval(lIdx, aArgValue)) {
                result = getIntervalValue(lIdx);
                return result;
            }
        }
        return result;
    }
    
    
    /**
     * Always throws, because string arguments are not supported here.
     */
    @Deprecated
    public String Evaluation(ArrayList<String> aArgVal) throws Throwable /* override */ {
        throw new EDexiEvaluationError("Method \"Evaluation\" is not supported for DexiDiscretizeFunction");
    }
    
    
    /**
     * Needs exactly one argument and a function with exactly one input; otherwise it returns null.
     * The integer argument is looked up as a double on the same intervals.
     */
    public DexiValue Evaluate(int[] aArgs) /* override */ {
        DexiValue result = null;
        result = null;
        if ((aArgs != null ? aArgs.length : 0) != 1 ? true : getArgCount() != 1) {
            return result;
    
        }
        
        result = DexiValue.MetaClass.Instance.SimplifyValue(FunctionValue(aArgs[0]));
        return result;
    }
    
    
    /**
     * Same checks and lookup as the integer overload.
     */
    public DexiValue Evaluate(double[] aArgs) /* override */ {
        DexiValue result = null;
        result = null;
        if ((aArgs != null ? aArgs.length : 0) != 1 ? true : getArgCount() != 1) {
            return result;
    
        }
        
        result = DexiValue.MetaClass.Instance.SimplifyValue(FunctionValue(aArgs[0]));
        return result;
    }
    
    
    /**
     * Writes a header line, then a bound line before every interval except the first, and a value
     * line for each interval. The header is a tab, then each input name followed by two tabs, then
     * the attribute name. A bound line is a tab, the bound text, a tab, ']' for association 0 or
     * '[' otherwise, and a tab. A value line is the 1-based interval number, three tabs and the
     * value text. When FncDataAll is set, a tab and '+' or '-' for the entered flag follow.
     */
    public ArrayList<String> SaveToStringList(DexiSettings aSettings) /* override */ {
        ArrayList<String> result = null;
        result = new ArrayList<String>();
        if ((getAttribute() == null ? null : getAttribute().getScale()) == null ? true : (getOutValCount() < 0)) {
            return result;
    
        }
        
        DexiScaleStrings ss = new DexiScaleStrings(true, 2, -1);
        ss.setValueType(aSettings.getFncDataType());
        StringBuilder sb = new StringBuilder();
        sb.append('\t');
        for (int i = 0, _to = getArgCount() - 1; i <= _to; i++) {
            String lInpName = getAttribute().getInputs(i).getName();
            if (lInpName != null) sb.append(lInpName);
            sb.append('\t');
            sb.append('\t');
        }
        String lAttName = getAttribute().getName();
        if (lAttName != null) sb.append(lAttName);
        result.add(__Extensions.ToString(sb));
        // Without FncDataAll only entered intervals get a value line, but every inner bound line
        // is still written. Value lines therefore carry their interval number.
        for (int j = 0, _to = getCount() - 1; j <= _to; j++) {
            if (j > 0) {
                sb.setLength(0);
                sb.append('\t');
                String lBoundStr = Utils.FltToStr(getBoundValue(j), true);
                if (lBoundStr != null) sb.append(lBoundStr);
                sb.append('\t');
                sb.append(getBound(j).getAssociation() == 0 ? ']' : '[');
                sb.append('\t');
                result.add(__Extensions.ToString(sb));
            }
            if (aSettings.getFncDataAll() ? true : getIntervalEntered(j)) {
                sb.setLength(0);
                String lIdxStr = Utils.IntToStr(j + 1);
                if (lIdxStr != null) sb.append(lIdxStr);
                sb.append('\t');
                sb.append('\t');
                sb.append('\t');
                String lValueStr = ss.ValueOnScaleString(getIntervalValue(j), getAttribute().getScale());
                if (lValueStr != null) sb.append(lValueStr);
                if (aSettings.getFncDataAll()) {
                    sb.append('\t');
                    sb.append(getIntervalEntered(j) ? '+' : '-');
                }
                result.add(__Extensions.ToString(sb));
            }
        }
        return result;
    }
    
    
    /**
     * Parses into a fresh function and copies it into this one only if at least one bound or cell
     * was read, so a list with nothing usable leaves this function unchanged. aLoaded counts the
     * bounds read and aChanged counts the cells placed. Both stay 0 on an early return for an
     * empty list or an unsuitable attribute.
     */
    public void LoadFromStringList(final ArrayList<String> aList, final DexiSettings aSettings, @OutParameter @ValueTypeParameter VarParameter<Integer> aLoaded, @OutParameter @ValueTypeParameter VarParameter<Integer> aChanged) {
        // state shared with the nested line-parsing helpers
        DexiDiscretizeFunctionLoadLocals locals = new DexiDiscretizeFunctionLoadLocals();
        locals.aList = aList;
        locals.self = this;
        aLoaded.Value = 0;
        aChanged.Value = 0;
        if (aList == null ? true : aList.size() == 0) {
            return;
    
        }
        
        if (!MetaClass.Instance.CanCreateOn(getAttribute())) {
            return;
    
        }
        
        locals.ss = new DexiScaleStrings(true, 2, -1);
        locals.ss.setValueType(aSettings.getFncDataType());
    
        {
            DexiDiscretizeFunction lFunct = new DexiDiscretizeFunction(getAttribute());
            // First pass: all bounds must exist before any cell is placed, because the interval
            // numbers in value lines refer to the final interval list. A bound float-equal to one
            // already added makes the AddBound assertion fail.
            for (int lLoadLine = 0, _to = aList.size() - 1; lLoadLine <= _to; lLoadLine++) {
                ArrayList<String> lLine = locals.ParseLine(lLoadLine);
                DexiBound lBound = readBound(lLine);
                if (lBound != null) {
                    lFunct.AddBound(lBound);
                    aLoaded.Value = aLoaded.Value + 1;
                }
            }
            // Second pass: cells whose interval number falls outside the built interval list are
            // ignored and not counted.
            for (int lLoadLine = 0, _to = aList.size() - 1; lLoadLine <= _to; lLoadLine++) {
                ArrayList<String> lLine = locals.ParseLine(lLoadLine);
                VarParameter<Integer> lInterval = new VarParameter<Integer>(0);
                DexiValueCell lValueCell = locals.ReadValueCell(lLine, lInterval);
                if (lValueCell == null ? false : (0 <= lInterval.Value ? lInterval.Value < lFunct.getIntervalCount() : false)) {
                    lFunct.setValueCell(lInterval.Value, lValueCell);
                    aChanged.Value = aChanged.Value + 1;
                }
            }
            lFunct.ReviseFunction(true); // derive the intervals that were not entered
            if (aLoaded.Value > 0 ? true : aChanged.Value > 0) {
                AssignFunction(lFunct);
            }
        }
    }
    
    
     /** override **/ public boolean EqualStateAs(IUndoable aObj) {
        // Equal when both are discretize functions with equal base state, the same interval count
        // and consistency flag, and pairwise equal bounds and cells. fCstState is not compared.
        boolean result = false;
        if (!(aObj instanceof DexiDiscretizeFunction))  {
    return false; 
    
        }
        
        if (aObj == this) {
    return true; 
    
        }
        
    
        DexiDiscretizeFunction lFnc = (DexiDiscretizeFunction) aObj;
        if (!super.EqualStateAs(lFnc)) {
    return false; 
    
        }
        
        result = (lFnc.getCount() != getCount()) ? false : (lFnc.fUseConsist == fUseConsist);
        if (result ? Utils.BothNonNil(fBounds, lFnc.fBounds) : false) {
            for (int i = 0, _to = fBounds.size() - 1; i <= _to; i++) {
                if (!fBounds.get(i).EqualTo(lFnc.fBounds.get(i))) {
                    return false;
    
                }
                
            }
        }
        if (result ? Utils.BothNonNil(fIntervals, lFnc.fIntervals) : false) {
            for (int i = 0, _to = fIntervals.size() - 1; i <= _to; i++) {
                if (!fIntervals.get(i).EqualTo(lFnc.fIntervals.get(i))) {
                    return false;
    
                }
                
            }
        }
        return result;
    }
    
    
    public DexiObject.MetaClass GetMetaClass() /* override */ {
        return MetaClass.Instance;
    }
    
    
    /**
     * An attribute is suitable when its scale is distributable and it has exactly one input whose
     * scale counts as continuous. A null at any step gives false.
     */
    public static boolean $meta_CanCreateOn(final DexiFunction.MetaClass aMeta, DexiAttribute aAtt) {
        boolean result;
            result = ((aAtt == null ? false : aAtt.getScale() != null) ? aAtt.getScale().getIsDistributable() : false)
                    ? (aAtt.getInpCount() == 1 ? DexiScale.MetaClass.Instance.ScaleIsContinuous(aAtt.getInputs(0) == null ? null : aAtt.getInputs(0).getScale()) : false)
                    : false;
        return result;
    }
    
    
    /**
     * Reads a bound line. Field 1 must parse as a number in the invariant locale, and field 2
     * gives the association: ']' means 0 and anything else means 1, matching the brackets that
     * SaveToStringList writes. A line with fewer than three fields or a non-numeric field 1 gives
     * null, and the caller skips it.
     */
    static DexiBound readBound(ArrayList<String> aLine) {
    
    
        DexiBound result;
    
        result = null;
        if (aLine == null ? true : aLine.size() < 3) return result;
        Double lBound = Convert.TryToDouble(aLine.get(1), Locale.getInvariant());
        if (lBound == null) {
            return result;
    
        }
        
    
        int lAssoc = (RemObjects.Elements.RTL.String.op_Equality(aLine.get(2), ']')) ? 0 : 1;
        result = new DexiBound(lBound, lAssoc);
        return result;
    
    
    }

}
