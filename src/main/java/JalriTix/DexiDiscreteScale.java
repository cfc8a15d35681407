/*
 * Names the values of a discrete scale: a value's index is its position among the constructor's
 * names, and the count is how many there are.
 */
package JalriTix;

/**
 * A scale of named values, indexed from 0.
 */
public class DexiDiscreteScale extends DexiScale {
	String[] fNames;
	
	public DexiDiscreteScale(String... aNames) {
		fNames = aNames;
	}
	
	@Override
	public int getCount() {
		return fNames.length;
	}
	
	@Override
	public boolean getIsDistributable() {
		return true;
	}
	
	public String getValueName(int aIdx) {
		return fNames[aIdx];
	}
	
}
