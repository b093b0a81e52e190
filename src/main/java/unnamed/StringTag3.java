package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * String-valued tag stored as modified UTF-8, with type id 8. read charges the accounter a fixed
 * 288 plus 16 per character, so oversized input can be stopped. equals defers the type check to
 * the superclass before comparing values, and copy builds a new tag holding the same string.
 */
public class StringTag3 extends Tag {

    public String value;
    public StatusCommand command;
    public ThresholdPredicate predicate;
    public IntegerCache cache;

    public StringTag3() {
        this.value = ClientStrings.STRINGS[5];
    }

    public StringTag3(String value) {
        // Assigned before the null check, but the throw still rejects a null value.
        this.value = value;
        if (value == null) {
            throw new IllegalArgumentException(StringTable5.strings[688]);
        }
    }

    @Override
    public void write(DataOutput output) throws IOException {
        output.writeUTF(this.value);
    }

    @Override
    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
        accounter.account(288L);
        this.value = input.readUTF();
        // Charged after reading, based on the decoded character count.
        accounter.account(16 * this.value.length());
    }

    @Override
    public byte getId() {
        return (byte) 8;
    }

    @Override
    public String toString() {
        // Wraps the value in a delimiter string and replaces that delimiter inside the value with
        // a second table string.
        return StringTable5.strings[247] + this.value.replace(StringTable5.strings[247], StringTable5.strings[689]) + StringTable5.strings[247];
    }

    @Override
    public Tag copy() {
        return new StringTag3(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast below relies on super.equals having rejected null and other types.
        if (!super.equals(obj)) {
            return false;
        } else {
            StringTag3 other = (StringTag3) obj;
            return this.value == null && other.value == null || this.value != null && this.value.equals(other.value) ? true : false;
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if value is null.
        return super.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String getString() {
        return this.value;
    }

    @Override
    public boolean isEmpty() {
        return this.value.isEmpty();
    }
}
