/*
 * Packet body holding an int id and a string. writeData and readData both use the order id then
 * value, so the two must stay in step.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class IdValueData extends PacketCodec {
   public int id;
   public String value;
   public DataAnchor anchor;
   public DataMarker marker;

   @Override
   public void onLoad(PacketListener listener) {
   }

   @Override
   public void writeData(PacketByteBuf buf) {
      buf.writeInt(this.id);
      buf.writeString(this.value);
   }

   @ConstructorProperties({"id", "value"})
   public IdValueData(int id, String value) {
      this.id = id;
      this.value = value;
   }

   @Override
   public void readData(PacketByteBuf buf) {
      this.id = buf.readInt();
      // The limit passed evaluates to 128.
      this.value = buf.readString(~0x1f7b & 0x10c9);
   }

   /**
    * Leaves id 0 and value null until readData fills them.
    */
   public IdValueData() {
      super();
   }
}
