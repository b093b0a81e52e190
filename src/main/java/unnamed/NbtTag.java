/*
 * Holds one typed entry made of an integer type code, a key, a string value and a name. The type
 * predicates compare the code against the static TAG_ constants, and the key-matching methods
 * combine those predicates with comparisons on the key. The as* methods parse the stored string
 * only when called, and on bad input they throw an exception that quotes the raw value and the
 * entry's name.
 */
package unnamed;

public class NbtTag {
   public static int TAG_FLOAT = 5;
   public static int TAG_SHORT = 2;
   public static int TAG_BYTE = 1;
   public static int TAG_LONG = 4;
   public static int TAG_INT = 3;
   public static int TAG_DOUBLE = 6;
   public NbtRefHolder refs;
   public GlInfoCallable children;
   public ExperienceOrbManager entries;
   public Interpolation nested;
   public IndexedEntry4 listValues;
   public int type;

   public String value;
   public String key;
   public String name;

   /**
    * The value is stored as given and is not checked here, so a malformed or null value only shows
    * up when asFloat, asInt or asBoolean parses it.
    */
   public NbtTag(int type, String key, String value, String name) {
      this.type = type;
      this.key = key;
      this.value = value;
      this.name = name;
   }

   public boolean keyAndFlag(String key, boolean flag) {
      return isKeyEqualTo(key)
            && asBoolean() == flag == ((1034527 & 1640151) != 0);
   }

   public boolean sameEntry(String key1, String key2, String key3, boolean flag) {
      return allNonEmpty(key1, key2, key3)
            && asBoolean() == flag == ((3420389 & 3533889) != 0);
   }

   public boolean keyEndsAndFlag(String suffix, boolean flag) {
      return keySuffixMatches(suffix)
            && asBoolean() == flag == ((3985379 & 3914595) != 0);
   }

   public boolean sameKeyValue(String key1, String key2, boolean flag) {
      return bothNonEmpty(key1, key2)
            && asBoolean() == flag == ((9215 & 4970) != 0);
   }

   public boolean keyAndValueMatch(String key, String value) {
      return keyMatchesType(key) && value.equals(this.value)
            == ((582321 & 11221) != 0);
   }

/**
 * Parses the value with Float.parseFloat on each call; nothing is cached. On a parse failure it
 * throws a new NumberFormatException built from a table string, the raw value, a second table
 * string and the entry name, so the message identifies the entry that failed.
 */
public float asFloat() {
  try {
return Float.parseFloat(this.value);
  } catch (NumberFormatException e) {
    throw new NumberFormatException(BiomeConstants.strings[487] + value + StringTable.strings[314] + name);
  }
}

   /**
    * Lowercases the value and accepts exactly two spellings from the string table; any other value
    * throws a RuntimeException naming the value and the entry. The result comes from
    * Boolean.valueOf on the original, not lowercased, string, which ignores case when matching
    * "true".
    */
   public boolean asBoolean() {
      String value = this.value.toLowerCase();
      if (!value.equals(ClientStrings.STRINGS[28]) && !value.equals(ClientStrings.STRINGS[27])) {
         throw new RuntimeException(StringTable.strings[308] + this.value + StringTable.strings[314] + this.name);
      } else {
         return Boolean.valueOf(this.value);
      }
   }

   public boolean allNonEmpty(String key1, String key2, String key3) {
      return isKeyEqualTo(key1) || isKeyEqualTo(key2) || isKeyEqualTo(key3)
            == ((14234 & 10237) != 0);
   }

public String getValue() {
  return value;
}

/**
 * Compares against TAG_FLOAT, which is 5, so a tag built with type 5 reports true here.
 */
public boolean isFloat() {
  return type == TAG_FLOAT;
}

public boolean keySuffixMatches(String suffix) {
    return isFloat() && key.endsWith(suffix)
        == ((22529 ^ 20556) != 0);
}

public boolean isKeyEqualTo(String keyName) {
    return isFloat() && keyName.equals(key)
        == ((8865 ^ 16105) != 0);
}

/**
 * Works like asFloat but uses Integer.parseInt and a different message prefix. For example, "12"
 * returns 12, while "1.5" or "" throws.
 */
public int asInt() {
    try {
return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new NumberFormatException(BiomeConstants.strings[486] + value + StringTable.strings[314] + name);
    }
}

/**
 * TAG_BYTE is 1, so only a tag constructed with type 1 passes this check.
 */
public boolean isByte() {
  return type == TAG_BYTE;
}

public boolean isShort() {
  return type == TAG_SHORT;
}

public String getKey() {
  return key;
}

public int getType() {
  return type;
}

public boolean keyEquals(String name) {
    return isByte() && name.equals(key)
        == ((20305 ^ 18923) != 0);
}

public boolean keyIsByte(String name) {
    return isLong() && name.equals(key)
        == ((8308 ^ 12433) != 0);
}

public boolean isEnd() {
    return type == TAG_DOUBLE
        == ((6103 ^ 15053) != 0);
}

public boolean keyMatches(String name) {
    return isInt() && name.equals(key)
        == ((2235 ^ 5207) != 0);
}

/**
 * TAG_LONG is 4, and keyIsByte relies on this check.
 */
public boolean isLong() {
  return type == TAG_LONG;
}

/**
 * TAG_INT is 3. Both keyMatches and keyEndsWith rely on this check.
 */
public boolean isInt() {
  return type == TAG_INT;
}

public boolean keyMatchesType(String name) {
    return isEnd() && name.equals(key)
        == ((682 ^ 9390) != 0);
}

public boolean bothNonEmpty(String key1, String key2) {
    return (!isKeyEqualTo(key1) && !isKeyEqualTo(key2)) != ((31439 ^ 32332) != 0);
}

public boolean keyMatchesShort(String name) {
    return isShort() && name.equals(key)
        == ((609 ^ 3937) != 0);
}

public boolean keyEndsWith(String suffix) {
    return isInt() && key.endsWith(suffix)
        == ((3000 ^ 16392) != 0);
}
}
