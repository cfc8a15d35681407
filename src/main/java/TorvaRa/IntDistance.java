/*
 * Function type that computes one int from two int arrays.
 */
package TorvaRa;

public interface IntDistance {
	int Invoke(int[] aFirst, int[] aSecond);
}
