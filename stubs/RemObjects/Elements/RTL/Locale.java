// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

/** Wraps a java.util.Locale. */
public class Locale {
	private final java.util.Locale fLocale;

	private Locale(java.util.Locale aLocale) {
		fLocale = aLocale;
	}

	public static Locale getCurrent() {
		return new Locale(java.util.Locale.getDefault());
	}

	/** The invariant culture: '.' as decimal separator, no grouping. */
	public static Locale getInvariant() {
		return new Locale(java.util.Locale.ROOT);
	}

	public static java.util.Locale op_Implicit(Locale l) {
		return l.fLocale;
	}
}
