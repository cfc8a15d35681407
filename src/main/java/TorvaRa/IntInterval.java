/*
 * Holds an integer range as public Low and High; clone copies both into a new object.
 */
package TorvaRa;

/**
 * Integer interval Low..High, both inclusive.
 */
public class IntInterval {
	public int Low;
	public int High;

	@Override
	public IntInterval clone() {
		IntInterval Result = new IntInterval();
		Result.Low = Low;
		Result.High = High;
		return Result;
	}
}
