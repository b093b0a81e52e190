/*
 * Network message that carries a block position, a slot index and a compound tag. readFrom must
 * read the fields in the order writeTo writes them: position, slot byte, then NBT.
 */
package unnamed;

public class PositionedEntry implements NetworkSerializable {
   public EntryState entryState;
   public int slotIndex;
   public BowEntry entryTag;
   public BlockPos entryPosition;
   public NumberSpinnerWidget entryKind;
   public CompoundTag entryHolder;

   public PositionedEntry() {
   }

   public PositionedEntry(BlockPos entryPosition, int slotIndex, CompoundTag entryHolder) {
      this.entryPosition = entryPosition;
      this.slotIndex = slotIndex;
      this.entryHolder = entryHolder;
   }

   public BlockPos getEntryPosition() {
      return this.entryPosition;
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writePackedId(this.entryPosition);
      // The slot goes out as one byte and is read back unsigned, so only 0 to 255 round-trip. For
      // example, 300 arrives as 44.
      stream.writeByte((byte)this.slotIndex);
      stream.writeNbt(this.entryHolder);
   }

   @Override
   public void readFrom(DataStream stream) {
      this.entryPosition = stream.readPackedId();
      this.slotIndex = stream.readUnsignedByte();
      this.entryHolder = stream.readNbt();
   }

   public int getSlotIndex() {
      return this.slotIndex;
   }

   public void accept(DataVisitor visitor) {
      visitor.handle(this);
   }

   public CompoundTag getEntryHolder() {
      return this.entryHolder;
   }

   @Override
   public void handle(DataSink sink) {
      // The sink is cast to DataVisitor, so any other sink type throws ClassCastException.
      this.accept((DataVisitor)sink);
   }
}
