/*
 * Splits a string into tokens: whitespace is skipped, and each other character picks a token kind
 * that then absorbs the following characters it accepts.
 */
package unnamed;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ExpressionTokenizer {
	public TokenFactory factory;
	public EntryIndex index;
	public NeighborMapLayer layer;
	public TokenCache cache;

	public static NamedEntry3[] tokenize(String text) throws IOException, ConfigException2 {
		StringReader stringReader = new StringReader(text);
		PushbackReader reader = new PushbackReader(stringReader);
		List tokens = new ArrayList();

		while (true) {
			int read = reader.read();

			// End of input returns what was collected, so empty or all-whitespace text gives an
			// empty array.
			if (read < 0) {
				NamedEntry3[] result = new NamedEntry3[tokens.size()];
				return (NamedEntry3[]) tokens.toArray(result);
			}

			char ch = (char) read;

			if (!Character.isWhitespace(ch)) {
				TokenKind kind = TokenKind.fromChar(ch);

				// A character with no kind aborts the whole call, naming that character and the
				// full text.
				if (kind == null) {
					throw new ConfigException2(StringTable5.strings[~0x4c71 & 0x439a] + ch + StringTable5.strings[0x38b & 0x3bbb] + text);
				}

				tokens.add(readToken(ch, kind, reader));
			}
		}
	}

	public static NamedEntry3 readToken(char first, TokenKind kind, PushbackReader reader) throws IOException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(first);

		while (true) {
			int read = reader.read();

			if (read >= 0) {
				char next = (char) read;

				if (kind.accepts(next)) {
					buffer.append(next);
					continue;
				}

				// The first rejected character is pushed back so the main loop reads it again as
				// whitespace or as the start of the next token.
				reader.unread(next);
			}

			return new NamedEntry3(kind, buffer.toString());
		}
	}
}
