// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.System;

import java.util.ArrayList;

public final class ArrayUtils {
	private ArrayUtils() {
	}

	/** The chars in order, boxed. */
	public static Iterable<Character> asIterable(char[] array) {
		ArrayList<Character> Result = new ArrayList<Character>(array.length);
		for (char c : array) {
			Result.add(c);
		}
		return Result;
	}
}
