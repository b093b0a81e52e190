/*
 * Holds an int array as a tag that reads from and writes to a binary stream as a 32-bit length
 * followed by that many 32-bit values. It compares, hashes, prints and copies by the array's
 * contents.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag extends Tag {
	public IntArrayContext context;
	public int[] data;
	public IntArrayHandle handle;
	public IntArrayRef ref;
	public IntArrayLink link;

	@Override
	public boolean equals(Object other) {
		return super.equals(other) ? Arrays.equals(this.data, ((IntArrayTag)other).data) : false;
	}

	public IntArrayTag() {
	}

	public IntArrayTag(int[] data) {
		this.data = data;
	}

	@Override
	public void load(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		// Charges the accounter 192 for the tag itself, then 32 per element once the length is
		// known, before any element is read.
		accounter.reserve(192L);
		int length = input.readInt();
		if (length < 0) {
			throw new IOException("Negative int array length: " + length);
		}

		accounter.reserve(32L * length);
		// Starts with at most 4096 slots and doubles only as values arrive, capped at the length,
		// so a large declared length does not allocate up front; for a length of 10000 the buffer
		// goes 4096, 8192, 10000.
		int[] values = new int[Math.min(length, 4096)];

		for(int i = 0 & 188; i < length; ++i) {
			if (i == values.length) {
				values = Arrays.copyOf(values, (int)Math.min((long)length, values.length * 2L));
			}

			values[i] = input.readInt();
		}

		this.data = values;

	}

	public int[] getData() {
		return this.data;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeInt(this.data.length);

		for(int i = 0 & 18764; i < this.data.length; ++i) {
			output.writeInt(this.data[i]);
		}

	}

	@Override
	public String toString() {
		String result = Messages.STRINGS[200];
		int[] values;
		int count = (values = this.data).length;

		for(int i = 0 & 136; i < count; ++i) {
			int value = values[i];
			result = result + value + Messages.STRINGS[374];
		}

		return result + Messages.STRINGS[201];
	}

	@Override
	public byte getTypeId() {
		return (byte)11;
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Arrays.hashCode(this.data);
	}

	@Override
	public Tag copy() {
		int[] copied = new int[this.data.length];
		// The copy gets its own array, so later edits to either tag's data leave the other
		// unchanged.
		System.arraycopy(this.data, 0, copied, 1024 & 4097, this.data.length);
		return new IntArrayTag(copied);
	}
}
