/*
 * Expands a compact tree-shape string into drawn text for report output, and ties a text element
 * to the tree parent it belongs to. Each character of the shape becomes one column of aIndent
 * characters: a marker piece chosen by the caller, then aIndent-1 copies of a fill piece. Markers
 * '*', '+' and '-' continue with the line fill, while '%', '|' and any other character continue
 * with the blank fill.
 */
package TorvaRa;

public class RptTree extends RptText 
{
	// line chars
	public static final char TreeNone = 0x0025; //'%' 					  '%    '
	public static final char TreeThru = 0x007C; //'|' 					  '|    '
	public static final char TreeLink = 0x002A; //'*' 					  '*---'
	public static final char TreeLast = 0x002B; //'+'
	public static final char TreeLine = 0x002D; //'-'

	/**
	 * Example with aIndent 4, aThru "|", aNone " ", aLink "+" and aLine "-": the shape "|*" gives
	 * "|" plus three blanks, then "+" plus three dashes, so "|   +---".
	 */
	public static String TreePattern(int aIndent, String aText, String aNone, String aThru, String aLink, String aLast, String aLine)
	{
		String Result = null;
		Result = "";
		String lAdd = "";
		int i;
		int I2;
		for (i = 0, I2 = aText.length() - 1; i <= I2; i++)
		{
			char lChar = 0;
			lChar = aText.charAt(i);
			switch (lChar) 
			{ 
				case TreeLink: //'*'
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLink);
					lAdd = aLine;
					break;
				case TreeLast: //'+'
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLast);
					lAdd = aLine;
					break;
				case TreeLine: //'-'
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLine);
					lAdd = aLine;
					break;
				case TreeNone: //'%'
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, aNone);
					lAdd = aNone;
					break;
				case TreeThru: //'|'
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, aThru);
					lAdd = aNone;
					break;
				default: 
					Result = RemObjects.Elements.RTL.String.op_Addition(Result, Character.toString(aText.charAt(i)));
					lAdd = aNone;
					break;
			}
			int j;
			int J2;
			// With aIndent of 1 or less this loop adds no fill, so each shape character yields
			// only its marker piece.
			for (j = 1, J2 = aIndent - 1; j <= J2; j++)
			{
				
				Result = RemObjects.Elements.RTL.String.op_Addition(Result, lAdd);
			}
		}
		return Result;
	}

	/**
	 * Only the length of aText matters, not its characters: each character yields one aDot
	 * followed by the same spacer. A null aText returns null instead of an empty string.
	 */
	public static String AllDotsPattern(int aIndent, String aText, String aDot, String aSpace)
	{
		String Result = null;
		if (RemObjects.Elements.RTL.String.op_Equality(aText, null))
		{
			return null;
		}
		Result = "";
		// The spacer is built once, outside the loop, because it is the same after every dot.
		String lSpace = Utils.ChString(aIndent - 1, aSpace);
		int i;
		int I2;
		for (i = 1, I2 = aText.length(); i <= I2; i++)
		{
			Result = RemObjects.Elements.RTL.String.op_Addition(RemObjects.Elements.RTL.String.op_Addition(Result, aDot), lSpace);
		}
		return Result;
	}

	RptTreeParent fParent;

	public RptTree(String aText, RptTreeParent aParent)
	{
	   super(aText);
		fParent = aParent;
	}

	public RptTreeParent getParent()
	{
	    return fParent;
	}
	public void setParent(RptTreeParent value)
	{
	    fParent = value;
	}
}
