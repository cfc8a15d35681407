package TorvaRa;

import java.util.Calendar;

/**
 * A whole report, stamped with the time it was created.
 */
public class RptReport extends RptElement
{
	Calendar fDateTime = Calendar.getInstance();

	public Calendar getDateTime()
	{
		return fDateTime;
	}
}
