// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.System;

public final class __Global {
	private __Global() {
	}

	public static String op_Addition(String a, String b) {
		return RemObjects.Elements.RTL.String.op_Addition(a, b);
	}
}
