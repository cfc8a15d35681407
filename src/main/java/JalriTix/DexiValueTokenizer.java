/*
 * Splits the text of a value into tokens. An optional leading comparison operator comes first,
 * then pieces of text separated by the Delimiters characters that lie outside quotes. Tokenize
 * first clears earlier results, then marks operator and separator tokens as delimiters and counts
 * those reading ":", "/" and ";". It unquotes each text piece and throws EDexiError if any piece
 * ends up empty. Callers read getTokens and the counters after Tokenize.
 */
package JalriTix;

import TorvaRa.Utils;

import RemObjects.Elements.Linq.__Extensions;
import RemObjects.Elements.System.ArrayUtils;

import java.util.ArrayList;

public class DexiValueTokenizer {
	// Removes enclosing quotes; a doubled quote inside becomes a single one.
	protected String Unquote(String aStr) {
		String Result = null;
		Result = aStr;
		// The text is returned unchanged unless its first character is a quote and its last is the
		// same character. A lone "'" qualifies and yields an empty string.
		if ((RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) || (!__Extensions.Contains(ArrayUtils.asIterable(Quotes), Character.valueOf(aStr.charAt(0)))) || (aStr.charAt(0) != aStr.charAt(aStr.length()-1))) {
			return Result;
		}
		StringBuilder sb = new StringBuilder();
		{
			char lQuote = aStr.charAt(0);
			boolean lPrevQuote = false;
			// Walks the characters between the outer quotes. For 'it''s' the first inner quote
			// sets lPrevQuote, the second appends one quote and clears it, giving it's.
			for (int i = 1, last = aStr.length()-2; i <= last; i++) {
				if (aStr.charAt(i) == lQuote) {
					if (lPrevQuote) {
						sb.append(lQuote);
					}
					lPrevQuote = !lPrevQuote;
				}
				else {
					// A single quote followed by another character is kept as written.
					if (lPrevQuote) {
						sb.append(lQuote);
					}
					lPrevQuote = false;
					sb.append(aStr.charAt(i));
				}
			}
			// A single quote just before the closing quote is kept as well.
			if (lPrevQuote) {
				sb.append(lQuote);
			}
			Result = RemObjects.Elements.RTL.__Extensions.ToString(sb);
		}
		return Result;
	}
	
	/**
	 * Returns the zero-based positions of delimiter characters that lie outside quotes, or an
	 * empty list for empty input.
	 */
	protected ArrayList<Integer> GetDelimiters(String aStr) {
		ArrayList<Integer> Result = null;
		Result = new ArrayList<Integer>();
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
			return Result;
		}
		char lQuote = ' ';
		Iterable<Character> chars = RemObjects.Elements.RTL.String.GetSequence__$mapped(aStr);
		if (chars != null) {
			{
				int x = 0;
				for (Character lChar : chars) {
					// Either quote kind opens a quoted run, but only the same kind closes it, so a
					// " inside '...' is plain text.
					boolean isQuote = lChar != null && ((lChar == '\'') || (lChar == '"'));
					if (isQuote) {
						if (lQuote == ' ') {
							lQuote = lChar;
						}
						else
						if (lChar.charValue() == lQuote) {
							lQuote = ' ';
						}
					}
					if (lQuote == ' ' ? __Extensions.Contains(ArrayUtils.asIterable(Delimiters), lChar) : false) {
						Result.add(x);
					}
					x++;
				}
			}
		}
		
