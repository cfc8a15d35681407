package JalriTix;

/**
 * A sequence of values, such as an attribute's values over time.
 */
public class DexiValueSequence extends DexiList<DexiValue> {
	
	public int getCount() {
		return size();
	}
	
	/**
	 * Null for an index out of range.
	 */
	public DexiValue getValue(int aIdx) {
		DexiValue Result = null;
		Result = (0 <= aIdx ? aIdx < size() : false) ? get(aIdx) : null;
		return Result;
	}
	
}
