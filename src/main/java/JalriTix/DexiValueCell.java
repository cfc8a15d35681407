package JalriTix;

/**
 * A function cell: a value and whether the user entered it.
 */
public class DexiValueCell {
	DexiValue fValue;
	boolean fEntered;
	
	public DexiValueCell(DexiValue aValue, boolean aEntered) {
		fValue = aValue;
		fEntered = aEntered;
	}
	
	public DexiValueCell(int aLow, int aHigh, boolean aEntered) {
		this(new DexiIntInterval(aLow, aHigh), aEntered);
	}
	
	public DexiValue getValue() {
		return fValue;
	}
	
	public void setValue(DexiValue aValue) {
		fValue = aValue;
	}
	
	public boolean getEntered() {
		return fEntered;
	}
	
	public void setEntered(boolean aEntered) {
		fEntered = aEntered;
	}
	
	public boolean getIsDefined() {
		boolean Result = false;
		Result = DexiValue.ValueIsDefined(fValue);
		return Result;
	}
	
	public DexiValueCell Copy() {
		return new DexiValueCell(DexiValue.CopyValue(fValue), fEntered);
	}
	
	/**
	 * Values are compared with SameValue, so two undefined values match.
	 */
	public boolean EqualTo(DexiValueCell aCell) {
		boolean Result = false;
		Result = (fEntered == aCell.getEntered()) && fValue.SameValue(aCell.getValue());
		return Result;
	}
	
}
