/*
 * Holds the settings for drawing a function of several discrete arguments as a 3D chart. Two
 * arguments chosen by index form the axes, and every other argument is pinned to one value.
 * fDimension gives the number of values per argument, and fMatch records the pinned values, with
 * -1 and -2 marking the two axis arguments. Changing an axis index rebuilds fMatch through
 * ResetMatch, NextChart and PrevChart step the pinned values through all combinations, and
 * ArgsMatch tests whether an argument tuple belongs to the current chart. Rotation, border,
 * colors, fonts, sizes and overlay flags are plain settings whose defaults come from the
 * constructor.
 */
package JalriTix;

public class DexiFunct3DChartParameters {
    /**
     * Default rotation angles restored by ResetRotation: 225 horizontal and 15 vertical.
     */
    double fDefHorizontal = 225.0;

    double fDefVertical = 15.0;

    int[] fDimension;

    public int[] getDimension() {
        return fDimension;
    }

    /**
     * Number of function arguments; 0 when fDimension is null.
     */
    public int getArgs() {
        return (fDimension != null) ? fDimension.length : 0;
    }

    int fAtt1Idx;

    public int getAtt1Idx() {
        return fAtt1Idx;
    }

    public void setAtt1Idx(int aIdx) {
        // Any axis change rebuilds fMatch, so the pinned values of all other arguments go back to
        // 0.
        fAtt1Idx = aIdx;
        ResetMatch();
    }

    int fAtt2Idx;

    public int getAtt2Idx() {
        return fAtt2Idx;
    }

    public void setAtt2Idx(int aIdx) {
        fAtt2Idx = aIdx;
        ResetMatch();
    }

    public DexiFunct3DChartParameters(int[] aDimension) {
        super();
        // At least two arguments are needed, one per chart axis, and the first two become the
        // default axes.
        if (!(((aDimension != null) ? aDimension.length : 0) >= 2)) throw new AssertionError("(length(aDimension) >= 2)");
        fDimension = aDimension;
        fAtt1Idx = 0;
        fAtt2Idx = 1;
        ResetMatch();
        fRev0 = false;
        // One reversal flag per argument, all false at first.
        fReversed = TorvaRa.Utils.NewBoolArray((aDimension != null) ? aDimension.length : 0, false);
        ResetRotation();
        fBorder = new TorvaRa.ImgBorder(10, 10, 10, 10);
        fBackgroundColorInfo = new TorvaRa.ColorInfo("FFFFFF");
        fAreaColorInfo = new TorvaRa.ColorInfo("FFFFFF");
        fBadColorInfo = new TorvaRa.ColorInfo("FF0000");
        fNeutralColorInfo = new TorvaRa.ColorInfo("000080");
        fGoodColorInfo = new TorvaRa.ColorInfo("008000");
        fNotEnteredColorInfo = new TorvaRa.ColorInfo("808080");
        fAttFontInfo = TorvaRa.FontInfo.DefaultFont();
        fValFontInfo = TorvaRa.FontInfo.DefaultFont();
        fLineWidth = 2;
        fAttGap = 5;
        fScaleGap = 5;
        fValGap = 5;
        fTickLength = 5;
        fPointRadius = 5;
        fPillarWidth = 3;
        fOverlayLinear = false;
        fOverlayMultilinear = false;
        fOverlayQQ = false;
        fOverlayQP = false;
    }

    public DexiFunct3DChartParameters(DexiFunct3DChartParameters aParameters) {
        super();
        // The copy takes dimensions, axis indices, reversal flags and styling from aParameters,
        // building new array, border, color and font objects. fMatch and the rotation are reset
        // rather than copied, so the copy starts at the first chart with the default angles.
        fDimension = TorvaRa.Utils.CopyIntArray(aParameters.getDimension(), 0, -1);
        fAtt1Idx = aParameters.getAtt1Idx();
        fAtt2Idx = aParameters.getAtt2Idx();
        ResetMatch();
        fRev0 = aParameters.getRev0();
        fReversed = TorvaRa.Utils.CopyBoolArray(aParameters.getReversed(), 0, -1);
        ResetRotation();
        fBorder = new TorvaRa.ImgBorder(aParameters.getBorder());
        fBackgroundColorInfo = new TorvaRa.ColorInfo(aParameters.getBackgroundColorInfo());
        fAreaColorInfo = new TorvaRa.ColorInfo(aParameters.getAreaColorInfo());
        fBadColorInfo = new TorvaRa.ColorInfo(aParameters.getBadColorInfo());
        fNeutralColorInfo = new TorvaRa.ColorInfo(aParameters.getNeutralColorInfo());
        fGoodColorInfo = new TorvaRa.ColorInfo(aParameters.getGoodColorInfo());
        fNotEnteredColorInfo = new TorvaRa.ColorInfo(aParameters.getNotEnteredColorInfo());
        fAttFontInfo = new TorvaRa.FontInfo(aParameters.getAttFontInfo());
        fValFontInfo = new TorvaRa.FontInfo(aParameters.getValFontInfo());
        fLineWidth = aParameters.getLineWidth();
        fAttGap = aParameters.getAttGap();
        fScaleGap = aParameters.getScaleGap();
        fValGap = aParameters.getValGap();
        fTickLength = aParameters.getTickLength();
        fPointRadius = aParameters.getPointRadius();
        fPillarWidth = aParameters.getPillarWidth();
        fOverlayLinear = aParameters.getOverlayLinear();
        fOverlayMultilinear = aParameters.getOverlayMultilinear();
        fOverlayQQ = aParameters.getOverlayQQ();
        fOverlayQP = aParameters.getOverlayQP();
    }

