/*
 * Classifies and parses version-like strings with static methods, using regular expressions and
 * fixed prefixes from shared string tables. parseIdentifier tries six compiled patterns in a set
 * order and wraps the first match in an NbtTag. Each is* check tests one pattern. The numeric
 * parse* methods rest on parseSuffixDigit, which reads the character after a known prefix and
 * returns -1 when the string does not fit.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionParser {
   public EmptyStateProvider emptyState;
   public HotkeySlotList hotkeySlots;
   public BoundedStat canBePushed;
   public static Pattern semverPattern;
   public static Pattern snapshotPattern;
   public static Pattern releasePattern;
   public static Pattern prereleasePattern;
   public static Pattern buildPattern;
   public static Pattern wildcardPattern;
   public static Pattern rangePattern;
   public static Pattern dottedPattern;
   public static Pattern numericPattern;
   /**
    * Built in its field initializer, which runs before the static block compiles the other
    * patterns.
    */
   public static Pattern fullPattern = Pattern.compile(LangStrings.strings[0x747 & ~0x2cac]);

   public static int parseVersion(String string) {
      // A positive first-prefix result is shifted by a constant. A result of 0 or -1 falls through
      // to the second prefix, so a first-prefix value of 0 counts as no match there.
      int i = parseSuffixDigit(string, LangStrings.strings[0x4b55 & ~0x6c1e], 0x1091 & 0x621, ~0x5ffb & 0x4144);
      return i > 0 ? i + (0x4a03 & 0x47b) : parseSuffixDigit(string, LangStrings.strings[ ~0x95 & 0x352 ], 0x4475 & 0x2904, 0x200f & ~0x3dc8);
   }

   public static boolean isSnapshot(String string) {
      return numericPattern.matcher(string).matches();
   }

   public static NbtTag parseIdentifier(String string) {
      Matcher matcher = fullPattern.matcher(string);
      if (matcher.matches()) {
         // The first full match wins, so an input fitting several patterns is tagged by the
         // earliest. The first two cases pair one captured group with a fixed table string, and
         // the later ones take two groups.
         return new NbtTag( ~0x27de & 0x2083,  matcher.group(0x2801 & 0x5515 ), ClientStrings.STRINGS[0x95 & 0x4245 ], string);
      } else {
         matcher = snapshotPattern.matcher(string);
         if (matcher.matches()) {
            return new NbtTag( 0x892 & ~0x6dd5 ,  matcher.group(0x129d & 0x141 ), ClientStrings.STRINGS[0x200d & 0xa17 ], string);
         } else {
            matcher = dottedPattern.matcher(string);
            if (matcher.matches()) {
               return new NbtTag( 0x6a16 & 0x1007 ,  matcher.group(0x3c02 & 0x408a ),  matcher.group(~0x75f4 & 0x51e3 ), string);
            } else {
               matcher = releasePattern.matcher(string);
               if (matcher.matches()) {
                  return new NbtTag( 0x4923 & 0x2657 ,  matcher.group(0xd1 & 0x4403 ),  matcher.group(0x108a & 0xc06 ), string);
               } else {
                  matcher = prereleasePattern.matcher(string);
                  if (matcher.matches()) {
                     return new NbtTag( 0xb54 & 6 ,  matcher.group(~0x6d6e & 0x805 ),  matcher.group(0x140a & ~0x3efd ), string);
                  } else {
                     matcher = semverPattern.matcher(string);
                     // Returns null when none of the six patterns fully matches.
                     return matcher.matches() ? new NbtTag( 0x2407 & 0x3c5 ,  matcher.group(~0x7aea & 0x289 ),  matcher.group(~0x3ef9 & 0x603 ), string) : null;
                  }
               }
            }
         }
      }
   }

   public static int parseReleaseIndex(String string) {
      return string.equals(FactorStrings.strings[0x46df & 0x2df]) ? 0x1010 & 0x682 : parseSuffixDigit(string, FactorStrings.strings[0x3ff & 0x22df], 0x2400 & ~0x3edd, 0x3021 & 0x211);
   }

   public static boolean isWildcard(String string) {
      return wildcardPattern.matcher(string).matches();
   }

   public static int parseTypeRank(String string) {
      // Two exact string matches map to their own constants first. Only other strings reach the
      // suffix parse, which may yield -1.
      return string.equals(ClientStrings.STRINGS[0x27de & ~0x2f31 ]) ? ~0x7fff & 0x4462 : (string.equals(FactorStrings.strings[~0x7825 & 0xada]) ? 3 & ~0x773e : parseSuffixDigit(string, LangStrings.strings[0x23ff & ~0x7cc0], 0x4a00 & 0x560, 0x2a9 & 0x4555));
   }

   public static int parseBuild(String string) {
      return parseSuffixDigit(string, LangStrings.strings[ 0xf40 & 0x351 ], 0 & 0x1a1c, ~0x717d & 0x1023);
   }

   public static int parseSuffixDigit(String string, String prefix, int i, int j) {
      // The string must be the prefix plus a fixed count of extra characters. A wrong length or
      // prefix returns -1, since ~0 is -1.
      if (string.length() != prefix.length() + (~0x3fbe & 0x11ab)) {
         return ~0 & ~0;
      } else if (!string.startsWith(prefix)) {
         return ~0 & ~0;
      } else {
         // The character after the prefix is shifted by a constant offset and kept only inside the
         // inclusive range [i, j]. Anything outside that range, including characters below the
         // offset, gives -1.
         int k = string.charAt(prefix.length()) - (~0x5f4f & 0x4535);
         return k >= i && k <= j ? k : ~0 & ~0;
      }
   }

   public static boolean isBuild(String string) {
      return buildPattern.matcher(string).matches();
   }

   public static boolean isRange(String string) {
      return rangePattern.matcher(string).matches();
   }

   static {
      // All patterns compile once, at class initialization, and stay shared through static fields.
      snapshotPattern = Pattern.compile(LangStrings.strings[0x3c4 & 0xf46]);
      releasePattern = Pattern.compile(LangStrings.strings[0x2b45 & 0x4745]);
      prereleasePattern = Pattern.compile(LangStrings.strings[ ~0x5c29 & 0x5b6e]);
      semverPattern = Pattern.compile(LangStrings.strings[0x37f & 0x43c7]);
      dottedPattern = Pattern.compile(LangStrings.strings[0x23cc & ~0x78a7]);
      buildPattern = Pattern.compile(LangStrings.strings[ 0x77c9 & 0xb59 ]);
      numericPattern = Pattern.compile(LangStrings.strings[ 0xf4a & ~0x7cb0 ]);
      rangePattern = Pattern.compile(LangStrings.strings[0x34b & 0x634b]);
      wildcardPattern = Pattern.compile(LangStrings.strings[~0x7cb3 & 0x74c]);
   }
}
