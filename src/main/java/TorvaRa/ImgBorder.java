/*
 * Holds four integer border sizes, one per side, and converts them to and from text. The absolute
 * form is "left;right;top;bottom", written by toString and read by setAsString. RelativeString
 * writes each side as its difference from a reference border. SetFromRelativeString adds such
 * differences back onto a reference border and leaves sides with no value unchanged.
 */
package TorvaRa;

import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public class ImgBorder {

	/**
	 * Needs exactly four ';'-separated values in the order left, right, top, bottom. Any other
	 * count, including a null split result, throws IllegalArgumentException before any field
	 * changes.
	 */
	public void setAsString(String aString) {
		ArrayList<String> lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aString, ";", false);
		if ((lElements != null? lElements.size() : 0) != 4) {
			throw new IllegalArgumentException(String.format("ImgBorder string format error: \"%s\"", aString));
		}
		fLeft = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 0));
		fRight = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 1));
		fTop = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 2));
		fBottom = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 3));
	}
	
	public ImgBorder(int aLeft, int aRight, int aTop, int aBottom) {
		fLeft = aLeft;
		fRight = aRight;
		fTop = aTop;
		fBottom = aBottom;
	}
	
	public ImgBorder(ImgBorder aBorder) {
		this(aBorder.getLeft(), aBorder.getRight(), aBorder.getTop(), aBorder.getBottom());
	}
	
	/**
	 * True only when all four sides match; the nested conditionals stop at the first side that
	 * differs.
	 */
	public boolean EqualTo(ImgBorder aBorder) {
		boolean Result = false;
		Result = (fLeft == aBorder.getLeft()) ? 
				(fRight == aBorder.getRight()) ? 
				(fTop == aBorder.getTop()) ? 
				(fBottom == aBorder.getBottom()) : 
				false : 
				false : 
				false;
		return Result;
	}
	
	@Override
	public String toString() {
		String Result = null;
		Result = String.format("%d;%d;%d;%d", fLeft, fRight, fTop, fBottom);
		return Result;
	}
	
	/**
	 * Returns null when both borders are equal. Otherwise it joins each side minus the matching
	 * side of aBorder with ';', in left, right, top, bottom order. For this 5,5,2,2 against
	 * 3,5,2,0 the differences are 2, 0, 0 and 2.
	 */
	public String RelativeString(ImgBorder aBorder) {
		int lLen;
		class Local {
			String lString;
			/**
			 * Puts a separator only before the second and later values, so the result never starts
			 * with ';'.
			 */
			void AddDim(int aThis, int aOther) {
				String lStrDim = Utils.IntToStr(aThis - aOther);
				lString += String.format(!lString.isEmpty() ? ";%s" : "%s", lStrDim);
			}
		}
		Local locals = new Local();
		if (EqualTo(aBorder)) {
			return null;
		}
		locals.lString = "";
		locals.AddDim(fLeft, aBorder.getLeft());
		locals.AddDim(fRight, aBorder.getRight());
		locals.AddDim(fTop, aBorder.getTop());
		locals.AddDim(fBottom, aBorder.getBottom());
		
		// Strip trailing separators
		boolean endsWithSeparator;
		// Removes ';' characters from the end one at a time until the string ends with something
		// else or is empty.
		do {
			lLen = locals.lString.length();
			if (lLen > 0) {
				int lChar;
				lChar = locals.lString.charAt(lLen - 1);
				endsWithSeparator = (lChar == ';');
			} else {
				endsWithSeparator = false;
			}
			
			if (endsWithSeparator) {
				lLen--;
				locals.lString = locals.lString.substring(0, lLen);
			}
		} while (endsWithSeparator);
		
		return locals.lString;
	}
	
	/**
	 * A null string is handled as empty, so no side changes. Otherwise the i-th element, if
	 * present and non-empty, sets the i-th side to aBorder's side plus the parsed value. With
	 * aBorder 3,5,2,0, "2;;1" sets left to 5 and top to 3 and keeps right and bottom.
	 */
	public void SetFromRelativeString(String aString, ImgBorder aBorder) {
		class Local {
			int lIdx;
			ArrayList<String> lElements;
			void SetDim(@ValueTypeParameter VarParameter<Integer> aDim, int aOther) {
				int lVal = 0;
				String lStr = null;
				if (lIdx < lElements.size()) {
					lStr = ImmutableList.getItem__$mapped__(lElements, lIdx);
					if (!RemObjects.Elements.RTL.String.IsNullOrEmpty(lStr)) {
						lVal = Utils.StrToInt(lStr);
						aDim.Value = aOther + lVal;
					}
				}
				// Advances even when the element is missing or empty, so each position stays tied
				// to its own side.
				lIdx++;
			}
		}
		Local locals = new Local();
		if (RemObjects.Elements.RTL.String.op_Equality(aString, null)) {
			aString = "";
		}
		locals.lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aString, ";", false);
		locals.lIdx = 0;
		VarParameter<Integer> lLeft = new VarParameter<Integer>(fLeft);
		locals.SetDim(lLeft, aBorder.getLeft());
		fLeft = lLeft.Value;
		VarParameter<Integer> lRight = new VarParameter<Integer>(fRight);
		locals.SetDim(lRight, aBorder.getRight());
		fRight = lRight.Value;
		VarParameter<Integer> lTop = new VarParameter<Integer>(fTop);
		locals.SetDim(lTop, aBorder.getTop());
		fTop = lTop.Value;
		VarParameter<Integer> lBottom = new VarParameter<Integer>(fBottom);
		locals.SetDim(lBottom, aBorder.getBottom());
		fBottom = lBottom.Value;
	}
	
	public int getLeft() {
	    return fLeft;
	}
	
	public void setLeft(int value) {
	    fLeft = value;
	}
	
	public int getRight() {
	    return fRight;
	}
	
	public void setRight(int value) {
	    fRight = value;
	}
	
	public int getTop() {
	    return fTop;
	}
	
	public void setTop(int value) {
	    fTop = value;
	}
	
	public int getBottom() {
	    return fBottom;
	}
	
	public void setBottom(int value) {
	    fBottom = value;
	}
	
	public String getAsString() {
	    return toString();
	}
	
	int fLeft;
	
	int fRight;
	
	int fTop;
	
	int fBottom;
}
