package JalriTix;

/**
 * One token of a value string: text, or a delimiter or operator. Text tokens start neither
 * delimiter nor quoted.
 */
public class DexiValueToken {
	private String fStr;
	private boolean fIsDelimiter;
	private boolean fIsQuoted;
	
	public DexiValueToken(String aStr) {
		fStr = aStr;
	}
	
	public String getStr() {
		return fStr;
	}
	
	public void setStr(String value) {
		fStr = value;
	}
	
	public boolean getIsDelimiter() {
		return fIsDelimiter;
	}
	
	public void setIsDelimiter(boolean value) {
		fIsDelimiter = value;
	}
	
	public void setIsQuoted(boolean value) {
		fIsQuoted = value;
	}
	
}
