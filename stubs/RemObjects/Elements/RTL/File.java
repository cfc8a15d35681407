// Stand-in for the RemObjects Elements runtime library, which no package registry serves;
// written from this project's calls alone, with only the members that it calls.
package RemObjects.Elements.RTL;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class File {
	private File() {
	}

	/** Creates or overwrites the file with the text; a null encoding means UTF-8. The callers pass false: no BOM. */
	public static void WriteText(java.lang.String aFileName, java.lang.String aContent, Charset aEncoding, boolean aWithBOM) {
		try {
			Files.write(Paths.get(aFileName), aContent.getBytes((aEncoding == null) ? StandardCharsets.UTF_8 : aEncoding));
		}
		catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
