// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.System;

/** A value passed by reference: the callee writes Value and the caller reads it back. */
public class VarParameter<T> {
	public T Value;

	public VarParameter(T value) {
		Value = value;
	}
}
