/*
 * Serves as the base of a family of binary tag types. Each subclass writes and reads itself
 * through DataOutput and DataInput, reports a byte type id and copies itself, while createTag maps
 * an id back to a fresh empty instance. Equality and hashing look only at the type id, so two tags
 * of the same kind compare equal whatever their contents.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class LocaleStrings {
    public NbtAccounter accounter;
    public DataContext context;
	public static String[] strings;
	
	
    public abstract void writeTo(DataOutput output) throws IOException;

    @Override
	public boolean equals(Object obj) {
        if(! (obj instanceof LocaleStrings)) {
            return false;
		}
        LocaleStrings other = (LocaleStrings)obj;
        if(this.getTypeId() != other.getTypeId()) {
            return false;
		}
        return true;
	}

    @Override
	public abstract String toString();

    public abstract byte getTypeId();

    public boolean isEnabled() {
        return false;
	}

    public abstract void read(DataInput input, int depth, NbtAccounter accounter) throws IOException;

    @Override
	public int hashCode() {
        // Matches equals, which also compares only the type id, so equal tags share a hash.
        return this.getTypeId();
	}

	public String asString() {
        return this.toString();
	}

	static {
		// This block must stay above lookupStrings, because static initializers run in text order;
		// below it, lookupStrings would capture null.
		final String[] s = new String[12];
		s[0] = StringTable5.strings[768];
		s[1] = SplitPatterns.strings[559];
		s[2] = SplitPatterns.strings[563];
		s[3] = SplitPatterns.strings[567];
		s[4] = LookupStrings.strings[116];
		s[5] = SplitPatterns.strings[555];
		s[6] = LookupStrings.strings[117];
		s[7] = LookupStrings.strings[118];
		s[8] = LookupStrings.strings[119];
		s[9] = LookupStrings.strings[120];
		s[10] = LookupStrings.strings[121];
		s[11] = LookupStrings.strings[122];
		LocaleStrings.strings = s;
	}

	/** The tag type names, under the name the crash-report detail reads them by. */
	public static String[] lookupStrings = strings;
	/**
	 * Only the last entry is filled; every earlier slot stays null.
	 */
	public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "=" };
	
    /**
     * Builds an empty tag for ids 0 through 11 and returns null for any other id, so callers
     * reading an unknown id must check for null.
     */
    public static Tag createTag(byte id) {
        switch(id) {
            case 0: {
                return new SerializedEffect();
			}
            case 1: {
                return new ByteTag2();
			}
            case 2: {
                return new ShortTag();
			}
            case 3: {
                return new IntTag();
			}
            case 4: {
                return new LongTag();
			}
            case 5: {
                return new FloatValueHolder();
			}
            case 6: {
                return new DoubleTag();
			}
            case 7: {
                return new ByteArrayTag();
			}
            case 8: {
                return new StringTag3();
			}
            case 9: {
                return new ListTag();
			}
            case 10: {
                return new CompoundTag();
			}
            case 11: {
                return new IntArrayTag();
			}
            default: {
                return null;
			}
		}
	}

    public abstract LocaleStrings copy();

}
