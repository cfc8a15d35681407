package TorvaRa;

/**
 * A tree line that other lines name as their parent.
 */
public class RptTreeParent extends RptTree
{
	public RptTreeParent(String aText, RptTreeParent aParent)
	{
		super(aText, aParent);
	}
}
