// Small working replacement for the server API's plugin-message packets. Wire format (this
// project's own): a VarInt packet id, then the packet's fields in order; strings are a VarInt byte
// length and UTF-8 bytes, ints are 4 bytes big-endian, booleans one byte.
package com.lunarclient.bukkitapi.nethandler;

import com.lunarclient.bukkitapi.nethandler.client.LCPacketServerRule;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointAdd;
import com.lunarclient.bukkitapi.nethandler.shared.LCPacketWaypointRemove;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public abstract class LCPacket {
    /** The plugin channel the packets travel on (this replacement's own name). */
    public static final String CHANNEL = "client:api";

    /** The packet classes; a packet's id is its index here. */
    private static final List<Class<? extends LCPacket>> TYPES = Arrays.<Class<? extends LCPacket>>asList(
            LCPacketWaypointAdd.class,
            LCPacketWaypointRemove.class,
            LCPacketServerRule.class);

    public abstract void write(ByteBuf buf);

    public abstract void read(ByteBuf buf);

    public static byte[] encode(LCPacket packet) {
        int id = TYPES.indexOf(packet.getClass());
        if (id < 0) {
            throw new IllegalArgumentException("unregistered packet " + packet.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        writeVarInt(buf, id);
        packet.write(buf);
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        return data;
    }

    public static LCPacket decode(byte[] data) {
        ByteBuf buf = Unpooled.wrappedBuffer(data);
        int id = readVarInt(buf);
        if (id < 0 || id >= TYPES.size()) {
            throw new IllegalArgumentException("unknown packet id " + id);
        }
        LCPacket packet;
        try {
            packet = TYPES.get(id).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        packet.read(buf);
        return packet;
    }

    protected static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    protected static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("VarInt too long");
    }

    protected static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    protected static String readString(ByteBuf buf) {
        int length = readVarInt(buf);
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("bad string length " + length);
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
