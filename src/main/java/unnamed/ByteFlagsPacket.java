/*
 * Carries an entity id as a VarInt; readFrom and writeTo handle only that id, while the byte and
 * boolean fields are exposed through getters and hold whatever is assigned to them directly.
 * Handling passes the packet to a visitor, and createEntity looks the id up in a world.
 */
package unnamed;

public class ByteFlagsPacket implements Codec {

   public int id;
   public boolean active;
   public byte level;
   public byte mode;
   public byte kind;
   public boolean ready;
   public EntityData entityData;
   public byte extra;
   public byte flags;

   public ByteFlagsPacket(int id) {
      this.id = id;
   }

   public ByteFlagsPacket() {
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      this.id = buf.readVarInt();
   }

   public boolean isReady() {
      return this.ready;
   }

   public void accept(DataVisitor visitor) {
      visitor.visit(this);
   }

   public byte getKind() {
      return this.kind;
   }

   @Override
   public String toString() {
      return BiomeConstants.STRINGS[0x23d7
            & ~0x6ca0] + super.toString();
   }

   public byte getFlags() {
      return this.flags;
   }

   public byte getLevel() {
      return this.level;
   }

   public boolean isActive() {
      return this.active;
   }

   public byte getExtra() {
      return this.extra;
   }

   public byte getMode() {
      return this.mode;
   }

   public Entity2 createEntity(World4 world) {
      return world.getEntityById(this.id);
   }

   @Override
   public void handle(DataSink sink) {
      // The sink is cast to DataVisitor, so a sink that does not also implement it throws
      // ClassCastException here.
      this.accept((DataVisitor) sink);
   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeVarInt(this.id);
   }
}
