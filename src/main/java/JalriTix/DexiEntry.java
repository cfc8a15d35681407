package JalriTix;

/**
 * A (name, object) pair; either may be null.
 */
public class DexiEntry<T> {
	String fStr;
	T fObj;
	
	public DexiEntry(String aStr, T aObj) {
		fStr = aStr;
		fObj = aObj;
	}
	
	public String getStr() {
		return fStr;
	}
	
	public T getObj() {
		return fObj;
	}
	
}
