// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

public final class Math {
	private Math() {
	}

	public static double Pow(double x, double y) {
		return java.lang.Math.pow(x, y);
	}
}
