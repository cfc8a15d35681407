// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.util.ArrayList;

public final class ImmutableList {
	private ImmutableList() {
	}

	public static <T> T getItem__$mapped__(ArrayList<T> self, int index) {
		return self.get(index);
	}

	/** The first index holding an equal item, -1 when there is none. */
	public static <T> int IndexOf__$mapped__(ArrayList<T> self, T item) {
		return self.indexOf(item);
	}
}
