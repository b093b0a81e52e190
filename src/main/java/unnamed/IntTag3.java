/*
 * Holds one int that is sent over the network as a VarInt and handed to a Visitor3 for handling.
 */
package unnamed;

public class IntTag3 implements NetworkSerializable {
   public int value;
   public TagContext tagContext;
   public TagRegistry tagRegistry;
   public TagReader tagReader;

   public IntTag3(int value) {
      this.value = value;
   }

   public IntTag3() {}

   public int getValue() {
      return this.value;
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      // readFrom and writeTo both use the VarInt encoding, so a value written here reads back
      // unchanged.
      this.value = buf.readVarInt();
   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeVarInt(this.value);
   }

   public void accept(Visitor3 visitor) {
      visitor.visit(this);
   }

   @Override
   public void handle(DataSink sink) {
      // The sink is cast to Visitor3, so a sink of any other type throws ClassCastException.
      this.accept((Visitor3)sink);
   }
}