		return Result;
	}
	
	static final char[] Delimiters = {DexiString.SListSeparator, DexiString.SIntervalSeparator, DexiString.SDistrSeparator};
	static final char[] Quotes = {'\'', '"'};
	private ArrayList<DexiValueToken> tokens;
	private boolean intervalOperators;
	private int intervalDelimiters;
	private int memberDelimiters;
	private int listDelimiters;
	
	public void Clear() {
		// Empties the list in place, so a list obtained earlier from getTokens is emptied too.
		tokens.clear();
		intervalOperators = false;
		intervalDelimiters = 0;
		memberDelimiters = 0;
		listDelimiters = 0;
	}
	
	public void Tokenize(String aStr) {
		Clear();
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
			return;
		}
		// "<=" and ">=" are tested before "<" and ">", so "<=" is not split into "<" followed by a
		// text piece starting with "=".
		boolean startsLe = RemObjects.Elements.RTL.String.StartsWith__$mapped____(aStr, "<=", false);
		boolean isTwoCharOp;
		if (startsLe) {
			isTwoCharOp = true;
		}
		else {
			boolean startsGe = RemObjects.Elements.RTL.String.StartsWith__$mapped____(aStr, ">=", false);
			isTwoCharOp = startsGe;
		}
		
		int lOpLen;
		if (isTwoCharOp) {
			lOpLen = 2;
		}
		else {
			boolean isOneChar;
			boolean isLt = (aStr.length() > 0) ? (aStr.charAt(0) == '<') : false;
			if (isLt) {
				isOneChar = true;
			}
			else {
				boolean isGt = (aStr.length() > 0) ? (aStr.charAt(0) == '>') : false;
				isOneChar = isGt;
			}
			
			lOpLen = (isOneChar ? 1 : 0);
		}
		
		if (lOpLen > 0) {
			String lOp = aStr.substring(0, lOpLen);
			DexiValueToken tokenItem = new DexiValueToken(lOp);
			tokenItem.setIsDelimiter(true);
			tokens.add(tokenItem);
			intervalOperators = true;
		}
		// Starts just before the first text piece. With no operator this is -1, so the piece
		// begins at 0. For "<=5" it is 1, so the piece begins at 2.
		int lLastDelim = lOpLen - 1;
		ArrayList<Integer> lDelimiters = GetDelimiters(aStr);
		if (lDelimiters != null) {
			for (Integer lDelim : lDelimiters) {
				// The text between the previous delimiter and this one, trimmed of whitespace,
				// followed by a delimiter token holding the single separator character.
				String lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(Utils.CopyFromTo(aStr, lLastDelim+1, ((lDelim != null) ? lDelim - 1 : 0)), RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
				char lDel = aStr.charAt(((lDelim != null) ? lDelim : 0));
				lLastDelim = ((lDelim != null) ? lDelim : 0);
				tokens.add(new DexiValueToken(lStr));
				DexiValueToken delimItem = new DexiValueToken(RemObjects.Elements.RTL.String.op_Implicit(lDel));
				delimItem.setIsDelimiter(true);
				tokens.add(delimItem);
			}
		}
		// The piece after the last delimiter is always added, so tokens alternate between text and
		// delimiters and end with text. A trailing separator or a bare "<" therefore leaves an
		// empty final piece, which throws below.
		String lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(Utils.CopyFromTo(aStr, lLastDelim+1, aStr.length()-1), RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
		tokens.add(new DexiValueToken(lStr));
		{
			int lastIdx = tokens.size()-1;
			for (int idx = 0; idx <= lastIdx; idx++) {
				if (tokens.get(idx).getIsDelimiter()) {
					String delimStr = tokens.get(idx).getStr();
					if (delimStr != null) {
						// Operator tokens are delimiters too, but they fall into the default case
						// and are not counted.
						switch (delimStr) {
							case ":": {
								intervalDelimiters++;
								break;
							}
							case "/": {
								memberDelimiters++;
								break;
							}
							case ";": {
								listDelimiters++;
								break;
							}
							default: {
								break;
							}
						}
					}
				}
				else {
					String lUnquoted = Unquote(tokens.get(idx).getStr());
					// Unquote returns different text only when it stripped quotes, which is what
					// marks the token as quoted.
					if (!RemObjects.Elements.RTL.String.op_Equality(lUnquoted, tokens.get(idx).getStr())) {
						tokens.get(idx).setStr(lUnquoted);
						tokens.get(idx).setIsQuoted(true);
					}
					// Catches adjacent separators, a trailing separator and a quoted empty string
					// such as '', which unquotes to nothing. The whole input appears in the
					// message.
					if (RemObjects.Elements.RTL.String.IsNullOrEmpty(tokens.get(idx).getStr())) {
						throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueParseError, new Object[]{aStr})));
					}
				}
			}
		}
	}
	
	public DexiValueTokenizer() {
		this.tokens = new ArrayList<DexiValueToken>();
		this.intervalOperators = false;
		this.intervalDelimiters = 0;
		this.memberDelimiters = 0;
		this.listDelimiters = 0;
	}
	
	public ArrayList<DexiValueToken> getTokens() {
		return tokens;
	}
	
	/**
	 * Null is rejected because Clear, Tokenize and getCount use the list without checking it.
	 */
	public void setTokens(ArrayList<DexiValueToken> value) {
		if (value == null) {
			throw new IllegalArgumentException("value");
		}
		tokens = value;
	}
	
	public int getCount() {
		return tokens.size();
	}
	
	public boolean getIntervalOperators() {
		return intervalOperators;
	}
	
	public void setIntervalOperators(boolean value) {
		intervalOperators = value;
	}
	
	public int getIntervalDelimiters() {
		return intervalDelimiters;
	}
	
	public void setIntervalDelimiters(int value) {
		intervalDelimiters = value;
	}
	
	public int getMemberDelimiters() {
		return memberDelimiters;
	}
	
	public void setMemberDelimiters(int value) {
		memberDelimiters = value;
	}
	
	public int getListDelimiters() {
		return listDelimiters;
	}
	
	public void setListDelimiters(int value) {
		listDelimiters = value;
	}
	
	// Throws any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
