package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufProcessor;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A packet's bytes: a ByteBuf that reads and writes through the buffer it wraps (so the wrapped
 * buffer's indexes move too), with the protocol's own types on top: variable-length ints and
 * longs (seven bits a byte, low bits first), strings and byte arrays prefixed by their length,
 * UUIDs as two longs, enums by ordinal and block positions packed into a long.
 */
public class PacketByteBuf extends ByteBuf {
    /** Longest string a packet may carry, in characters. */
    public static final int MAX_STRING_LENGTH = 32767;

    public ByteBuf buf;

    public PacketByteBuf(ByteBuf buf) {
        this.buf = buf;
    }

    /** How many bytes the value takes as a variable-length int (1 to 5). */
    public static int varIntSize(int value) {
        for (int size = 1; size < 5; size++) {
            if ((value & -1 << size * 7) == 0) {
                return size;
            }
        }
        return 5;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) {
                throw new DecoderException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }

    public PacketByteBuf writeVarInt(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        this.writeByte(value);
        return this;
    }

    public long readVarLong() {
        long value = 0L;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
            if (shift > 70) {
                throw new DecoderException("VarLong too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }

    public PacketByteBuf writeVarLong(long value) {
        while ((value & -128L) != 0L) {
            this.writeByte((int) (value & 0x7FL) | 0x80);
            value >>>= 7;
        }
        this.writeByte((int) value);
        return this;
    }

    /** Chat text, as JSON in a string (see IdentifierCodec). */
    public ElementChain readIdentifier() {
        return IdentifierCodec.decode(this.readString(32767));
    }

    public PacketByteBuf writeIdentifier(ElementChain text) {
        return this.writeString(IdentifierCodec.encode(text));
    }

    public ElementChain readElement() {
        return readIdentifier();
    }

    public PacketByteBuf writeElement(ElementChain text) {
        return writeIdentifier(text);
    }

    /** A string of at most maxLength characters, UTF-8 after its byte length. */
    public String readString(int maxLength) {
        int length = this.readVarInt();
        if (length > maxLength * 4 || length < 0) {
            throw new DecoderException("String too long: " + length + " bytes, limit " + maxLength * 4);
        }
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new DecoderException("String too long: " + text.length() + " characters, limit " + maxLength);
        }
        return text;
    }

    public PacketByteBuf writeString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_STRING_LENGTH) {
            throw new EncoderException("String too long: " + bytes.length + " bytes, limit " + MAX_STRING_LENGTH);
        }
        this.writeVarInt(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    public byte[] readByteArray() {
        int length = this.readVarInt();
        if (length > this.readableBytes() || length < 0) {
            throw new DecoderException("Byte array too long: " + length + " bytes, " + this.readableBytes() + " left");
        }
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        return bytes;
    }

    public PacketByteBuf writeByteArray(byte[] bytes) {
        this.writeVarInt(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    public UUID readUUID() {
        return new UUID(this.readLong(), this.readLong());
    }

    public PacketByteBuf writeUUID(UUID id) {
        this.writeLong(id.getMostSignificantBits());
        this.writeLong(id.getLeastSignificantBits());
        return this;
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return type.getEnumConstants()[this.readVarInt()];
    }

    public PacketByteBuf writeEnum(Enum<?> value) {
        return this.writeVarInt(value.ordinal());
    }

    public Vector3 readPackedId() {
        return new Vector3(BlockPos.fromLong(this.readLong()));
    }

    public PacketByteBuf writePackedId(BlockPos pos) {
        this.writeLong(pos.toLong());
        return this;
    }

    /**
     * A compound tag as the game's packets carry it: the tag type byte (0 for no tag), an empty
     * name, then the tag's entries.
     */
    public PacketByteBuf writeNbt(CompoundTag tag) {
        if (tag == null) {
            this.writeByte(0);
            return this;
        }
        try {
            java.io.DataOutputStream out = new java.io.DataOutputStream(new io.netty.buffer.ByteBufOutputStream(this));
            out.writeByte(tag.getTypeId());
            out.writeUTF("");
            tag.write(out);
        } catch (IOException e) {
            throw new EncoderException(e);
        }
        return this;
    }

    /** The tag writeNbt wrote, or null; a tag larger than 2 MiB is refused. */
    public CompoundTag readNbt() {
        int start = this.readerIndex();
        if (this.readByte() == 0) {
            return null;
        }
        this.readerIndex(start);
        try {
            java.io.DataInputStream in = new java.io.DataInputStream(new io.netty.buffer.ByteBufInputStream(this));
            byte type = in.readByte();
            if (type != 10) {
                throw new IOException("root tag must be a compound, not type " + type);
            }
            in.readUTF();
            CompoundTag tag = new CompoundTag();
            tag.read(in, 0, new NbtAccounter(2097152L));
            return tag;
        } catch (IOException e) {
            throw new DecoderException(e);
        }
    }

    /** An item stack: the item id (-1 for none), the count, the damage and the stack's tag. */
    public PacketByteBuf writeItemStack(EffectInstance stack) {
        int id = stack == null ? -1 : (stack.item != null ? ActionBase.getId(stack.item) : (stack.block != null ? Block.getId(stack.block) : -1));
        if (id < 0) {
            this.writeShort(-1);
            return this;
        }
        this.writeShort(id);
        this.writeByte(stack.count);
        this.writeShort(stack.damage);
        this.writeNbt(stack.tag);
        return this;
    }

    public EffectInstance readItemStack() {
        short id = this.readShort();
        if (id < 0) {
            return null;
        }
        byte count = this.readByte();
        short damage = this.readShort();
        EffectInstance stack = new EffectInstance(ActionBase.fromId(id), count, damage);
        stack.tag = this.readNbt();
        return stack;
    }

    // Everything below hands the call to the wrapped buffer.

    @Override
    public ByteBufAllocator alloc() {
        return this.buf.alloc();
    }

    @Override
    public byte[] array() {
        return this.buf.array();
    }

    @Override
    public int arrayOffset() {
        return this.buf.arrayOffset();
    }

    @Override
    public int bytesBefore(byte a0) {
        return this.buf.bytesBefore(a0);
    }

    @Override
    public int bytesBefore(int a0, byte a1) {
        return this.buf.bytesBefore(a0, a1);
    }

    @Override
    public int bytesBefore(int a0, int a1, byte a2) {
        return this.buf.bytesBefore(a0, a1, a2);
    }

    @Override
    public int capacity() {
        return this.buf.capacity();
    }

    @Override
    public ByteBuf capacity(int a0) {
        return this.buf.capacity(a0);
    }

    @Override
    public ByteBuf clear() {
        return this.buf.clear();
    }

    @Override
    public int compareTo(ByteBuf a0) {
        return this.buf.compareTo(a0);
    }

    @Override
    public ByteBuf copy() {
        return this.buf.copy();
    }

    @Override
    public ByteBuf copy(int a0, int a1) {
        return this.buf.copy(a0, a1);
    }

    @Override
    public ByteBuf discardReadBytes() {
        return this.buf.discardReadBytes();
    }

    @Override
    public ByteBuf discardSomeReadBytes() {
        return this.buf.discardSomeReadBytes();
    }

    @Override
    public ByteBuf duplicate() {
        return this.buf.duplicate();
    }

    @Override
    public int ensureWritable(int a0, boolean a1) {
        return this.buf.ensureWritable(a0, a1);
    }

    @Override
    public ByteBuf ensureWritable(int a0) {
        return this.buf.ensureWritable(a0);
    }

    @Override
    public boolean equals(Object a0) {
        return this.buf.equals(a0);
    }

    @Override
    public int forEachByte(int a0, int a1, ByteBufProcessor a2) {
        return this.buf.forEachByte(a0, a1, a2);
    }

    @Override
    public int forEachByte(ByteBufProcessor a0) {
        return this.buf.forEachByte(a0);
    }

    @Override
    public int forEachByteDesc(int a0, int a1, ByteBufProcessor a2) {
        return this.buf.forEachByteDesc(a0, a1, a2);
    }

    @Override
    public int forEachByteDesc(ByteBufProcessor a0) {
        return this.buf.forEachByteDesc(a0);
    }

    @Override
    public boolean getBoolean(int a0) {
        return this.buf.getBoolean(a0);
    }

    @Override
    public byte getByte(int a0) {
        return this.buf.getByte(a0);
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
        return this.buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1) {
        return this.buf.getBytes(a0, a1);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) {
        return this.buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2) {
        return this.buf.getBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1) {
        return this.buf.getBytes(a0, a1);
    }

    @Override
    public ByteBuf getBytes(int a0, OutputStream a1, int a2) throws IOException {
        return this.buf.getBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuffer a1) {
        return this.buf.getBytes(a0, a1);
    }

    @Override
    public int getBytes(int a0, GatheringByteChannel a1, int a2) throws IOException {
        return this.buf.getBytes(a0, a1, a2);
    }

    @Override
    public char getChar(int a0) {
        return this.buf.getChar(a0);
    }

    @Override
    public double getDouble(int a0) {
        return this.buf.getDouble(a0);
    }

    @Override
    public float getFloat(int a0) {
        return this.buf.getFloat(a0);
    }

    @Override
    public int getInt(int a0) {
        return this.buf.getInt(a0);
    }

    @Override
    public long getLong(int a0) {
        return this.buf.getLong(a0);
    }

    @Override
    public int getMedium(int a0) {
        return this.buf.getMedium(a0);
    }

    @Override
    public short getShort(int a0) {
        return this.buf.getShort(a0);
    }

    @Override
    public short getUnsignedByte(int a0) {
        return this.buf.getUnsignedByte(a0);
    }

    @Override
    public long getUnsignedInt(int a0) {
        return this.buf.getUnsignedInt(a0);
    }

    @Override
    public int getUnsignedMedium(int a0) {
        return this.buf.getUnsignedMedium(a0);
    }

    @Override
    public int getUnsignedShort(int a0) {
        return this.buf.getUnsignedShort(a0);
    }

    @Override
    public boolean hasArray() {
        return this.buf.hasArray();
    }

    @Override
    public boolean hasMemoryAddress() {
        return this.buf.hasMemoryAddress();
    }

    @Override
    public int hashCode() {
        return this.buf.hashCode();
    }

    @Override
    public int indexOf(int a0, int a1, byte a2) {
        return this.buf.indexOf(a0, a1, a2);
    }

    @Override
    public ByteBuffer internalNioBuffer(int a0, int a1) {
        return this.buf.internalNioBuffer(a0, a1);
    }

    @Override
    public boolean isDirect() {
        return this.buf.isDirect();
    }

    @Override
    public boolean isReadable() {
        return this.buf.isReadable();
    }

    @Override
    public boolean isReadable(int a0) {
        return this.buf.isReadable(a0);
    }

    @Override
    public boolean isWritable() {
        return this.buf.isWritable();
    }

    @Override
    public boolean isWritable(int a0) {
        return this.buf.isWritable(a0);
    }

    @Override
    public ByteBuf markReaderIndex() {
        return this.buf.markReaderIndex();
    }

    @Override
    public ByteBuf markWriterIndex() {
        return this.buf.markWriterIndex();
    }

    @Override
    public int maxCapacity() {
        return this.buf.maxCapacity();
    }

    @Override
    public int maxWritableBytes() {
        return this.buf.maxWritableBytes();
    }

    @Override
    public long memoryAddress() {
        return this.buf.memoryAddress();
    }

    @Override
    public ByteBuffer nioBuffer() {
        return this.buf.nioBuffer();
    }

    @Override
    public ByteBuffer nioBuffer(int a0, int a1) {
        return this.buf.nioBuffer(a0, a1);
    }

    @Override
    public int nioBufferCount() {
        return this.buf.nioBufferCount();
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return this.buf.nioBuffers();
    }

    @Override
    public ByteBuffer[] nioBuffers(int a0, int a1) {
        return this.buf.nioBuffers(a0, a1);
    }

    @Override
    public ByteOrder order() {
        return this.buf.order();
    }

    @Override
    public ByteBuf order(ByteOrder a0) {
        return this.buf.order(a0);
    }

    @Override
    public boolean readBoolean() {
        return this.buf.readBoolean();
    }

    @Override
    public byte readByte() {
        return this.buf.readByte();
    }

    @Override
    public ByteBuf readBytes(byte[] a0, int a1, int a2) {
        return this.buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(byte[] a0) {
        return this.buf.readBytes(a0);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1, int a2) {
        return this.buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1) {
        return this.buf.readBytes(a0, a1);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0) {
        return this.buf.readBytes(a0);
    }

    @Override
    public ByteBuf readBytes(OutputStream a0, int a1) throws IOException {
        return this.buf.readBytes(a0, a1);
    }

    @Override
    public ByteBuf readBytes(ByteBuffer a0) {
        return this.buf.readBytes(a0);
    }

    @Override
    public ByteBuf readBytes(int a0) {
        return this.buf.readBytes(a0);
    }

    @Override
    public int readBytes(GatheringByteChannel a0, int a1) throws IOException {
        return this.buf.readBytes(a0, a1);
    }

    @Override
    public char readChar() {
        return this.buf.readChar();
    }

    @Override
    public double readDouble() {
        return this.buf.readDouble();
    }

    @Override
    public float readFloat() {
        return this.buf.readFloat();
    }

    @Override
    public int readInt() {
        return this.buf.readInt();
    }

    @Override
    public long readLong() {
        return this.buf.readLong();
    }

    @Override
    public int readMedium() {
        return this.buf.readMedium();
    }

    @Override
    public short readShort() {
        return this.buf.readShort();
    }

    @Override
    public ByteBuf readSlice(int a0) {
        return this.buf.readSlice(a0);
    }

    @Override
    public short readUnsignedByte() {
        return this.buf.readUnsignedByte();
    }

    @Override
    public long readUnsignedInt() {
        return this.buf.readUnsignedInt();
    }

    @Override
    public int readUnsignedMedium() {
        return this.buf.readUnsignedMedium();
    }

    @Override
    public int readUnsignedShort() {
        return this.buf.readUnsignedShort();
    }

    @Override
    public int readableBytes() {
        return this.buf.readableBytes();
    }

    @Override
    public int readerIndex() {
        return this.buf.readerIndex();
    }

    @Override
    public ByteBuf readerIndex(int a0) {
        return this.buf.readerIndex(a0);
    }

    @Override
    public int refCnt() {
        return this.buf.refCnt();
    }

    @Override
    public boolean release() {
        return this.buf.release();
    }

    @Override
    public boolean release(int a0) {
        return this.buf.release(a0);
    }

    @Override
    public ByteBuf resetReaderIndex() {
        return this.buf.resetReaderIndex();
    }

    @Override
    public ByteBuf resetWriterIndex() {
        return this.buf.resetWriterIndex();
    }

    @Override
    public ByteBuf retain() {
        return this.buf.retain();
    }

    @Override
    public ByteBuf retain(int a0) {
        return this.buf.retain(a0);
    }

    @Override
    public ByteBuf setBoolean(int a0, boolean a1) {
        return this.buf.setBoolean(a0, a1);
    }

    @Override
    public ByteBuf setByte(int a0, int a1) {
        return this.buf.setByte(a0, a1);
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
        return this.buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1) {
        return this.buf.setBytes(a0, a1);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) {
        return this.buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2) {
        return this.buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1) {
        return this.buf.setBytes(a0, a1);
    }

    @Override
    public int setBytes(int a0, InputStream a1, int a2) throws IOException {
        return this.buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuffer a1) {
        return this.buf.setBytes(a0, a1);
    }

    @Override
    public int setBytes(int a0, ScatteringByteChannel a1, int a2) throws IOException {
        return this.buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setChar(int a0, int a1) {
        return this.buf.setChar(a0, a1);
    }

    @Override
    public ByteBuf setDouble(int a0, double a1) {
        return this.buf.setDouble(a0, a1);
    }

    @Override
    public ByteBuf setFloat(int a0, float a1) {
        return this.buf.setFloat(a0, a1);
    }

    @Override
    public ByteBuf setIndex(int a0, int a1) {
        return this.buf.setIndex(a0, a1);
    }

    @Override
    public ByteBuf setInt(int a0, int a1) {
        return this.buf.setInt(a0, a1);
    }

    @Override
    public ByteBuf setLong(int a0, long a1) {
        return this.buf.setLong(a0, a1);
    }

    @Override
    public ByteBuf setMedium(int a0, int a1) {
        return this.buf.setMedium(a0, a1);
    }

    @Override
    public ByteBuf setShort(int a0, int a1) {
        return this.buf.setShort(a0, a1);
    }

    @Override
    public ByteBuf setZero(int a0, int a1) {
        return this.buf.setZero(a0, a1);
    }

    @Override
    public ByteBuf skipBytes(int a0) {
        return this.buf.skipBytes(a0);
    }

    @Override
    public ByteBuf slice() {
        return this.buf.slice();
    }

    @Override
    public ByteBuf slice(int a0, int a1) {
        return this.buf.slice(a0, a1);
    }

    @Override
    public String toString() {
        return this.buf.toString();
    }

    @Override
    public String toString(Charset a0) {
        return this.buf.toString(a0);
    }

    @Override
    public String toString(int a0, int a1, Charset a2) {
        return this.buf.toString(a0, a1, a2);
    }

    @Override
    public ByteBuf unwrap() {
        return this.buf.unwrap();
    }

    @Override
    public int writableBytes() {
        return this.buf.writableBytes();
    }

    @Override
    public ByteBuf writeBoolean(boolean a0) {
        return this.buf.writeBoolean(a0);
    }

    @Override
    public ByteBuf writeByte(int a0) {
        return this.buf.writeByte(a0);
    }

    @Override
    public ByteBuf writeBytes(byte[] a0, int a1, int a2) {
        return this.buf.writeBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf writeBytes(byte[] a0) {
        return this.buf.writeBytes(a0);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) {
        return this.buf.writeBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1) {
        return this.buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0) {
        return this.buf.writeBytes(a0);
    }

    @Override
    public int writeBytes(InputStream a0, int a1) throws IOException {
        return this.buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeBytes(ByteBuffer a0) {
        return this.buf.writeBytes(a0);
    }

    @Override
    public int writeBytes(ScatteringByteChannel a0, int a1) throws IOException {
        return this.buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeChar(int a0) {
        return this.buf.writeChar(a0);
    }

    @Override
    public ByteBuf writeDouble(double a0) {
        return this.buf.writeDouble(a0);
    }

    @Override
    public ByteBuf writeFloat(float a0) {
        return this.buf.writeFloat(a0);
    }

    @Override
    public ByteBuf writeInt(int a0) {
        return this.buf.writeInt(a0);
    }

    @Override
    public ByteBuf writeLong(long a0) {
        return this.buf.writeLong(a0);
    }

    @Override
    public ByteBuf writeMedium(int a0) {
        return this.buf.writeMedium(a0);
    }

    @Override
    public ByteBuf writeShort(int a0) {
        return this.buf.writeShort(a0);
    }

    @Override
    public ByteBuf writeZero(int a0) {
        return this.buf.writeZero(a0);
    }

    @Override
    public int writerIndex() {
        return this.buf.writerIndex();
    }

    @Override
    public ByteBuf writerIndex(int a0) {
        return this.buf.writerIndex(a0);
    }
}
