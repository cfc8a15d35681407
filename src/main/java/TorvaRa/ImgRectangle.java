/*
 * Keeps a rectangle as left, top, width and height, and derives an inclusive right and bottom edge
 * from them. It reads and writes the comma form "left, top, width, height". It copies from or to
 * another ImgRectangle or a FmtRectangle, and offers X and Y as other names for left and top.
 */
package TorvaRa;

import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public class ImgRectangle {

	/**
	 * Inclusive edge: left 10 and width 5 give right 14, the last column covered.
	 */
	public int getRight() {
		int Result = 0;
		Result = fLeft + fWidth - 1;
		return Result;
	}
	
	/**
	 * Changes only the width and keeps left fixed; setRight(14) with left 10 makes width 5.
	 */
	public void setRight(int aRight) {
		fWidth = aRight - fLeft + 1;
	}
	
	public int getBottom() {
		int Result = 0;
		Result = fTop + fHeight - 1;
		return Result;
	}
	
	/**
	 * Like setRight, this moves the bottom edge by changing height, not top.
	 */
	public void setBottom(int aBottom) {
		fHeight = aBottom - fTop + 1;
	}
	
	/**
	 * Elements are read by position as left, top, width, height. Absent or blank elements keep the
	 * current value, so "1,,3" sets left 1 and width 3 and leaves top and height as they were.
	 */
	public void setAsString(String aStr) {
		ArrayList<String> lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aStr, ",", false);
		VarParameter<Integer> lLeft = new VarParameter<Integer>(fLeft);
		ImgRectangle.setFieldFromElement(lLeft, lElements, 0);
		fLeft = lLeft.Value;
		VarParameter<Integer> lTop = new VarParameter<Integer>(fTop);
		ImgRectangle.setFieldFromElement(lTop, lElements, 1);
		fTop = lTop.Value;
		VarParameter<Integer> lWidth = new VarParameter<Integer>(fWidth);
		ImgRectangle.setFieldFromElement(lWidth, lElements, 2);
		fWidth = lWidth.Value;
		VarParameter<Integer> lHeight = new VarParameter<Integer>(fHeight);
		ImgRectangle.setFieldFromElement(lHeight, lElements, 3);
		fHeight = lHeight.Value;
	}
	
	public ImgRectangle(int aLeft, int aTop, int aWidth, int aHeight) {
		fLeft = aLeft;
		fTop = aTop;
		fWidth = aWidth;
		fHeight = aHeight;
	}
	
	public ImgRectangle(ImgRectangle aImgRect) {
		Assign(aImgRect);
	}
	
	public ImgRectangle(FmtRectangle aFmtRect) {
		Assign(aFmtRect);
	}
	
	public void Clear() {
		fLeft = fTop = fWidth = fHeight = 0;
	}
	
	public ImgRectangle Copy() {
		ImgRectangle Result = null;
		Result = new ImgRectangle(this);
		return Result;
	}
	
	public void Assign(ImgRectangle aRect) {
		fLeft = aRect.getLeft();
		fTop = aRect.getTop();
		fWidth = aRect.getWidth();
		fHeight = aRect.getHeight();
	}
	
	public void Assign(FmtRectangle aRect) {
		fLeft = aRect.Left;
		fTop = aRect.Top;
		fWidth = aRect.Width;
		fHeight = aRect.Height;
	}
	
	public FmtRectangle ToFmtRectangle() {
		FmtRectangle Result = null;
		Result = new FmtRectangle(getLeft(), getTop(), getWidth(), getHeight());
		return Result;
	}
	
	@Override
	public String toString() {
		String Result = null;
		Result = String.format("%d, %d, %d, %d", fLeft, fTop, fWidth, fHeight);
		return Result;
	}
	
	public int getLeft() {
	    return fLeft;
	}
	
	public void setLeft(int value) {
	    fLeft = value;
	}
	
	public int getX() {
	    return fLeft;
	}
	
	public void setX(int value) {
	    fLeft = value;
	}
	
	public int getTop() {
	    return fTop;
	}
	
	public void setTop(int value) {
	    fTop = value;
	}
	
	public int getY() {
	    return fTop;
	}
	
	public void setY(int value) {
	    fTop = value;
	}
	
	public int getWidth() {
	    return fWidth;
	}
	
	public void setWidth(int value) {
	    fWidth = value;
	}
	
	public int getHeight() {
	    return fHeight;
	}
	
	public void setHeight(int value) {
	    fHeight = value;
	}
	
	public String getAsString() {
	    return toString();
	}
	
	int fLeft;
	
	int fTop;
	
	int fWidth;
	
	int fHeight;
	
	/**
	 * Writes into aField only when aIdx is inside the list and the element is non-empty after
	 * trimming whitespace. The trimming also lets toString's ", " output be read back.
	 */
	static void setFieldFromElement(@ValueTypeParameter VarParameter<Integer> aField, ArrayList<String> aElements, int aIdx) {
	    if (0 <= aIdx && aIdx < aElements.size()) {
	        String element = ImmutableList.getItem__$mapped__(aElements, aIdx);
	        String lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(element, RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
	        if (!RemObjects.Elements.RTL.String.IsNullOrEmpty(lStr)) {
	            aField.Value = Utils.StrToInt(lStr);
	        }
	    }
	}
}
