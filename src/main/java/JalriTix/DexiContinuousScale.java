package JalriTix;

/**
 * A scale of real numbers; it has no countable values.
 */
public class DexiContinuousScale extends DexiScale {
	
	public DexiContinuousScale() {
	}
	
	@Override
	public int getCount() {
		return 0;
	}
	
	@Override
	public boolean getIsDistributable() {
		return false;
	}
	
}
