/*
 * Holds an int value plus two constants, Down as 0 and Up as 1.
 */
package TorvaRa;

public final class OffsetRounding {
	int value;

	public static final int Down = 0;
	public static final int Up = 1;
}
