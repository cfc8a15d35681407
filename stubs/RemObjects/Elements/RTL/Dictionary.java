// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.util.Map;

public final class Dictionary {
	private Dictionary() {
	}

	public static <K, V> boolean Remove__$mapped__(Map<K, V> self, K key) {
		boolean Result = self.containsKey(key);
		self.remove(key);
		return Result;
	}

	public static <K, V> void RemoveAll__$mapped(Map<K, V> self) {
		self.clear();
	}
}
