/*
 * Holds a set of characters as a String in insertion order. Include appends a character only when
 * Contains does not find it, and Exclude cuts out its first occurrence. The Iterable and set
 * overloads loop over the single-character versions, mapping a null element to '\0'.
 */
package TorvaRa;

import RemObjects.Elements.System.ArrayUtils;

// ---------------------------------------------
//  SetOfChar
//  simulate a character set: kept in a String
public class SetOfChar
{

	String fChars;

	public static boolean EqualSets(SetOfInt aSet1, SetOfInt aSet2)
	{
		boolean Result = false;
		Result = ((aSet1 == aSet2) ? true 
								   : !Utils.BothNonNil(aSet1, aSet2) ? false : aSet1.EqualsTo(aSet2));
		return Result;
	}

	public static SetOfChar CopySet(SetOfChar aSet)
	{
		SetOfChar Result = null;
		// A null set copies to null rather than to an empty set.
		Result = (aSet == null ? null : new SetOfChar(aSet));
		return Result;
	}

	// initialise
	public SetOfChar()
	{
		fChars = "";
	}


	// initialise with a set
	public SetOfChar(SetOfChar aSet)
	{
		fChars = aSet.fChars;
	}

	// initialise
	public SetOfChar(Iterable<Character> aChars)
	{
		this();
		if (aChars == null)
		{
			return;
		}
		for (Character lChar : aChars){
			Include( (lChar != null ? lChar.charValue() : '\0'));
		}

	}

	/**
	 * The string is stored as given, so any repeated characters in it are kept.
	 */
	public SetOfChar(String aString)
	{
		fChars = aString;
	}

	// one at time
	public void Include(char aChar)
	{
		if (!Contains(aChar))
		{
			String s = Character.toString(aChar);
			fChars = (fChars == null ? s : fChars.concat(s));

		}

	}

	public void Include(SetOfChar aSet)
	{
		Include(ArrayUtils.asIterable(RemObjects.Elements.RTL.String.ToCharArray__$mapped(aSet.fChars)));
	}

	public void Include(Iterable<Character> aChars)
	{
		if (aChars == null)
		{
			return;
		}
		for (Character lChar : aChars){
			Include((lChar != null ? lChar.charValue() : '\0'));
		}

	}

	/**
	 * Example: "abc" without 'b' becomes "ac"; a character that is not present leaves the string
	 * unchanged.
	 */
	public void Exclude(char aChar)
	{
		int x = fChars.indexOf(Character.toString(aChar), 0);
		if (x < 0)
		{
			return;
		}
		fChars = fChars.substring(0, x) + fChars.substring(x + 1);

	}

	public void Exclude(SetOfChar aSet)
	{
		Exclude(ArrayUtils.asIterable(RemObjects.Elements.RTL.String.ToCharArray__$mapped(aSet.fChars)));
	}

	public void Exclude(Iterable<Character> aChars)
	{
		if (aChars == null)
		{
			return;
		}
		for (Character lChar : aChars){
			Exclude((lChar != null ? lChar.charValue() : '\0'));
		}

	}

	public boolean Contains(char aChar)
	{
		boolean Result = false;
		int index = fChars.indexOf(Character.toString(aChar), 0);
		Result = (index >= 0);
		return Result;
	}


	public String getChars()
	{
		return fChars;
	}
}
