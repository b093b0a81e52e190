/*
 * Carries a position identifier and one byte: writeTo sends the identifier and then the byte, and
 * readFrom reads them back in that same order, so the two must change together. The one-argument
 * constructor sets the byte to 1.
 */
package unnamed;

public class BytePacket implements Codec {

   public ElementChain getPos() {
      return this.pos;
   }

   public byte getValue() {
      return this.value;
   }

   public BytePacket() {
   }

   public BytePacket(ElementChain pos) {
	  this(pos, (byte)1);
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      this.pos = buf.readIdentifier();
      this.value = buf.readByte();
   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeIdentifier(this.pos);
      buf.writeByte(this.value);
   }

   public BytePacket(ElementChain pos, byte value) {
      this.pos = pos;
      this.value = value;
   }

   public void accept(PacketHandler visitor) {
      visitor.handle(this);
   }

   @Override
   public void accept(DataSink handler) {
      // Throws ClassCastException if the sink is not a PacketHandler.
      this.accept((PacketHandler) handler);
   }

   public boolean isValid() {
      return this.value == 1 || this.value == 2;
   }
   
   public ElementChain pos;
   public byte value;
   public PacketOwner owner;
}
