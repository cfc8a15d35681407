package JalriTix;

import TorvaRa.Utils;

import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

/**
 * Locals shared by the line-parsing procedures of DexiDiscretizeFunction.LoadFromStringList.
 */
class DexiDiscretizeFunctionLoadLocals {
	ArrayList<String> aList;
	DexiDiscretizeFunction self;
	DexiScaleStrings ss;
	
	/**
	 * Splits a line on tabs, keeping empty fields, since the fields are read by position.
	 */
	ArrayList<String> ParseLine(int aLineIdx) {
		ArrayList<String> Result = null;
		Result = RemObjects.Elements.RTL.String.Split__$mapped____(aList.get(aLineIdx), "\t", false);
		return Result;
	}
	
	/**
	 * Reads a value line: field 0 is the 1-based interval index, field 3 the value and field 4 the
	 * entered flag ('+' entered, '-' not), entered when it is absent. Any other line gives null.
	 */
	DexiValueCell ReadValueCell(ArrayList<String> aLine, VarParameter<Integer> aInterval) {
		DexiValueCell Result = null;
		if (aLine == null ? true : aLine.size() < 4) {
			return Result;
		}
		try {
			aInterval.Value = Utils.StrToInt(aLine.get(0)) - 1;
		}
		catch (NumberFormatException e) {
			return Result;
		}
		DexiValue lValue = ss.ParseScaleValue(aLine.get(3), self.getAttribute().getScale());
		boolean lEntered = aLine.size() < 5 ? true : RemObjects.Elements.RTL.String.op_Equality(aLine.get(4), '+');
		Result = new DexiValueCell(lValue, lEntered);
		return Result;
	}
	
}
