/*
 * Text format settings: an optional font name, bold, italic and underline flags, a style string
 * and a size factor. The static block builds two shared presets, BoldFormat and ItalicFormat. Each
 * has a null style, size factor 1.0 and just one flag set.
 */
package TorvaRa;

public class RptFormatSettings {

	static {
		RptFormatSettings lBold = new RptFormatSettings(null, 1.0);
		lBold.setBold(true);
		BoldFormat = lBold;
		RptFormatSettings lItalic = new RptFormatSettings(null, 1.0);
		lItalic.setItalic(true);
		ItalicFormat = lItalic;
	}
	
	/**
	 * Only style and size factor come from the arguments; the font name starts null and every flag
	 * starts false.
	 */
	public RptFormatSettings(String aStyle, double aSizeFactor) {
		fStyle = aStyle;
		fSizeFactor = aSizeFactor;
	}
	
	public String getFontName() {
	    return fontName;
	}
	
	public void setFontName(String value) {
	    fontName = value;
	}
	
	public boolean getBold() {
	    return bold;
	}
	
	public void setBold(boolean value) {
	    bold = value;
	}
	
	public boolean getItalic() {
	    return italic;
	}
	
	public void setItalic(boolean value) {
	    italic = value;
	}
	
	public boolean getUnderlined() {
	    return underlined;
	}
	
	public void setUnderlined(boolean value) {
	    underlined = value;
	}
	
	public String getStyle() {
	    return fStyle;
	}
	
	public void setStyle(String value) {
	    fStyle = value;
	}
	
	public double getSizeFactor() {
	    return fSizeFactor;
	}
	
	public void setSizeFactor(double value) {
	    fSizeFactor = value;
	}
	
	public static final RptFormatSettings BoldFormat;
	
	public static final RptFormatSettings ItalicFormat;
	
	private String fontName = null;
	
	private boolean bold = false;
	
	private boolean italic = false;
	
	private boolean underlined = false;
	
	String fStyle;
	
	double fSizeFactor;
}
