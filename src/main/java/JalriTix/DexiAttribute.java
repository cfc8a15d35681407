package JalriTix;

import java.util.ArrayList;

/**
 * A model attribute: a scale and the input attributes it depends on.
 */
public class DexiAttribute extends DexiObject {
	DexiScale fScale;
	ArrayList<DexiAttribute> fInputs = new ArrayList<DexiAttribute>();
	
	public DexiAttribute(String aName) {
		super(aName, null);
	}
	
	public DexiScale getScale() {
		return fScale;
	}
	
	public void setScale(DexiScale aScale) {
		fScale = aScale;
	}
	
	public int getInpCount() {
		return fInputs.size();
	}
	
	/**
	 * Null for an index out of range.
	 */
	public DexiAttribute getInputs(int aIdx) {
		DexiAttribute Result = null;
		Result = (0 <= aIdx ? aIdx < getInpCount() : false) ? fInputs.get(aIdx) : null;
		return Result;
	}
	
	public void AddInput(DexiAttribute aAtt) {
		fInputs.add(aAtt);
	}
	
	/**
	 * All value indices of the scale, 0 to count - 1; empty without a scale.
	 */
	public int[] FullSet() {
		int[] Result = new int[(fScale == null) ? 0 : fScale.getCount()];
		for (int i = 0, _to = Result.length - 1; i <= _to; i++) {
			Result[i] = i;
		}
		return Result;
	}
	
}
