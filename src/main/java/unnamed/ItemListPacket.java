/*
 * Carries a typed list of item stacks over the network. The list constructor snapshots its input,
 * writeTo and readFrom use the same layout (type byte, short count, then each stack), and handle
 * dispatches the packet to a visitor.
 */
package unnamed;

import java.util.List;

public class ItemListPacket implements NetworkSerializable {
   public int type;
   public EffectInstance[] items;
   public RenderTexture tagCompound;

   public ItemListPacket() {
   }

   public ItemListPacket(int type, List nonNullList) {
      this.type = type;
      this.items = new EffectInstance[nonNullList.size()];

      for(int i = 0; i < this.items.length; ++i) {
         EffectInstance itemstack = (EffectInstance)nonNullList.get(i);
         // Null entries stay null slots, while other entries are copied so that later changes to
         // the source list's stacks leave the packet unchanged.
         this.items[i] = itemstack == null?null:itemstack.copy();
      }

   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      // The type is read as unsigned (0–255), and the count is read as a short, matching the order
      // writeTo uses.
      this.type = buf.readUnsignedByte();
      int i = buf.readShort();
      this.items = new EffectInstance[i];

      for(int j = 0; j < i; ++j) {
         this.items[j] = buf.readItemStack();
      }

   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeByte(this.type);
      buf.writeShort(this.items.length);
      EffectInstance[] stacks;
      int length = (stacks = this.items).length;

      for(int i = 0; i < length; ++i) {
         EffectInstance itemstack = stacks[i];
         buf.writeItemStack(itemstack);
      }

   }

   public int getType() {
      return this.type;
   }

   public EffectInstance[] getItems() {
      return this.items;
   }

   @Override
   public void handle(DataSink clientPlayHandler) {
      // The sink is cast to DataVisitor, so a sink that does not implement it throws
      // ClassCastException.
      this.visit((DataVisitor)clientPlayHandler);
   }

   public void visit(DataVisitor handler) {
      handler.visitItemList(this);
   }
}
