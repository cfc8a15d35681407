/*
 * Keeps alternatives in insertion order and returns them by 0-based index; getAlternative throws
 * for an index outside 0..getAltCount()-1.
 */
package JalriTix;

import java.util.ArrayList;

/**
 * An ordered list of alternatives.
 */
public class DexiAlternatives {
	ArrayList<IDexiAlternative> fAlternatives = new ArrayList<IDexiAlternative>();
	
	public DexiAlternatives() {
	}
	
	public void AddAlternative(IDexiAlternative aAlt) {
		fAlternatives.add(aAlt);
	}
	
	public int getAltCount() {
		return fAlternatives.size();
	}
	
	public IDexiAlternative getAlternative(int aIdx) {
		return fAlternatives.get(aIdx);
	}
	
}
