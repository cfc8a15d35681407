package TorvaRa;

/**
 * A report text line.
 */
public class RptText extends RptElement
{
	String fText;

	public RptText(String aText)
	{
		fText = aText;
	}

	public String getText()
	{
		return fText;
	}
}
