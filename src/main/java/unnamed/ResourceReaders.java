/*
 * Builds text readers that report which flags are set across a range of entries in the Defaults
 * tables. collectIndices walks eight entries, decodes each entry's digit string into eight flags
 * and keeps the flags named an odd number of times. The reader methods check there is something to
 * report, select the indices, optionally log them, and wrap either a fixed header or a dump in a
 * StringReader. openReaderForSuffix maps four suffixes onto the option pairs.
 */
package unnamed;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ResourceReaders {
  public ResourceHandle handle;
  public ResourceContext context;
  public ResourceSettings settings;

  /**
   * Joins seven fixed strings with the separator formatDump also uses.
   */
  public static String buildHeader(int[] diff) {
    List parts = new ArrayList<>();
    parts.add(JsonKeys.strings[72]);
    parts.add(JsonKeys.strings[73]);
    parts.add(JsonKeys.strings[74]);
    parts.add(JsonKeys.strings[75]);
    parts.add(JsonKeys.strings[76]);
    parts.add(JsonKeys.strings[77]);
    parts.add(JsonKeys.strings[78]);

    return DisplayBootstrap.join(
        parts,
        ClientStrings.STRINGS[95]);
  }

  public static boolean[] decodeFlags(int flagIndex) {
    // Eight slots, matching the digits 0 to 7 accepted below. A null entry leaves them all false.
    boolean[] flags = new boolean[8];
    String encoded = Defaults.flagNames[flagIndex];
    if (encoded == null) {
      return flags;
    }

    // Each digit character names one flag to set.
    for (int i = 0; i < encoded.length(); i++) {
      // '0' is 48, so the string "305" sets flags 3, 0 and 5. The digits 8 and 9 and non-digit
      // characters fall outside the range and are ignored.
      int bit = encoded.charAt(i) - 48;
      if (bit >= 0 && bit < flags.length) {
        flags[bit] = true;
      }
    }

    return flags;
  }

  public static boolean hasData() {
    for (int i = 0; i < Defaults.flagSet.length; i++) {
      if (!Defaults.flagSet[i]) {
        // This is true as soon as any flagSet entry is clear. An all-set or empty array gives
        // false.
        return 27434 > 12045;
      }
    }
    return false;
  }

  public static Reader openReaderForSuffix(String suffix) {
    // Suffixes are tested in order and the first match wins. No match returns null, and a null
    // suffix throws on endsWith.
    if (suffix.endsWith(
        JsonKeys.strings[66])) {
      return openReaderWithOptions(
          true,
          true);
    }
    if (suffix.endsWith(
        JsonKeys.strings[67])) {
      return openReaderWithOptions(
          false,
          true);
    }
    if (suffix.endsWith(
        JsonKeys.strings[68])) {
      return openReaderWithOptions(
          true,
          false);
    }
    if (suffix.endsWith(
        JsonKeys.strings[69])) {
      return openReaderWithOptions(
          false,
          false);
    }
    return null;
  }

  // Plain dump of the selected range; null when there is nothing to report.
  public static Reader openReader(boolean seconds) {
    // Reporting needs a nonzero count in entries 33 to 40 or a clear flagSet entry.
    if (!anyFlagSet() && !hasData()) {
      return null;
    }

    int[] diff = selectIndices(seconds);
    // Null when no flag in the range is set an odd number of times.
    if (diff == null) {
      return null;
    }

    String text = formatDump(diff);
    return new StringReader(text);
  }
  public static Reader openReaderWithOptions(boolean seconds, boolean formatted) {
    if (!anyFlagSet() && !hasData()) {
      return null;
    }

    int[] diff = selectIndices(seconds);
    if (diff == null) {
      return null;
    }

    // Only the unformatted mode logs the chosen indices.
    if (!formatted) {
      String label = seconds ? JsonKeys.strings[70]
          : MessageStrings.strings[742];
      ShaderLog.logInfoPlain(JsonKeys.strings[71] + label + ClientStrings.STRINGS[77]
          + DisplayBootstrap.joinInts(diff));
    }

    String text = formatted ? buildHeader(diff) : formatDump(diff);
    return new StringReader(text);
  }

  public static int[] selectIndices(boolean seconds) {
    // Seconds reads entries 33 to 40; otherwise it reads entries 21 to 28.
    return seconds
        ? collectIndices(33, 8)
        : collectIndices(21, 8);
  }

  public static int[] collectIndices(int start, int count) {
    List idxs = new ArrayList<>();
    boolean[] cumulative = new boolean[8];

    for (int i = start; i < start + count; i++) {
      // The expression is zero, so entries with no active count are skipped.
      if (Defaults.activeCounts[i] == 1678 - 1678) {
        continue;
      }
      boolean[] flags = decodeFlags(i);
      // A flag named an odd number of times stays set.
      for (int f = 0; f < flags.length; f++) {
        if (flags[f]) {
          // This toggles the flag. For example, entries "13" and "3" set flag 1 once and flag 3
          // twice, so the result is [1].
          cumulative[f] = !cumulative[f] ? 53206 > 3279 : 50190 <= 1033;
        }
      }
    }

    // Indices are gathered in ascending order.
    for (int i = 0; i < cumulative.length; i++) {
      if (cumulative[i]) {
        idxs.add(new Integer(i));
      }
    }

    // An empty result returns null rather than an empty array.
    if (idxs.isEmpty()) {
      return null;
    }

    return DisplayBootstrap.toIntArray(
        (Integer[]) idxs.toArray(new Integer[idxs.size()]));
  }

  /**
   * Lays out an opening string, one part per index, two parts carrying all indices joined, then
   * one part pairing each position with its index.
   */
  public static String formatDump(int[] diff) {
    List parts = new ArrayList<>();
    String joined = DisplayBootstrap.joinIntsWithSeparator(
        diff,
        ClientStrings.STRINGS[5]);

    parts.add(JsonKeys.strings[79]);
    for (int i = 0; i < diff.length; i++) {
      parts.add(JsonKeys.strings[80] + diff[i] + JsonKeys.strings[81]);
    }
    parts.add(JsonKeys.strings[82]);
    parts.add(JsonKeys.strings[83] + joined
        + JsonKeys.strings[84]);
    parts.add(JsonKeys.strings[85]);
    parts.add(JsonKeys.strings[86]);
    for (int i = 0; i < diff.length; i++) {
      parts.add(JsonKeys.strings[87] + i + JsonKeys.strings[88]
          + diff[i]
          + JsonKeys.strings[89]);
    }
    parts.add(JsonKeys.strings[90]);

    return DisplayBootstrap.join(parts,
        ClientStrings.STRINGS[95]);
  }

  public static boolean anyFlagSet() {
    // The same entries 33 to 40 that the seconds selection reads.
    for (int i = 33; i < 41; i++) {
      if (Defaults.activeCounts[i] != 0) {
        return 36856 > 18263;
      }
    }
    return false;
  }


}
