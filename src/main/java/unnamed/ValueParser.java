/*
 * Parses bracketed, quoted configuration text into a tree of entries. parseRoot checks the trimmed
 * text and hands it to parseEntry. parseEntry either returns a StringValueParser leaf or splits
 * the body into tokens and recurses through parseSegment and parseParts for each one. Tokens are
 * cut by extractToken and extractValue. Like countElements and indexOfTopLevel, these track double
 * quotes, ignoring backslash-escaped ones via isEscaped, and keep a stack of open brackets so that
 * separators inside quotes or nested brackets are skipped. Malformed input, such as unbalanced
 * brackets or an escaped quote outside quotes, raises ConfigException.
 */
package unnamed;

import java.util.Stack;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ValueParser {
   /**
    * Text that fully matches this pattern stays a plain string leaf in parseEntry, even when it
    * starts with the group prefix.
    */
   public static Pattern pattern = Pattern.compile(LookupStrings.strings[0xCD2 & 0x23C2]);
   public ParseNode node;
   public ChainedException lastException;
   public static Logger logger = LogManager.getLogger();
   public WallHitEntity parseRoot;

   // Reads one value starting after the given index, up to the next top-level comma
   // or, for a quoted value, up to its closing quote.
   public static String extractValue(String text, int start) throws ConfigException {
      // Holds the opening brackets not yet closed; a comma counts as top-level only while this is
      // empty.
      Stack stack = new Stack();
      // Scanning begins just after start, so start is normally a colon index; a start of -1 scans
      // from the first character.
      int index = start + 1;
      int inQuotes = 18520 & -24570;
      // startsQuoted marks a value whose first non-whitespace character opens a quote, and
      // seenContent records that non-whitespace has been seen.
      int startsQuoted = 0 & 14121;
      int seenContent = 1111 & 19080;
      int quoteEnd = 0;

      for(; index < text.length(); ++index) {
         char current = text.charAt(index);
         if (current == '"') {
            // An escaped quote is accepted only inside a quoted run; outside one it is an error.
            if (isEscaped(text, index)) {
               if (inQuotes == 0) {
                  throw new ConfigException(LookupStrings.strings[185] + text);
               }
            } else {
               inQuotes = inQuotes == 0 ? 18465 & 2067 : 80 & 2089;
               if (inQuotes != 0 && seenContent == 0) {
                  startsQuoted = -2563 & 2689;
               }

               if (inQuotes == 0) {
                  // Records where the quoted run closed, so a quoted value can be cut there.
                  quoteEnd = index;
               }
            }
         } else if (inQuotes == 0) {
            if (current != '{' && current != '[') {
               // A closing bracket must match the top of the stack, and the matching opener is
               // popped by the same check.
               if (current == '}' && (stack.isEmpty() || (Character)stack.pop() != '{')) {
                  throw new ConfigException(LookupStrings.strings[186] + text);
               }

               if (current == ']' && (stack.isEmpty() || (Character)stack.pop() != (4223 & 17499))) {
                  throw new ConfigException(LookupStrings.strings[187] + text);
               }

               if (current == ',' && stack.isEmpty()) {
                  // The substring begins at index 0, so it includes any name before the colon.
                  return text.substring(0, index);
               }
            } else {
               stack.push(current);
            }
         }

         if (!Character.isWhitespace(current)) {
            // For a value that began with a quote, the next non-whitespace character after the
            // closing quote ends the value at that quote. The closing quote itself does not
            // trigger this, because quoteEnd equals index there.
            if (inQuotes == 0 && startsQuoted != 0 && quoteEnd != index) {
               return text.substring(-10226 & 8320, quoteEnd + 1);
            }

            seenContent = -16131 & 23747;
         }
      }

      // Reaching the end without a top-level comma returns the rest of the text.
      return text.substring(-19744 & 19712, index);
   }

   // Counts the top-level brackets and checks that quotes and brackets are balanced.
   public static int countElements(String text) throws ConfigException {
      // Only openings made while the stack is empty are counted, so nested brackets add nothing
      // and two separate top-level groups give 2.
      int count = 175 & 80;
      boolean inQuotes = false;
      Stack stack = new Stack();

      for(int index = 0; index < text.length(); ++index) {
         char current = text.charAt(index);
         if (current == '"') {
            if (isEscaped(text, index)) {
               if (!inQuotes) {
                  throw new ConfigException(LookupStrings.strings[185] + text);
               }
            } else {
               inQuotes = !inQuotes;
            }
         } else if (!inQuotes) {
            if (current != '{' && current != (475 & 21083)) {
               if (current == (637 & 253) && (stack.isEmpty() || (Character)stack.pop() != '{')) {
                  throw new ConfigException(LookupStrings.strings[186 & 16570] + text);
               }

               if (current == ']' && (stack.isEmpty() || (Character)stack.pop() != '[')) {
                  throw new ConfigException(LookupStrings.strings[191 & 4347] + text);
               }
            } else {
               if (stack.isEmpty()) {
                  ++count;
               }

               stack.push(current);
            }
         }
      }

      // An unclosed quote is reported before unclosed brackets.
      if (inQuotes) {
         throw new ConfigException(LookupStrings.strings[188] + text);
      } else if (!stack.isEmpty()) {
         throw new ConfigException(LookupStrings.strings[2493 & 8895] + text);
      } else {
         // Non-empty text with no brackets counts as one element; an empty string gives 0.
         if (count == 0 && !text.isEmpty()) {
            count = 1;
         }

         return count;
      }
   }

   /**
    * Returns the value part of a token, which is the trimmed text after the first top-level
    * separator. In lenient mode, text starting with either table prefix is returned trimmed and
    * whole, and text without a separator is returned as is; strict mode throws instead.
    */
   public static String stripPrefix(String text, boolean lenient) throws ConfigException {
      if (lenient) {
         text = text.trim();
         if (text.startsWith(SplitPatterns.strings[836]) || text.startsWith(ClientStrings.STRINGS[13036 & 2249])) {
            return text;
         }
      }

      // indexOfTopLevel gives -1 when a bracket comes before the separator, so a separator inside
      // a nested value is never used.
      int separator = indexOfTopLevel(text, (char)(-26305 & 1146));
      if (separator == -1) {
         if (lenient) {
            return text;
         } else {
            throw new ConfigException(LookupStrings.strings[1474 & 208] + text);
         }
      } else {
         return text.substring(separator + 1).trim();
      }
   }

   /**
    * Accepts only text that starts with the table prefix and holds exactly one top-level element.
    * It parses that text under a fixed table name and casts the resulting tag to CompoundTag.
    */
   public static CompoundTag parseRoot(String text) throws ConfigException {
      String trimmed = text.trim();
      if (!trimmed.startsWith(SplitPatterns.strings[989 & 6980])) {
         throw new ConfigException(LookupStrings.strings[183]);
      } else if (countElements(trimmed) != 1) {
         throw new ConfigException(LookupStrings.strings[4796 & 8632]);
      } else {
         return (CompoundTag)parseEntry(ClientStrings.STRINGS[582], trimmed).toTag();
      }
   }

   // Index of the character outside quotes, or -1 if a nested bracket comes first.
   public static int indexOfTopLevel(String text, char target) {
      // Escaped quotes do not toggle this. Example: for a:{b:c} and ':' the result is 1, while for
      // {b:c} it is -1 because '{' comes first.
      boolean outsideQuotes = true;

      for(int index = 0; index < text.length(); ++index) {
         char current = text.charAt(index);
         if (current == '"') {
            if (!isEscaped(text, index)) {
               outsideQuotes = !outsideQuotes;
            }
         } else if (outsideQuotes) {
            if (current == target) {
               return index;
            }

            if (current == '{' || current == '[') {
               return -1;
            }
         }
      }

      return -1;
   }

   /**
    * The first argument is the name and the second is the text; further arguments are ignored, and
    * fewer than two raise ArrayIndexOutOfBoundsException.
    */
   public static ParsedEntry parseParts(String... parts) throws ConfigException {
      return parseEntry(parts[0], parts[1]);
   }

   public static String extractToken(String text, boolean requireName) throws ConfigException {
      int colon = indexOfTopLevel(text, ':');
      int comma = indexOfTopLevel(text, (char)(-15810 & 300));
      // With requireName, a top-level colon must exist and must come before any top-level second
      // separator character.
      if (requireName) {
         if (colon == -1) {
            throw new ConfigException(LookupStrings.strings[192] + text);
         }

         if (comma != -1 && comma < colon) {
            throw new ConfigException(LookupStrings.strings[193] + text);
         }
      } else if (colon == -1 || colon > comma) {
         colon = -1;
      }

      // extractValue still cuts at the first top-level comma, so the colon only moves where
      // scanning begins and the returned token keeps its name.
      return extractValue(text, colon);
   }

   // A character is escaped when preceded by an odd number of backslashes.
   public static boolean isEscaped(String text, int index) {
      // With one backslash before a quote, the quote is escaped; with two, the second backslash is
      // escaped by the first, so the quote is not.
      return index > 0 && text.charAt(index - 1) == '\\' && !isEscaped(text, index - 1);
   }

   /**
    * Name and value are taken with the same lenient setting before the entry is built through
    * parseParts.
    */
   public static ParsedEntry parseSegment(String text, boolean lenient) throws ConfigException {
      String name = extractName(text, lenient);
      String value = stripPrefix(text, lenient);
      String[] parts = new String[2];
      parts[123 & 6404] = name;
      parts[1] = value;
      return parseParts(parts);
   }

   /**
    * Counterpart of stripPrefix that returns the trimmed text before the first top-level colon. In
    * lenient mode, text starting with either table prefix, or text with no colon, gets a fixed
    * table name instead; strict mode throws when no colon exists.
    */
   public static String extractName(String text, boolean lenient) throws ConfigException {
      if (lenient) {
         text = text.trim();
         if (text.startsWith(SplitPatterns.strings[12135 & 17228]) || text.startsWith(ClientStrings.STRINGS[8908 & 18634])) {
            return ClientStrings.STRINGS[5];
         }
      }

      int separator = indexOfTopLevel(text, ':');
      if (separator == -1) {
         if (lenient) {
            return ClientStrings.STRINGS[4613 & -31403];
         } else {
            throw new ConfigException(LookupStrings.strings[1001 & 208] + text);
         }
      } else {
         return text.substring(5453 & 16928, separator).trim();
      }
   }

   /**
    * Text starting with the first table prefix becomes an ArrayNode of its elements. Text that
    * lacks the group prefix or fully matches pattern becomes a StringValueParser leaf, and
    * anything else becomes a NamedGroup of its children.
    */
   public static ParsedEntry parseEntry(String name, String text) throws ConfigException {
      text = text.trim();
      String token;
      ArrayNode list;
      if (text.startsWith(SplitPatterns.strings[836])) {
         // The first and last characters are treated as the enclosing brackets and removed.
         text = text.substring(1, text.length() - 1);
         list = new ArrayNode(name);

         while(text.length() > 0) {
            token = extractToken(text, (3265 & 5193) != 0);
            if (token.length() > 0) {
               // Elements are split strictly here, so each must contain a colon or parsing throws.
               list.values.add(parseSegment(token, false));
            }

            // Stops once the token has used up the rest of the text, since no separator is left to
            // skip.
            if (text.length() < token.length() + 1) {
               break;
            }

            // The character right after a token must be a separator or a bracket; it is skipped
            // and the loop continues on the remainder.
            char separator = text.charAt(token.length());
            if (separator != (172 & -129) && separator != '{' && separator != '}' && separator != '[' && separator != ']') {
               throw new ConfigException(LookupStrings.strings[190] + separator + LookupStrings.strings[191] + text.substring(token.length()));
            }

            text = text.substring(token.length() + 1);
         }

         return list;
      } else if (!text.startsWith(ClientStrings.STRINGS[200]) || pattern.matcher(text).matches()) {
         return new StringValueParser(name, text);
      } else {
         text = text.substring(1, text.length() - 1);
         NamedGroup group = new NamedGroup(name);

         // Example: for the body a:1,b:2, extractToken returns a:1 (length 3), the character at 3
         // is ',', and text becomes b:2. The next token, b:2, has length 3, and 3 < 4 ends the
         // loop.
         while(text.length() > 0) {
            token = extractToken(text, false);
            if (token.length() > 0) {
               group.children.add(parseSegment(token, (5143 & 6084) != 0));
            }

            if (text.length() < token.length() + 1) {
               break;
            }

            char separator = text.charAt(token.length());
            if (separator != ',' && separator != '{' && separator != '}' && separator != '[' && separator != ']') {
               throw new ConfigException(LookupStrings.strings[190] + separator + LookupStrings.strings[191] + text.substring(token.length()));
            }

            text = text.substring(token.length() + 1);
         }

         return group;
      }
   }
}
