// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.util.ArrayList;
import java.util.Map;

public final class ImmutableDictionary {
	private ImmutableDictionary() {
	}

	public static <K, V> int getCount__$mapped(Map<K, V> self) {
		return self.size();
	}

	public static <K, V> ArrayList<K> getKeys__$mapped(Map<K, V> self) {
		return new ArrayList<K>(self.keySet());
	}

	public static <K, V> boolean ContainsKey__$mapped__(Map<K, V> self, K key) {
		return self.containsKey(key);
	}
}
