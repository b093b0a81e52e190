/*
 * Packs chosen sections of a chunk into one byte array and reads or writes it through a
 * PacketByteBuf. buildPayload marks the chosen sections as mask bits and writes their bytes in
 * groups: all block ids, then all data bytes, then sky light if present, then height data for a
 * full chunk. writeTo and readFrom use the same field order, so they must change together.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.realms.RealmsServerStatusPinger$1;

public class StatusPacket implements NetworkSerializable {
	public int version;
	public PacketStatus status;
	public UuidPair uuid;
	public int sequence;
	public HeightRangePredicate heightRange;
	public RealmsServerStatusPinger$1 statusPinger;
	public PackedEntry payload;
	public EnumIndexMap entities;
	public boolean full;

	public StatusPacket(Chunk chunk, boolean flag, int mask) {
		this.version = chunk.version;
		this.sequence = chunk.sequence;
		this.full = flag;
		// Sky light is included only when the chunk's setLocation().emoteList reports hasNoSky()
		// as false.
		this.payload = buildPayload(chunk, flag, !chunk.setLocation().emoteList.hasNoSky() ? true : false, mask);
	}

	public StatusPacket() {
	}

	public static PackedEntry buildPayload(Chunk chunk, boolean fullChunk, boolean hasSkyLight, int mask) {
		BlockStorage2[] ablockstorage = chunk.getBlockStorages();
		PackedEntry pair = new PackedEntry();
		List<BlockStorage2> list = Lists.newArrayList();

		for (int j = 0; j < ablockstorage.length; ++j) {
			BlockStorage2 extendedblockstorage = ablockstorage[j];

			// When fullChunk is set, sections whose hasLightCount is true are left out.
			if (extendedblockstorage != null && (!fullChunk || !extendedblockstorage.hasLightCount()) && (mask & 1 << j) != 0) {
				// Bit j marks section j as present, e.g. sections 0 and 2 give a mask of 0b101 =
				// 5, which the receiver needs to split the payload.
				pair.version |= 1 << j;
				list.add(extendedblockstorage);
			}
		}

		// The array is sized once from the bit count, so each chosen section must yield exactly as
		// many ids, data bytes and light bytes as computeSize counts.
		pair.payload = new byte[computeSize(Integer.bitCount(pair.version), hasSkyLight, fullChunk)];
		int j1 = 0;

		for (BlockStorage2 extendedblockstorage1 : list) {
			char[] achar = extendedblockstorage1.getBlockIds();
			int k1 = achar.length;

			for (int l1 = 0; l1 < k1; ++l1) {
				char c0 = achar[l1];

				// each id is written as two bytes, low byte first
				pair.payload[j1++] = (byte) (c0 & 255);
				pair.payload[j1++] = (byte) (c0 >> 8 & 255);
			}
		}

		for (BlockStorage2 extendedblockstorage2 : list) {
			j1 = copyBytes(extendedblockstorage2.getDataStore().getBytes(), pair.payload, j1);
		}

		if (hasSkyLight) for (BlockStorage2 extendedblockstorage3 : list) j1 = copyBytes(extendedblockstorage3.getStoreRef().getBytes(), pair.payload, j1);

		if (fullChunk) copyBytes(chunk.getHeightData(), pair.payload, j1);

		return pair;
	}

	/**
	 * Copies the whole source array into abyte1 starting at index i and returns the index just
	 * past it, so calls can be chained.
	 */
	public static int copyBytes(byte[] bytes, byte[] abyte1, int i) {
		System.arraycopy(bytes, 1 + 1 + 0 - 2 + 1 - 2 + 0 + 0 + 17 - 16, abyte1, i, bytes.length);
		return i + bytes.length;
	}

	// total payload length for the given number of sections and optional parts
	public static int computeSize(int flags, boolean hasSkyLight, boolean fullChunk) {
		// Each section counts 4096 ids at two bytes, plus 2048 data bytes and 2048 sky light
		// bytes; without sky light that term adds nothing. E.g. 2 sections, sky light, full chunk:
		// 16384 + 4096 + 4096 + 256 = 24832.
		return flags * 2 * 16 * 16 * 16 + flags * 16 * 16 * 16 / 2 + (hasSkyLight ? flags * 16 * 16 * 16 / 2 : 263 + 2688 - 2951) + (fullChunk ? 256 : 0);
	}

	public void accept(DataVisitor ihorizontabletarget) {
		ihorizontabletarget.visit(this);
	}

	public int getSequence() {
		return this.sequence;
	}

	public int getFlags() {
		return this.payload.version;
	}

	public byte[] getData() {
		return this.payload.payload;
	}

	public boolean isFull() {
		return this.full;
	}

	@Override
	public void handle(Listener5 packethandler) {
		// The handler must also be a DataVisitor, or this cast throws ClassCastException.
		this.accept((DataVisitor) packethandler);
	}

	@Override
	public void readFrom(PacketByteBuf buffer) {
		this.version = buffer.readInt();
		this.sequence = buffer.readInt();
		this.full = buffer.readBoolean();
		this.payload = new PackedEntry();
		this.payload.version = buffer.readShort();
		this.payload.payload = buffer.readByteArray();
	}

	@Override
	public void writeTo(PacketByteBuf buffer) {
		buffer.writeInt(this.version);
		buffer.writeInt(this.sequence);
		buffer.writeBoolean(this.full);
		// Only the low 16 bits of the mask are sent, so sections above index 15 cannot be flagged.
		buffer.writeShort((short) (this.payload.version & 65535));
		buffer.writeByteArray(this.payload.payload);
	}

	public int getVersion() {
		return this.version;
	}
}
