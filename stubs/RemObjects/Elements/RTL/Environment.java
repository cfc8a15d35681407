// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

public final class Environment {
	private Environment() {
	}

	public static java.lang.String getLineBreak() {
		return System.lineSeparator();
	}
}
