/*
 * Tests the report writer through a minimal subclass whose begin, element and end hooks write
 * fixed words. It checks that finishing writes one pass over the report, that parent ids number
 * from P1 and are reused, the date and time macros, and writing the output to a file.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.util.Calendar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RptWriterTest {

	static final String LB = System.lineSeparator();

	// A writer as the library's caller would supply one.
	static class TestWriter extends RptWriter {
		TestWriter(RptReport aReport) {
			super(aReport);
		}

		@Override
		public void WrBegin() {
			WrLn("begin");
		}

		@Override
		public void WrRptElement(RptElement aElement) {
			// Writes "report" only for the writer's own report, so the output shows which element
			// was passed.
			WrLn(aElement == getReport() ? "report" : "other");
		}

		@Override
		public void WrEnd() {
			// Wr adds no line break, so the output ends with "end" and no trailing separator.
			Wr("end");
		}
	}

	@Test
	void writesReportOnce() {
		TestWriter w = new TestWriter(new RptReport());
		// Finish is expected to call WrBegin, the element hook for the report and WrEnd, once
		// each.
		w.Finish();
		assertEquals("begin" + LB + "report" + LB + "end", w.getAsString());
		TestWriter e = new TestWriter(null);
		// WrLn(null) writes only a line separator.
		e.WrLn(null);
		assertEquals(LB, e.getAsString());
	}

	@Test
	void parentIds() {
		TestWriter w = new TestWriter(null);
		RptTreeParent p1 = new RptTreeParent("a", null), p2 = new RptTreeParent("b", p1);
		// A new parent gets the next P-number, and a known one gets its old id. ClearParents
		// restarts the numbering at P1.
		assertEquals("P1", w.AddParent(p1));
		assertEquals("P2", w.AddParent(p2));
		assertEquals("P1", w.AddParent(p1));
		w.ClearParents();
		assertEquals("P1", w.AddParent(p2));
	}

	@Test
	void macrosUseReportDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(2001, Calendar.FEBRUARY, 3, 4, 5, 6);
		// The report's date and time are pinned to cal, so the macro results are fixed.
		TestWriter w = new TestWriter(new RptReport() {
			@Override
			public Calendar getDateTime() {
				return cal;
			}
		});
		String date = DateFormat.getDateInstance(DateFormat.SHORT).format(cal.getTime());
		// The lowercase " date " with spaces still maps to the short date.
		assertEquals(date, w.DoMapMacro(" date "));
		// TIME_LONG pads the hour to 04:05:06. DATETIME adds the hour without padding, and an
		// unknown macro gives null.
		assertEquals("04:05:06", w.DoMapMacro("TIME_LONG"));
		assertEquals(date + " 4:05", w.DoMapMacro("DATETIME"));
		assertNull(w.DoMapMacro("FOO"));
		// Hour 15 shows that the times use a 24-hour clock.
		cal.set(Calendar.HOUR_OF_DAY, 15);
		assertEquals("15:05", w.DoMapMacro("TIME"));
		// A custom mapper takes over, even for built-in names.
		w.setMacroMapper(k -> "x" + k);
		assertEquals("xDATE", w.DoMapMacro("DATE"));
	}

	@Test
	void writeToFileWritesAll(@TempDir Path dir) throws Exception {
		TestWriter w = new TestWriter(null);
		w.AddReport(new RptReport());
		Path f = dir.resolve("r.txt");
		// The text written to the file must equal the writer's own output, which ends with "end".
		w.WriteToFile(f.toString());
		assertTrue(w.getAsString().endsWith("end"));
		assertEquals(w.getAsString(), Files.readString(f));
	}
}