    /**
     * Sets both axes before running a single ResetMatch.
     */
    public void SetAttIndices(int aIdx1, int aIdx2) {
        fAtt1Idx = aIdx1;
        fAtt2Idx = aIdx2;
        ResetMatch();
    }

    public void SetRotation(double aHorizontal, double aVertical) {
        fHorizontalRotation = aHorizontal;
        fVerticalRotation = aVertical;
    }

    public void ResetRotation() {
        SetRotation(fDefHorizontal, fDefVertical);
    }

    int[] fMatch;

    public int[] getMatch() {
        return fMatch;
    }

    public void setMatch(int[] value) {
        fMatch = value;
    }

    public void ResetMatch() {
        // Example: dimensions [3, 4, 5] with axes 0 and 2 give fMatch [-1, 0, -2]. If both indices
        // are equal, -2 overwrites -1. An index outside 0..getArgs()-1 leaves no marker, and that
        // argument stays pinned at 0.
        fMatch = TorvaRa.Utils.NewIntArray(getArgs(), 0);
        if ((0 <= fAtt1Idx) && (fAtt1Idx < getArgs())) {
            fMatch[fAtt1Idx] = -1;
        }
        if ((0 <= fAtt2Idx) && (fAtt2Idx < getArgs())) {
            fMatch[fAtt2Idx] = -2;
        }
    }

    /**
     * Advances like an odometer over the pinned arguments, with the lowest index changing fastest.
     * With dimensions [3, 4, 2, 5] and axes 0 and 3, [-1, 3, 0, -2] becomes [-1, 0, 1, -2]. After
     * the last combination every pinned value rolls over to 0, which returns to the first chart.
     */
    public void NextChart() {
        int last = (fMatch != null ? fMatch.length : 0) - 1;
        for (int idx = 0; idx <= last; idx++) {
            if (fMatch[idx] >= 0) {
                fMatch[idx] = (fMatch[idx] + 1);
                if (fMatch[idx] < fDimension[idx]) {
                    return;
                }
                // This argument overflowed, so it restarts at 0 and the loop carries into the next
                // pinned argument.
                fMatch[idx] = 0;
            }
        }
    }

    /**
     * Mirrors NextChart: a pinned value that drops below 0 wraps to its largest value and borrows
     * from the next one. With dimensions [3, 4, 2, 5], [-1, 0, 0, -2] becomes [-1, 3, 1, -2], the
     * last combination.
     */
    public void PrevChart() {
        int last = (fMatch != null ? fMatch.length : 0) - 1;
        for (int idx = 0; idx <= last; idx++) {
            if (fMatch[idx] >= 0) {
                fMatch[idx] = (fMatch[idx] - 1);
                if (fMatch[idx] >= 0) {
                    return;
                }
                // Math.max keeps the value at 0 for an argument whose dimension is 0.
                fMatch[idx] = Math.max(0, (fDimension[idx] - 1));
            }
        }
    }

    /**
     * Swaps which argument is on which axis without calling ResetMatch, so fMatch keeps its -1 and
     * -2 markers at the positions they held before.
     */
    public void ExchangeArguments() {
        RemObjects.Elements.System.VarParameter<Integer> att1Ref = new RemObjects.Elements.System.VarParameter<Integer>(fAtt1Idx);
        RemObjects.Elements.System.VarParameter<Integer> att2Ref = new RemObjects.Elements.System.VarParameter<Integer>(fAtt2Idx);
        TorvaRa.Utils.SwapInt(att1Ref, att2Ref);
        fAtt1Idx = att1Ref.Value;
        fAtt2Idx = att2Ref.Value;
    }

    /**
     * Axis positions, which hold negative entries, accept any value, while pinned positions must
     * equal aArgs. With fMatch [-1, 2, -2], [0, 2, 4] matches and [0, 1, 4] does not. A length
     * mismatch, with null counting as length 0, gives false.
     */
    public boolean ArgsMatch(int[] aArgs) {
        boolean Result;
        Result = false;
        if (((aArgs != null) ? aArgs.length : 0) != ((fMatch != null) ? fMatch.length : 0)) {
            return Result;
        }
        int last = (((aArgs != null) ? aArgs.length : 0) - 1);
        for (int idx = 0; idx <= last; idx++) {
            if ((fMatch[idx] >= 0) && (fMatch[idx] != aArgs[idx])) {
                return Result;
            }
        }
        Result = true;
        return Result;
    }

    boolean fRev0;

    public boolean getRev0() {
        return fRev0;
    }

    public void setRev0(boolean value) {
        fRev0 = value;
    }

