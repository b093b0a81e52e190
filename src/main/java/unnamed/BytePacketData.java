/*
 * Carries one integer that is written as a single byte and read back unsigned, so a round trip
 * yields 0 to 255. Any incoming listener is passed on to the PacketHandler overload.
 */
package unnamed;

public class BytePacketData implements NetworkSerializable {
   public PacketChannel channel;
   public PacketHeader header;
   public int value;
   public PacketFlags flags;
   public PacketCodec codec;
   public PacketQueue queue;

   public BytePacketData() {
      super();
   }

   public BytePacketData(int j) {
      super();
      this.value = j;
   }

   @Override
   public void writeTo(PacketByteBuf packetByteBuf) {
      packetByteBuf.writeByte(this.value);
   }

   @Override
   public void readFrom(PacketByteBuf packetByteBuf) {
      this.value = packetByteBuf.readUnsignedByte();
   }

   @Override
   public void handle(Listener5 listener) {
      // The cast throws ClassCastException if the listener is not a PacketHandler.
      this.handle((PacketHandler)listener);
   }

   public void handle(PacketHandler clientDataPacketHandler) {
      clientDataPacketHandler.handle(this);
   }
}
