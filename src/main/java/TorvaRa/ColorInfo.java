package TorvaRa;

/**
 * A colour held as its RRGGBB hex text.
 */
public class ColorInfo {
	String fColor;

	public ColorInfo(String aHex) {
		fColor = aHex;
	}

	public ColorInfo(ColorInfo aColor) {
		this(aColor.getAsString());
	}

	public String getAsString() {
		return fColor;
	}
}
