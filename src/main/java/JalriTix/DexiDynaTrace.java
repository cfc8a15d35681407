/*
 * Holds an ordered list of alternatives, beginning with the one given to the constructor, plus a
 * trace entry index that marks where the traced part begins. ProbEvaluate combines the value
 * distributions of the alternatives from that index to the end into one new alternative, which
 * getProbEvaluation returns. AsString prints the list with the entry flagged, followed by that
 * evaluation.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Environment;
import RemObjects.Elements.RTL.__Extensions;
import RemObjects.Elements.System.VarParameter;

public class DexiDynaTrace extends DexiAlternatives {

    /**
     * With 5 alternatives and entry 2 the count is 3 (indices 2 to 4); -1 means no entry is set.
     */
    public int getTraceCount() {
        int Result;
        Result = 0;
        Result = (getTraceEntry() < 0) ? -1 : (getAltCount() - getTraceEntry());
        return Result;
    }

    /**
     * The given alternative becomes index 0 and the entry starts at -1, so ProbEvaluate yields
     * null until setTraceEntry is called.
     */
    public DexiDynaTrace(JalriTix.IDexiAlternative aAlt) {
        super();
        if (!(aAlt != null)) throw new AssertionError("assigned(aAlt)");
        fTraceEntry = -1;
        AddAlternative(aAlt);
    }

    public void ProbEvaluate(DexiList<JalriTix.DexiAttribute> aAtts) {
        // Cleared first so that a negative entry leaves null rather than an earlier result.
        fProbEvaluation = null;
        if (fTraceEntry < 0) {
            return;
        }
        // Only the name and description come from the initial alternative; attributes rejected by
        // CanUseAttribute get no value.
        fProbEvaluation = new JalriTix.DexiAlternative(getInitialAlternative().getName(), getInitialAlternative().getDescription());
        if (aAtts != null) {
            for (JalriTix.DexiAttribute lAtt : aAtts) {
                if (DexiDynaEvaluator.CanUseAttribute(lAtt)) {
                    int lCount = 0;
                    double[] lDistr = TorvaRa.Utils.NewFltArray(lAtt.getScale().getCount(), 0);
                    int last = getAltCount() - 1;
                    // sum the normalized distributions of all alternatives from the trace entry on
                    for (int lAlt = getTraceEntry(); lAlt <= last; lAlt++) {
                        DexiValue lAltValue = getAlternative(lAlt).getValue(lAtt);
                        if (DexiValue.MetaClass.Instance.ValueIsDefined(lAltValue)) {
                            Distribution lAltDistr = lAltValue.getAsDistribution();
                            if (lAltDistr != null) {
                                // The clone, not the distribution held by the alternative, is what
                                // gets normalized.
                                lAltDistr = lAltDistr.clone();
                            }
                            VarParameter<Distribution> altDistrRef = new VarParameter<Distribution>(lAltDistr);
                            Values.NormDistr(altDistrRef, 3);
                            lAltDistr = altDistrRef.Value;
                            int last1 = (lAtt.getScale().getCount() - 1);
                            for (int idx = 0; idx <= last1; idx++) {
                                lDistr[idx] = lDistr[idx] + Values.GetDistribution(lAltDistr, idx);
                            }
                            lCount = lCount + 1;
                        }
                    }
                    VarParameter<double[]> distrRef = new VarParameter<double[]>(lDistr);
                    // Example: normalized distributions [1, 0] and [0, 1] sum to [1, 1], and
                    // NormSum with 1.0 gives [0.5, 0.5].
                    Values.NormSum(distrRef, 1.0);
                    lDistr = distrRef.Value;
                    fProbEvaluation.setValue(lAtt, new JalriTix.DexiDistribution(0, lDistr));
                }
            }
        }
    }

    public String AsString(DexiList<JalriTix.DexiAttribute> aAtts) {
        String Result;
        Result = null;
        StringBuilder sb = new StringBuilder();
        {
            int lAlt;
            int last = getAltCount() - 1;
            for (lAlt = 0; lAlt <= last; lAlt++) {
                IDexiAlternative lItem = getAlternative(lAlt);
                sb.append(String.format("%s: ", lItem.getName()));
                if (aAtts != null) {
                    for (DexiAttribute lAtt : aAtts) {
                        sb.append(String.format(" %s=%s", lAtt.getName(), lItem.getValue(lAtt).getAsString()));
                    }
                }
                // The ' <==' marker flags the trace entry line; no line is flagged while the entry
                // is -1.
                if (lAlt == getTraceEntry()) {
                    sb.append(" <==");
                }
                sb.append(Environment.getLineBreak());
            }
        }
        sb.append("ProbEval: ");
        if (aAtts != null) {
            for (DexiAttribute lAtt : aAtts) {
                // getProbEvaluation is dereferenced here, so when aAtts is non-null, ProbEvaluate
                // must already have run with a non-negative trace entry.
                sb.append(String.format(" %s=%s", lAtt.getName(), getProbEvaluation().getValue(lAtt).getAsString()));
            }
        }
        sb.append(Environment.getLineBreak());
        Result = __Extensions.ToString(sb);
        return Result;
    }

    public JalriTix.IDexiAlternative getInitialAlternative() {
        return getAlternative(0);
    }

    /**
     * Index of the first alternative used by ProbEvaluate and getTraceCount; -1 means none.
     */
    int fTraceEntry;

    public int getTraceEntry() {
        return fTraceEntry;
    }

    public void setTraceEntry(int value) {
        fTraceEntry = value;
    }

    JalriTix.IDexiAlternative fProbEvaluation;

    public JalriTix.IDexiAlternative getProbEvaluation() {
        return fProbEvaluation;
    }
}
