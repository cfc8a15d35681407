/*
 * Tests the tokenizer that splits value text into string and delimiter tokens. It also counts the
 * interval, list and member delimiters it meets, flags a leading interval operator, and rejects
 * empty tokens.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DexiValueTokenizerTest {
	static DexiValueTokenizer tok(String aStr) {
		DexiValueTokenizer Result = new DexiValueTokenizer();
		Result.Tokenize(aStr);
		return Result;
	}

	/**
	 * Collects each token's text in order.
	 */
	static List<String> strs(DexiValueTokenizer aTok) {
		List<String> Result = new ArrayList<>();
		for (DexiValueToken lToken : aTok.getTokens()) Result.add(lToken.getStr());
		return Result;
	}

	@Test
	void intervalGivesBoundsAndOneDelimiter() {
		DexiValueTokenizer t = tok("1:3");
		assertEquals(List.of("1", ":", "3"), strs(t));
		assertTrue(t.getTokens().get(1).getIsDelimiter());
		assertFalse(t.getTokens().get(2).getIsDelimiter());
		// The single ':' counts as one interval delimiter, with no list or member delimiters.
		assertEquals(1, t.getIntervalDelimiters());
		assertEquals(0, t.getListDelimiters() + t.getMemberDelimiters());
	}

	@Test
	void leadingOperatorIsOneToken() {
		// A leading "<=" is kept as one delimiter token and sets the interval-operator flag.
		DexiValueTokenizer t = tok("<=med");
		assertEquals(List.of("<=", "med"), strs(t));
		assertTrue(t.getTokens().get(0).getIsDelimiter());
		assertTrue(t.getIntervalOperators());
	}

	@Test
	void quotesHideDelimiters() {
		// The ';' inside single quotes stays part of the text. Inside double quotes a doubled
		// quote gives one quote, and the quotes themselves are dropped from token text.
		DexiValueTokenizer t = tok("'a;b';\"it\"\"s\"");
		assertEquals(List.of("a;b", ";", "it\"s"), strs(t));
		assertEquals(1, t.getListDelimiters());
	}

	@Test
	void emptyTokenFails() {
		// Each input leaves an empty token: between two semicolons, after a trailing ';', in an
		// empty quoted string, and after a lone operator. Each fails with a message quoting the
		// input.
		for (String lBad : new String[]{"a;;b", "a;", "''", "<="}) {
			EDexiError e = assertThrows(EDexiError.class, () -> tok(lBad));
			assertEquals("Error parsing \"" + lBad + "\"", e.getMessage());
		}
	}
}
