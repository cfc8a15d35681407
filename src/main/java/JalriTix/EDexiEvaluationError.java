package JalriTix;

/**
 * An evaluation that is not supported or failed.
 */
public class EDexiEvaluationError extends EDexiError {
	
	public EDexiEvaluationError(String aMessage) {
		super(aMessage);
	}
	
}
