// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.Linq;

import java.util.ArrayList;
import java.util.Objects;

public final class __Extensions {
	private __Extensions() {
	}

	public static <T> boolean Contains(Iterable<T> source, T value) {
		for (T item : source) {
			if (Objects.equals(item, value)) {
				return true;
			}
		}
		return false;
	}

	public static <T> ArrayList<T> ToList(Iterable<T> source) {
		ArrayList<T> Result = new ArrayList<T>();
		for (T item : source) {
			Result.add(item);
		}
		return Result;
	}
}
