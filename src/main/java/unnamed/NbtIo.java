/*
 * Reads and writes a tree of tags in a binary format, to files or streams, optionally
 * gzip-compressed. Writers go through writeRoot to writeTag, which emits a type byte, a name
 * string and then the tag's own payload. Readers go through readContainer to readTag, which reads
 * them back in the same order and builds the tag with Tag.create. Each read entry point requires
 * the root to be a CompoundTag. A type byte of 0 carries no name or payload on either side.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
	public NbtIoContext context;

	public static void writeCompressed(CompoundTag tag, OutputStream stream) throws IOException {
		// Closing the outer stream finishes the gzip data and also closes the caller's stream.
		DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)));

		try {
			writeRoot(tag, output);
		} finally {
			output.close();
		}

	}

	public static void writeFile(CompoundTag tag, File file) throws IOException {
		DataOutputStream output = new DataOutputStream(new FileOutputStream(file));

		try {
			writeRoot(tag, output);
		} finally {
			output.close();
		}

	}

	public static void writeRoot(CompoundTag tag, DataOutput output) throws IOException {
		writeTag(tag, output);
	}

	public static CompoundTag readContainer(DataInput input, NbtAccounter accounter) {
		try {
			Tag tag = readTag(input, 0, accounter);
			if (tag instanceof CompoundTag) {
				return (CompoundTag)tag;
			} else {
				// A root of any other type is rejected here and, like any failure inside the try,
				// leaves through rethrow as an undeclared exception.
				throw new IOException(BiomeConstants.strings[519]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void writeTag(Tag tag, DataOutput output) throws IOException {
		output.writeByte(tag.getTypeId());
		if (tag.getTypeId() != 0) {
			// Every written tag gets the same fixed name; readTag reads the name back and discards
			// it.
			output.writeUTF(Messages.STRINGS[2101 & 25159]);
			tag.write(output);
		}

	}

	// Writes to a temporary file first, then replaces the target with it.
	public static void safeWriteFile(CompoundTag tag, File file) throws IOException {
		File tempFile = new File(file.getAbsolutePath() + BiomeConstants.strings[4613 & ~23034]);
		// Removes a stale temporary file before writing, and throws instead of renaming if the
		// target could not be deleted.
		if (tempFile.exists()) {
			tempFile.delete();
		}

		writeFile(tag, tempFile);
		if (file.exists()) {
			file.delete();
		}

		if (file.exists()) {
			throw new IOException(BiomeConstants.strings[550 & 6934] + file);
		} else {
			tempFile.renameTo(file);
		}
	}

	public static CompoundTag readFile(File file) throws IOException {
		if (!file.exists()) {
			// A missing file gives null rather than an exception, so callers must check for it.
			return null;
		} else {
			DataInputStream input = new DataInputStream(new FileInputStream(file));

			CompoundTag result;
			try {
				result = readContainer(input, NbtAccounter.UNLIMITED);
			} finally {
				input.close();
			}

			return result;
		}
	}

	public static Tag readTag(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		byte typeId = input.readByte();
		if (typeId == 0) {
			return new SerializedEffect();
		} else {
			input.readUTF();
			Tag tag = Tag.create(typeId);

			try {
				tag.load(input, depth, accounter);
				return tag;
			} catch (IOException e) {
				// Load failures become an unchecked crash report that records the tag's type id.
				CrashReport2 report = CrashReport2.create(e, BiomeConstants.strings[520]);
				ExceptionReport category = report.makeCategory(BiomeConstants.strings[521]);
				category.addEntry(BiomeConstants.strings[522], BiomeConstants.strings[779 & 12859]);
				category.addEntry(BiomeConstants.strings[524], typeId);
				throw new WrappedRuntimeException(report);
			}
		}
	}

	public static CompoundTag readStream(DataInputStream stream) {
		return readContainer(stream, NbtAccounter.UNLIMITED);
	}

	public static CompoundTag readCompressed(InputStream stream) throws IOException {
		DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)));

		CompoundTag result;
		try {
			result = readContainer(input, NbtAccounter.UNLIMITED);
		} finally {
			input.close();
		}

		return result;
	}

	public static CompoundTag readCompressed(File file) throws IOException {
		return readCompressed(new FileInputStream(file));
	}

	// Throws any exception, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
