package JalriTix;

import java.util.HashMap;

/**
 * An alternative holding its values by attribute; an attribute without a value gives null.
 */
public class DexiAlternative extends DexiObject implements IDexiAlternative {
	HashMap<DexiAttribute,DexiValue> fValues = new HashMap<>();
	
	public DexiAlternative(String aName, String aDescription) {
		super(aName, aDescription);
	}
	
	public DexiValue getValue(DexiAttribute aAtt) {
		return fValues.get(aAtt);
	}
	
	public void setValue(DexiAttribute aAtt, DexiValue aValue) {
		fValues.put(aAtt, aValue);
	}
	
}