    /**
     * Per-argument reversal flags, sized to fDimension by the constructors.
     */
    boolean[] fReversed;

    public boolean[] getReversed() {
        return fReversed;
    }

    double fHorizontalRotation;

    public double getHorizontalRotation() {
        return fHorizontalRotation;
    }

    public void setHorizontalRotation(double value) {
        fHorizontalRotation = value;
    }

    double fVerticalRotation;

    public double getVerticalRotation() {
        return fVerticalRotation;
    }

    public void setVerticalRotation(double value) {
        fVerticalRotation = value;
    }

    TorvaRa.ImgBorder fBorder;

    public TorvaRa.ImgBorder getBorder() {
        return fBorder;
    }

    public void setBorder(TorvaRa.ImgBorder value) {
        fBorder = value;
    }

    TorvaRa.ColorInfo fBackgroundColorInfo;

    public TorvaRa.ColorInfo getBackgroundColorInfo() {
        return fBackgroundColorInfo;
    }

    public void setBackgroundColorInfo(TorvaRa.ColorInfo value) {
        fBackgroundColorInfo = value;
    }

    TorvaRa.ColorInfo fAreaColorInfo;

    public TorvaRa.ColorInfo getAreaColorInfo() {
        return fAreaColorInfo;
    }

    public void setAreaColorInfo(TorvaRa.ColorInfo value) {
        fAreaColorInfo = value;
    }

    TorvaRa.ColorInfo fBadColorInfo;

    public TorvaRa.ColorInfo getBadColorInfo() {
        return fBadColorInfo;
    }

    public void setBadColorInfo(TorvaRa.ColorInfo value) {
        fBadColorInfo = value;
    }

    TorvaRa.ColorInfo fNeutralColorInfo;

    public TorvaRa.ColorInfo getNeutralColorInfo() {
        return fNeutralColorInfo;
    }

    public void setNeutralColorInfo(TorvaRa.ColorInfo value) {
        fNeutralColorInfo = value;
    }

    TorvaRa.ColorInfo fGoodColorInfo;

    public TorvaRa.ColorInfo getGoodColorInfo() {
        return fGoodColorInfo;
    }

    public void setGoodColorInfo(TorvaRa.ColorInfo value) {
        fGoodColorInfo = value;
    }

    TorvaRa.ColorInfo fNotEnteredColorInfo;

    public TorvaRa.ColorInfo getNotEnteredColorInfo() {
        return fNotEnteredColorInfo;
    }

    public void setNotEnteredColorInfo(TorvaRa.ColorInfo value) {
        fNotEnteredColorInfo = value;
    }

    TorvaRa.FontInfo fAttFontInfo;

    public TorvaRa.FontInfo getAttFontInfo() {
        return fAttFontInfo;
    }

    public void setAttFontInfo(TorvaRa.FontInfo value) {
        fAttFontInfo = value;
    }

    TorvaRa.FontInfo fValFontInfo;

    public TorvaRa.FontInfo getValFontInfo() {
        return fValFontInfo;
    }

    public void setValFontInfo(TorvaRa.FontInfo value) {
        fValFontInfo = value;
    }

    double fLineWidth;

    public double getLineWidth() {
        return fLineWidth;
    }

    public void setLineWidth(double value) {
        fLineWidth = value;
    }

    int fAttGap;

    public int getAttGap() {
        return fAttGap;
    }

    public void setAttGap(int value) {
        fAttGap = value;
    }

    int fScaleGap;

    public int getScaleGap() {
        return fScaleGap;
    }

    public void setScaleGap(int value) {
        fScaleGap = value;
    }

    int fValGap;

    public int getValGap() {
        return fValGap;
    }

    public void setValGap(int value) {
        fValGap = value;
    }

    int fTickLength;

    public int getTickLength() {
        return fTickLength;
    }

    public void setTickLength(int value) {
        fTickLength = value;
    }

    int fPointRadius;

    public int getPointRadius() {
        return fPointRadius;
    }

    public void setPointRadius(int value) {
        fPointRadius = value;
    }

    int fPillarWidth;

    public int getPillarWidth() {
        return fPillarWidth;
    }

    public void setPillarWidth(int value) {
        fPillarWidth = value;
    }

    /**
     * Overlay switches, all off by default and carried over by the copy constructor.
     */
    boolean fOverlayLinear;

    public boolean getOverlayLinear() {
        return fOverlayLinear;
    }

    public void setOverlayLinear(boolean value) {
        fOverlayLinear = value;
    }

    boolean fOverlayMultilinear;

    public boolean getOverlayMultilinear() {
        return fOverlayMultilinear;
    }

    public void setOverlayMultilinear(boolean value) {
        fOverlayMultilinear = value;
    }

    boolean fOverlayQQ;

    public boolean getOverlayQQ() {
        return fOverlayQQ;
    }

    public void setOverlayQQ(boolean value) {
        fOverlayQQ = value;
    }

    boolean fOverlayQP;

    public boolean getOverlayQP() {
        return fOverlayQP;
    }

    public void setOverlayQP(boolean value) {
        fOverlayQP = value;
    }
}
