/*
 * Carries a raw byte array as the packet body. sendPacket writes it and read replaces it, both
 * through the static helpers that delegate to the buffer's own byte-array methods. handle ignores
 * the packet.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.beans.ConstructorProperties;

public class DataPacket extends PacketCodec {
  public StateEvent handler4;
  public BoundingBox listener;
  public byte[] payload;
  public HeldItemLayerRenderer connection;

  @Override
  public void handle(PacketHandler2 handler) {
  }

  @ConstructorProperties({"data"})
  public DataPacket(byte[] payload) {
    this.payload = payload;
  }

  public byte[] getPayload() {
    return payload;
  }

  @Override
  public void sendPacket(PacketByteBuf buffer) {
    writeByteArray(buffer, payload);
  }

  @Override
  public void read(PacketByteBuf buffer) {
    payload = readByteArray((ByteBuf) buffer);
  }

  /**
   * The no-argument constructor leaves payload null until read fills it.
   */
  public DataPacket() {
  }

  /** A length-prefixed byte array, written and read as the packet buffer does it. */
  public static void writeByteArray(PacketByteBuf buffer, byte[] bytes) {
    buffer.writeByteArray(bytes);
  }

  /**
   * The parameter is typed ByteBuf but is cast back to PacketByteBuf, so any other ByteBuf fails
   * with a ClassCastException.
   */
  public static byte[] readByteArray(ByteBuf buffer) {
    return ((PacketByteBuf) buffer).readByteArray();
  }
}
