package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.EncoderException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet's bytes (see PacketByteBuf) under the name these callers use, with compound tags on
 * top: a single 0 byte for none, else the tag as a named root tag.
 */
public class DataStream extends PacketByteBuf {
    /** The most memory a tag read from a packet may take, in bits. */
    public static final long MAX_NBT_BITS = 2097152L;

    public DataStream(ByteBuf buf) {
        super(buf);
    }

    public CompoundTag readNbt() {
        int start = this.readerIndex();
        if (this.readByte() == 0) {
            return null;
        }
        this.readerIndex(start);
        return NbtIo.readContainer(new DataInputStream(new ByteBufInputStream(this)), new NbtAccounter(MAX_NBT_BITS));
    }

    public DataStream writeNbt(CompoundTag tag) {
        if (tag == null) {
            this.writeByte(0);
            return this;
        }
        try {
            NbtIo.writeRoot(tag, new DataOutputStream(new ByteBufOutputStream(this)));
        } catch (IOException e) {
            throw new EncoderException(e);
        }
        return this;
    }

    /** A chat component, sent as its JSON text. */
    public ElementChain readSlot() {
        return this.readElement();
    }

    public DataStream writeSlot(ElementChain text) {
        this.writeElement(text);
        return this;
    }
}
