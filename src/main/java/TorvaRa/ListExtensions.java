/*
 * Static helpers that treat a raw ArrayList like a set: SetTo replaces the contents, Include adds
 * only elements not already present, and Exclude removes the first or every occurrence. The
 * Iterable overloads walk the input one element at a time. They close the iterator if it is
 * Closeable, then rethrow any failure from the loop.
 */
package TorvaRa;

import RemObjects.Elements.Linq.__Extensions;
import RemObjects.Elements.RTL.ImmutableList;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public class ListExtensions<T> {

	public static void SetTo__$mapped__(ArrayList self, Object aElement) {
		self.clear();
		self.add(aElement);
	}
	public static void SetTo__$mapped__(ArrayList self, Iterable aElements) {
		self.clear();
		if (aElements != null) {
			self.addAll(__Extensions.ToList(aElements));
		}
	}
	public static void Include__$mapped__(ArrayList self, Object aElement) {
		if (!self.contains(aElement)) {
			self.add(aElement);
		}
	}
	/**
	 * Elements repeated within aElements are added once, because each check sees the earlier
	 * additions.
	 */
	public static void Include__$mapped__(ArrayList self, Iterable aElements) {
	try {
		if (aElements != null) {
			Iterator iterator = aElements.iterator();
			if (iterator != null) {
				Throwable e = null;
				try {
					while (iterator.hasNext()) {
						Object lElement = iterator.next();
						ListExtensions.Include__$mapped__(self, lElement);
					}
				} catch(Throwable e0) {
					e = e0;
				}
				if (iterator instanceof Closeable) {
					((Closeable) iterator).close();
				}
				if (e != null) {
					throw e;
				}
			}
		}
	} catch (Throwable failure) {
		throw rethrow(failure);
	}
	}
	public static void Exclude__$mapped____(ArrayList self, Object aElement, boolean aAll) {
		int lIdx;
		// Searches again from the start after each removal. For [a, b, a], removing a gives [b]
		// with aAll true and [b, a] with it false.
		for (lIdx = ImmutableList.IndexOf__$mapped__(self, aElement); lIdx >= 0; lIdx = ImmutableList.IndexOf__$mapped__(self, aElement)) {
			self.remove(lIdx);
			if (!aAll) {
				break;
			}
		}
	}
	public static void Exclude__$mapped____(ArrayList self, Iterable aElements, boolean aAll) {
	try {
		if (aElements != null) {
			Iterator iterator = aElements.iterator();
			if (iterator != null) {
				Throwable e = null;
				try {
					while (iterator.hasNext()) {
						Object lElement = iterator.next();
						ListExtensions.Exclude__$mapped____(self, lElement, aAll);
					}
				} catch(Throwable e0) {
					e = e0;
				}
				if (iterator instanceof Closeable) {
					((Closeable) iterator).close();
				}
				if (e != null) {
					throw e;
				}
			}
		}
	} catch (Throwable failure) {
		throw rethrow(failure);
	}
	}
	/**
	 * Casting to the type variable lets any Throwable, checked or not, propagate without a throws
	 * clause; the declared RuntimeException return is never produced.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
