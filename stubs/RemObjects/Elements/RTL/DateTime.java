// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Date and time values are java.util.Calendar instances. */
public final class DateTime {
	private DateTime() {
	}

	public static Calendar getUtcNow() {
		return Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
	}

	public static java.lang.String ToShortDateString__$mapped__(Calendar self, java.util.TimeZone tz) {
		return format(DateFormat.getDateInstance(DateFormat.SHORT), self, tz);
	}

	public static java.lang.String ToLongPrettyDateString__$mapped__(Calendar self, java.util.TimeZone tz) {
		return format(DateFormat.getDateInstance(DateFormat.LONG), self, tz);
	}

	public static java.lang.String ToString__$mapped____(Calendar self, java.lang.String format, java.util.TimeZone tz) {
		return format(new SimpleDateFormat(format), self, tz);
	}

	private static java.lang.String format(DateFormat aFormat, Calendar aDate, java.util.TimeZone aZone) {
		aFormat.setTimeZone(aZone);
		return aFormat.format(aDate.getTime());
	}
}
