/*
 * Builds a seven-entry string array once, when the interface is first initialized, by copying
 * chosen entries of StringTable.strings. The copied values are shared through the constant
 * strings.
 */
package unnamed;

public interface StringTable4 {
    String[] strings = buildStrings();

    static String[] buildStrings() {
        // Each slot copies one entry of StringTable.strings. That table must be initialized and
        // long enough for every index used here.
        final String[] table = new String[~0x3ad8 & 0x25f];
        table[0x6000 & ~0x6dd7] = StringTable.strings[
                0x2a93 & 0x58b];
        table[0x947 & 0x5219] = StringTable.strings[
                0x7dc4 & ~0x7f7a];
        table[~0x59ed & 0x8b] = StringTable.strings[
                0x1dd & ~0x5758];
        table[~0x5ef4 & 0x4003] = StringTable.strings[
                0x20ae & 0x12c6];
        table[0x4324 & 0x34c4] = StringTable.strings[
                ~0x5d78 & 0x1097];
        table[0x1aa5 & 0x2055] = StringTable.strings[
                0x1fa & ~0x6f77];
        table[0x221e & 0x5826] = StringTable.strings[
                ~0x1330 & 0x89];
        return table;
    }

    void release();
}
