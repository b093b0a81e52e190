package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Base of the NBT tag types; createTag builds an empty tag from its type id. The tag types spell
 * their methods in more than one way (getTypeId or getId, write or writeData or writeValue, read or
 * readData or readValue or load, copy or copyEffect): each type overrides one spelling and the others
 * reach it through the delegates below.
 */
public abstract class Tag {

	/** Each tag type's name by its id (createTag's order), as a crash report names the type of a key's tag. */
	public static String[] TYPE_NAMES = { "end", "byte", "short", "int", "long", "float", "double", "byte array", "string", "list", "compound", "int array" };

	public byte getTypeId() {
		return this.getId();
	}

	public byte getId() {
		return this.getTypeId();
	}

	public void write(DataOutput output) throws IOException {
		this.writeData(output);
	}

	public void writeData(DataOutput output) throws IOException {
		this.writeValue(output);
	}

	public void writeValue(DataOutput output) throws IOException {
		this.write(output);
	}

	public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		this.readData(input, depth, accounter);
	}

	public void readData(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		this.readValue(input, depth, accounter);
	}

	public void readValue(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		this.load(input, depth, accounter);
	}

	public void load(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		this.read(input, depth, accounter);
	}

	public Tag copy() {
		return this.copyEffect();
	}

	public Tag copyEffect() {
		return this.copy();
	}

	public String getString() {
		return this.toString();
	}

	public String getStringValue() {
		return this.getString();
	}

	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Tag && this.getTypeId() == ((Tag)obj).getTypeId();
	}

	@Override
	public int hashCode() {
		return this.getTypeId();
	}

	public static Tag create(byte id) {
		return createTag(id);
	}

	/** Ids 0 to 11 give a new empty tag; any other id gives null, which callers must check. */
	public static Tag createTag(byte id) {
		switch(id) {
			case 0:
				return new SerializedEffect();
			case 1:
				return new ByteTag2();
			case 2:
				return new ShortTag();
			case 3:
				return new IntTag();
			case 4:
				return new LongTag();
			case 5:
				return new FloatValueHolder();
			case 6:
				return new DoubleTag();
			case 7:
				return new ByteArrayTag();
			case 8:
				return new StringTag3();
			case 9:
				return new ListTag();
			case 10:
				return new CompoundTag();
			case 11:
				return new IntArrayTag();
			default:
				return null;
		}
	}
}
