package JalriTix;

/**
 * An error in value or model handling; the message comes from a DexiString template.
 */
public class EDexiError extends RuntimeException {
	
	public EDexiError(String aMessage) {
		super(aMessage);
	}
	
}
