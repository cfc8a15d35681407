// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.util.ArrayList;

public final class String {
	public static final char[] WhiteSpaceCharacters = {' ', '\t', '\n', '\r', '\f', '\u000B', '\u00A0'};

	private String() {
	}

	public static boolean IsNullOrEmpty(java.lang.String s) {
		return (s == null) || s.isEmpty();
	}

	public static Iterable<Character> GetSequence__$mapped(java.lang.String s) {
		return RemObjects.Elements.System.ArrayUtils.asIterable(s.toCharArray());
	}

	public static boolean StartsWith__$mapped____(java.lang.String s, java.lang.String prefix, boolean ignoreCase) {
		return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	public static java.lang.String Trim__$mapped__(java.lang.String s, char[] trimChars) {
		if (s == null) {
			return null;
		}
		java.lang.String chars = new java.lang.String(trimChars);
		int lStart = 0;
		int lEnd = s.length();
		while ((lStart < lEnd) && (chars.indexOf(s.charAt(lStart)) >= 0)) {
			lStart++;
		}
		while ((lEnd > lStart) && (chars.indexOf(s.charAt(lEnd - 1)) >= 0)) {
			lEnd--;
		}
		return s.substring(lStart, lEnd);
	}

	public static java.lang.String op_Implicit(char c) {
		return java.lang.String.valueOf(c);
	}

	public static boolean op_Equality(java.lang.String a, java.lang.String b) {
		return java.util.Objects.equals(a, b);
	}

	public static boolean op_Equality(java.lang.String a, char c) {
		return (a != null) && (a.length() == 1) && (a.charAt(0) == c);
	}

	public static java.lang.String op_Addition(java.lang.String a, java.lang.String b) {
		return ((a == null) ? "" : a) + ((b == null) ? "" : b);
	}

	public static char[] ToCharArray__$mapped(java.lang.String s) {
		return s.toCharArray();
	}

	/**
	 * Composite formatting: {n} gives args[n] as text (null as ""); {n:spec} formats a Number with a
	 * decimal pattern such as 0.##, and prints any other argument unchanged.
	 */
	public static java.lang.String Format(java.lang.String fmt, Object... args) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < fmt.length()) {
			char c = fmt.charAt(i);
			int lClose = (c == '{') ? fmt.indexOf('}', i) : -1;
			if (lClose < 0) {
				sb.append(c);
				i++;
				continue;
			}
			java.lang.String item = fmt.substring(i + 1, lClose);
			int lColon = item.indexOf(':');
			Object arg = args[Integer.parseInt((lColon < 0) ? item : item.substring(0, lColon))];
			if ((lColon >= 0) && (arg instanceof Number)) {
				java.text.DecimalFormat df = new java.text.DecimalFormat(item.substring(lColon + 1), java.text.DecimalFormatSymbols.getInstance(java.util.Locale.getDefault()));
				sb.append(df.format(arg));
			}
			else
			if (arg != null) {
				sb.append(arg);
			}
			i = lClose + 1;
		}
		return sb.toString();
	}

	/** Splits on the literal separator, keeping empty entries, trailing ones included; null gives an empty list. */
	public static ArrayList<java.lang.String> Split__$mapped____(java.lang.String s, java.lang.String separator, boolean removeEmptyEntries) {
		ArrayList<java.lang.String> Result = new ArrayList<java.lang.String>();
		if (s == null) {
			return Result;
		}
		int lFrom = 0;
		int lAt;
		while ((lAt = s.indexOf(separator, lFrom)) >= 0) {
			Result.add(s.substring(lFrom, lAt));
			lFrom = lAt + separator.length();
		}
		Result.add(s.substring(lFrom));
		if (removeEmptyEntries) {
			Result.removeIf(java.lang.String::isEmpty);
		}
		return Result;
	}
}
