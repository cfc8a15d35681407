/*
 * Base for report writers that gather all output in one StringBuilder through Wr and WrLn, while
 * subclasses supply WrRptElement. AddReport stores the report and its date, calls WrBegin only on
 * the first call after creation or Finish, then writes the element. Finish calls WrEnd and clears
 * the active flag, so several reports added in a row share one begin/end pair. Tree parents get
 * short ids such as "P1", and macros are resolved by an optional mapper or by the built-in date
 * and time keys.
 */
package TorvaRa;

import RemObjects.Elements.RTL.DateTime;
import RemObjects.Elements.RTL.Dictionary;
import RemObjects.Elements.RTL.Environment;
import RemObjects.Elements.RTL.File;
import RemObjects.Elements.RTL.ImmutableDictionary;
import RemObjects.Elements.RTL.Locale;
import RemObjects.Elements.RTL.TimeZone;
import RemObjects.Elements.RTL.__Extensions;

import java.util.Calendar;
import java.util.HashMap;

// ----------------------------------------------------------------
// Report Writer: the base class all writers derive from
// writes report via string builder
public abstract class RptWriter
{
	RptReport fReport; // the master
	// build a string
	StringBuilder fBuild;
	// added parents to a hashmap get the node name: the content
	HashMap<RptTreeParent, String> fParents = new HashMap<RptTreeParent, String>();
	// and increment for each added one
	int fParentIdNumber;
	// properties
	boolean fActive;
	RptMacroMapper fMacroMapper;

	/**
	 * Example: parent A gets "P1", then B gets "P2", and A again returns "P1". A null parent
	 * returns null and uses no number.
	 */
	protected String AddParent(RptTreeParent aParent)
	{
		String Result = null;
		if (aParent == null)
		{
			Result = null;
		}
		else
		{
			if (!ImmutableDictionary.ContainsKey__$mapped__(fParents, aParent))
			{
				fParentIdNumber++;
				String newId = RemObjects.Elements.System.__Global.op_Addition("P", Utils.IntToStr(fParentIdNumber));
				fParents.put(aParent, newId);
			}

			Result = fParents.get(aParent);
		}
		return Result;
	}

	/**
	 * Resets the counter too, so ids restart at "P1" after clearing.
	 */
	protected void ClearParents()
	{
		fParentIdNumber = 0;
		Dictionary.RemoveAll__$mapped(fParents);
	}

	// maps the built-in date & time macros
	protected String MapMacro(String aKey)
	{
		String Result = null;
		// And remove spaces
		String trimmed = RemObjects.Elements.RTL.String.Trim__$mapped__(aKey, RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
		// and upcase for comparison
		aKey = trimmed.toUpperCase(Locale.op_Implicit(Locale.getCurrent()));
		String s;
		if ((RemObjects.Elements.RTL.String.op_Equality(aKey, "DATE") || RemObjects.Elements.RTL.String.op_Equality(aKey, "DATE_SHORT"))) 
		{
			s = DateTime.ToShortDateString__$mapped__(fReportDate, TimeZone.getLocal());
		}
		else
			if (RemObjects.Elements.RTL.String.op_Equality(aKey, "DATE_LONG"))
			{
				s = DateTime.ToLongPrettyDateString__$mapped__(fReportDate, TimeZone.getLocal());
			}
			else
				if ((RemObjects.Elements.RTL.String.op_Equality(aKey, "TIME") || RemObjects.Elements.RTL.String.op_Equality(aKey, "TIME_SHORT"))) 
				{
					s = DateTime.ToString__$mapped____(fReportDate, "H:mm", TimeZone.getLocal());
				}
				else
					if (RemObjects.Elements.RTL.String.op_Equality(aKey, "TIME_LONG"))
					{
						s = DateTime.ToString__$mapped____(fReportDate, "HH:mm:ss", TimeZone.getLocal());
					}
					else
						if ((RemObjects.Elements.RTL.String.op_Equality(aKey, "DATETIME") || RemObjects.Elements.RTL.String.op_Equality(aKey, "DATETIME_SHORT"))) 
						{
							// The combined keys reuse the short or long date and time entries and
							// join them with one space.
							String datePart = MapMacro("DATE_SHORT");
							s = RemObjects.Elements.System.__Global.op_Addition((datePart == null ? " " : datePart.concat(" ")), MapMacro("TIME_SHORT"));
						}
						else
							if (RemObjects.Elements.RTL.String.op_Equality(aKey, "DATETIME_LONG"))
							{
								String datePart = MapMacro("DATE_LONG");
								s = RemObjects.Elements.System.__Global.op_Addition((datePart == null ? " " : datePart.concat(" ")), MapMacro("TIME_LONG"));
							}
							else
								s = null;
		Result = s;
		return Result;

	}

	/**
	 * A mapper, once set, replaces the built-in keys entirely; there is no fallback to MapMacro.
	 */
	protected String DoMapMacro(String aKey)
	{
		String Result = null;
		if (fMacroMapper != null)
		{
			Result = fMacroMapper.Invoke(aKey);
		}
		else
		{
			Result = MapMacro(aKey);
		}
		return Result;
	}

	protected HashMap<RptTreeParent, String> getParents()
	{
		return fParents;
	}

	Calendar fReportDate;
	// initialise and build, close a report;
	public RptWriter(RptReport aReport)
	{
		fBuild = new StringBuilder();
		fActive = false;
		fParentIdNumber = 0;
		fMacroMapper = null;

		// The current UTC time is only a default until AddReport replaces it with the report's own
		// date.
		fReportDate = DateTime.getUtcNow();
		if (aReport != null)
		{
			// With a report given, the writer is filled and finished during construction, so
			// getAsString is ready at once.
			AddReport(aReport);
			Finish();
		}

	}

	// writes a single report element
	public abstract void WrRptElement(RptElement aElement);

	// all the work is done here
	public void AddReport(RptReport aReport)
	{
		if (aReport == null)
			{ return; }

		fReport = aReport;
		fReportDate = fReport.getDateTime();
		if (!fActive)
		{
			fActive = true;
			WrBegin();
		}
		WrRptElement(fReport);
	}

	// finish a write
	public void Finish()
	{
		if (fActive)
		{
			WrEnd();
			fActive = false;
		}
	}

	public void Wr(String aStr)
	{
		if (!RemObjects.Elements.RTL.String.op_Equality(aStr, null)) fBuild.append(aStr);
	}

	/**
	 * A null string still writes the line break.
	 */
	public void WrLn(String aStr)
	{
		if (!RemObjects.Elements.RTL.String.op_Equality(aStr, null))
			{ Wr(aStr); }
		fBuild.append(Environment.getLineBreak());
	}

	public void WrBegin()
	{
	}

	public void WrEnd()
	{
	}

	public void WrRptBegin()
	{
	}

	public void WrRptEnd()
	{
	}

	/**
	 * Finish runs first so that WrEnd output is in the buffer before it is saved; if the writer is
	 * already finished, that call does nothing.
	 */
	public void WriteToFile(String aFileName)
	{
		Finish();
		File.WriteText(aFileName, getAsString(), null, false);
	}

	// properties
	public RptReport getReport()
	{
	    return fReport;
	}
	
	public String getAsString()
	{
		return __Extensions.ToString(fBuild);
	}

	// replace macro's: use DoMapMacro
	public RptMacroMapper getMacroMapper()
	{
	    return fMacroMapper;
	}
	public void setMacroMapper(RptMacroMapper value)
	{
	    fMacroMapper = value;
	}
}
