package JalriTix;

/**
 * Settings for function data text: FncDataType is the DexiScaleStrings value type, and FncDataAll
 * writes every interval with its entered flag.
 */
public class DexiSettings {
	int fFncDataType = 2;
	boolean fFncDataAll = false;
	
	public int getFncDataType() {
		return fFncDataType;
	}
	
	public void setFncDataType(int aFncDataType) {
		fFncDataType = aFncDataType;
	}
	
	public boolean getFncDataAll() {
		return fFncDataAll;
	}
	
	public void setFncDataAll(boolean aFncDataAll) {
		fFncDataAll = aFncDataAll;
	}
	
}
