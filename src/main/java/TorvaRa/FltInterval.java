/*
 * Holds a float range as two public bounds; clone copies both into a new object.
 */
package TorvaRa;

/**
 * Float interval Low..High, both inclusive.
 */
public class FltInterval {
	public double Low;
	public double High;

	@Override
	public FltInterval clone() {
		FltInterval Result = new FltInterval();
		Result.Low = Low;
		Result.High = High;
		return Result;
	}
}
