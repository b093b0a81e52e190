/*
 * Carries a slot index, a Difficulty, a GameType and a LayerMode over the network. writeTo sends
 * them as an int, two unsigned id bytes and a name string, and readFrom must read them back in
 * exactly that order.
 */
package unnamed;

public class SlotUpdatePacket implements NetworkSerializable {

   public int slot;
   public Difficulty state;
   public GameType stack;
   public LayerMode item;
   public KeyValueEntry itemStackHolder;


   @Override
   public void readFrom(PacketByteBuf buf) {
      slot = buf.readInt();
      state = Difficulty.byId(buf.readUnsignedByte());
      stack = GameType.fromId(buf.readUnsignedByte());
      item = LayerMode.fromName(buf.readString(~0x7fcf & 0x91d));
      // Unknown names fall back to the default mode
      if(item == null) {
         item = LayerMode.DEFAULT;
      }

   }

   public void accept(DataVisitor visitor) {
      visitor.visit(this);
   }

   public int getSlot() {
      return slot;
   }

   @Override
   public void accept(DataSink visitor) {
      accept((DataVisitor) visitor);
   }

   public SlotUpdatePacket() {}

   /**
    * The parameter order (mode before owner) differs from the field order, so callers must pass
    * the LayerMode third.
    */
   public SlotUpdatePacket(int slotIndex, Difficulty slotState, LayerMode mode, GameType owner) {
      slot = slotIndex;
      state = slotState;
      stack = owner;
      item = mode;
   }

   public Difficulty getState() {
      return state;
   }

   public GameType getStack() {
      return stack;
   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeInt(slot);
      // Every field written here must be non-null, so a packet made with the no-argument
      // constructor must be filled or read before it is written.
      buf.writeByte(state.getId());
      buf.writeByte(stack.getId());
      buf.writeString(item.getName());
   }

   public LayerMode getItem() {
      return item;
   }
}
