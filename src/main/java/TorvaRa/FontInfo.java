package TorvaRa;

public class FontInfo {
	String fName;
	int fSize;

	public FontInfo(String aName, int aSize) {
		fName = aName;
		fSize = aSize;
	}

	public FontInfo(FontInfo aFont) {
		this(aFont.getName(), aFont.getSize());
	}

	/**
	 * A new instance on every call, so callers may change it freely.
	 */
	public static FontInfo DefaultFont() {
		return new FontInfo("Arial", 10);
	}

	public String getName() {
		return fName;
	}

	public int getSize() {
		return fSize;
	}
}
