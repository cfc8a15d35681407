// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.text.NumberFormat;
import java.text.ParsePosition;

public final class Convert {
	private Convert() {
	}

	/** The number in the text, read with the locale's decimal separator; null when the text is no number. */
	public static Double TryToDouble(java.lang.String s, Locale locale) {
		java.lang.String lStr = String.Trim__$mapped__(s, String.WhiteSpaceCharacters);
		if (String.IsNullOrEmpty(lStr)) {
			return null;
		}
		NumberFormat nf = NumberFormat.getInstance(Locale.op_Implicit(locale));
		nf.setGroupingUsed(false);
		ParsePosition pos = new ParsePosition(0);
		Number n = nf.parse(lStr, pos);
		return ((n == null) || (pos.getIndex() != lStr.length())) ? null : n.doubleValue();
	}
}
