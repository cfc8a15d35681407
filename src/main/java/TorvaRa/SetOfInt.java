package TorvaRa;

import java.util.Arrays;

// ---------------------------------------------
//  SetOfInt
//  simulate an integer set: kept in an int array
public class SetOfInt
{
	int[] fInts;

	public SetOfInt(int... aInts)
	{
		fInts = aInts;
	}

	/**
	 * Same members; order and repeats are ignored.
	 */
	public boolean EqualsTo(SetOfInt aSet)
	{
		return Arrays.equals(Values.IntSetUnion(fInts, null), Values.IntSetUnion(aSet.fInts, null));
	}
}
