// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.System;

/** Marks an out parameter. */
public @interface OutParameter {
}
