/*
 * Tests that a report dimension copy is separate from the shared Zero constant, and that the
 * shared bold and italic formats each set only their own flag.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RptFormatTest {

	@Test
	void dimensionCopyIsIndependent() {
		// The copy must be its own object: setting its distance leaves Zero at 0.0, and the copy
		// keeps Zero's unit.
		RptDimension d = RptDimension.Zero.Copy();
		d.setDistance(2.0);
		assertEquals(0.0, RptDimension.Zero.getDistance());
		assertEquals(5, d.getUnit());
	}

	@Test
	void boldAndItalicFormats() {
		assertTrue(RptFormatSettings.BoldFormat.getBold());
		assertFalse(RptFormatSettings.BoldFormat.getItalic());
		assertTrue(RptFormatSettings.ItalicFormat.getItalic());
		assertFalse(RptFormatSettings.ItalicFormat.getBold());
	}
}
