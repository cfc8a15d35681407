package JalriTix;

/**
 * Probabilistic evaluation over a sequence of alternatives.
 */
public class DexiDynaEvaluator {
	
	/**
	 * Only attributes with a distributable scale get a probabilistic value.
	 */
	public static boolean CanUseAttribute(DexiAttribute aAtt) {
		boolean Result = false;
		Result = aAtt.getScale() != null ? aAtt.getScale().getIsDistributable() : false;
		return Result;
	}
	
}
