// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

public class ArgumentOutOfRangeException extends RuntimeException {
	public ArgumentOutOfRangeException(java.lang.String format, Object... args) {
		super(String.Format(format, args));
	}
}
