package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * A packet's bytes (see PacketByteBuf) under the name these callers use.
 */
public class PacketBuffer extends PacketByteBuf {
    public PacketBuffer(ByteBuf buf) {
        super(buf);
    }
}
