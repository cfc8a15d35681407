// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

public final class List {
	private List() {
	}

	public static <T> T getItem__$mapped__(java.util.List<T> self, int index) {
		return self.get(index);
	}
}
