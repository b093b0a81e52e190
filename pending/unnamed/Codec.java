package unnamed;

import java.io.IOException;

public interface Codec
{
    void writeTo(final PacketByteBuf buf);
    
    /**
     * Reading may throw IOException; writing declares no checked exception.
     */
    void readFrom(final PacketByteBuf buf) throws IOException;
    
    void handle(final Listener5 listener);
}
