/*
 * Keeps at most one value sequence per attribute in a HashMap. setValues is the single write path,
 * and AddSequence and DeleteSequence both go through it, with a null sequence meaning removal.
 * Reads through getValues and getValue return null for an attribute with no sequence.
 */
package JalriTix;

import RemObjects.Elements.RTL.Dictionary;
import RemObjects.Elements.RTL.ImmutableDictionary;

import java.util.HashMap;

public class DexiValueSequences {
	HashMap<DexiAttribute,DexiValueSequence> fSequences = new HashMap<>();
	
	public DexiValueSequences() {
	}
	
	public int getCount() {
		int Result = 0;
		Result = (fSequences == null) ? 0 : ImmutableDictionary.getCount__$mapped(fSequences);
		return Result;
	}
	
	/**
	 * The longest sequence length across all attributes, or 0 when there are none. Sequences of
	 * lengths 3 and 5 give 5.
	 */
	public int getMaxLength() {
		int Result = 0;
		Result = 0;
		if (fSequences == null) {
			return Result;
		}
		Iterable<DexiAttribute> keys = ImmutableDictionary.getKeys__$mapped(fSequences);
		if (keys != null) {
			for (DexiAttribute lAtt : keys) {
				DexiValueSequence seq = fSequences.get(lAtt);
				Result = Math.max(Result, seq.getCount());
			}
		}
		
		return Result;
	}
	
	public DexiValueSequence getValues(DexiAttribute aAtt) {
		// A null attribute fails at once with an AssertionError thrown explicitly, whether or not
		// assertions are enabled.
		if (!(aAtt != null)) { throw new AssertionError("(aAtt <> nil)"); }
		return fSequences.get(aAtt);
	}
	
	public void setValues(DexiAttribute aAtt, DexiValueSequence aSeq) {
		if (!(aAtt != null)) { throw new AssertionError("(aAtt <> nil)"); }
		// Storing null never leaves a null entry. It removes an existing key or, for an absent
		// key, does nothing.
		if (ImmutableDictionary.ContainsKey__$mapped__(fSequences, aAtt)) {
			if (aSeq == null) {
				Dictionary.Remove__$mapped__(fSequences, aAtt);
			}
			else {
				fSequences.put(aAtt, aSeq);
			}
		}
		else
		if (aSeq != null) {
			fSequences.put(aAtt, aSeq);
		}
		
	}
	
	public DexiValue getValue(DexiAttribute aAtt, int aIdx) {
		DexiValue Result = null;
		DexiValueSequence lValues = getValues(aAtt);
		// Index checking is left to the sequence's own getValue.
		Result = ((lValues == null) ? null : lValues.getValue(aIdx));
		return Result;
	}
	
	public void AddSequence(DexiAttribute aAtt, DexiValueSequence aSeq) {
		setValues(aAtt, aSeq);
	}
	
	public void DeleteSequence(DexiAttribute aAtt) {
		setValues(aAtt, null);
	}
	
}
