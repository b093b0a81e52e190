/*
 * Carries an entity's id, fixed-point position, packed angles and ground flag between a
 * PacketBuffer and a DataVisitor. A sender builds it from an Entity2 and serializes it with
 * writePacketData. The receiver fills it with readPacketData, and processPacket passes it to the
 * listener cast to DataVisitor.
 */
package unnamed;

public class EntityData implements NetworkSerializable {
   public int id;
   public int x;
   public int y;
   public int z;
   public byte yaw;
   public byte pitch;
   public boolean onGround;
   public TrackerState trackerState;
   public TrackerContext trackerContext;
   public TrackerOwner trackerOwner;

   public int getY() {
      return this.y;
   }

   public int getId() {
      return this.id;
   }

   public byte getPitch() {
      return this.pitch;
   }

   public int getZ() {
      return this.z;
   }

   public int getX() {
      return this.x;
   }

   public boolean isOnGround() {
      return this.onGround;
   }

   public EntityData() {
   }

   // Positions are sent as fixed-point values (x32), angles as 1/256 turns.
   public EntityData(Entity2 entity) {
      this.id = entity.getEntityId();
      // Each pair of constants multiplies to about 32, so posX 1.5 gives floor(48.0) = 48, and
      // flooring rounds negatives down: -0.1 becomes -4.
      this.x = MathUtils.floorDouble(entity.posX * (1.0634920634920635D * 30.08955223880597D));
      this.y = MathUtils.floorDouble(entity.posY * (4.05D * 7.901234567901235D));
      this.z = MathUtils.floorDouble(entity.posZ * (7.461538461538462D * 4.288659793814433D));
      // The constants reduce to about 256/360. The int cast truncates and the byte cast wraps, so
      // a yaw of 270 degrees gives about 192, which is stored as -64.
      this.yaw = (byte)((int)(entity.rotationYaw * (0.5466667F * 468.29266F) / (180.0F * 2.0F)));
      this.pitch = (byte)((int)(entity.rotationPitch * (523.63635F * 0.4888889F) / (1.5714285F * 229.09091F)));
      this.onGround = entity.onGround;
   }

   public byte getYaw() {
      return this.yaw;
   }

   @Override
   public void processPacket(PacketListener listener) {
      this.handle((DataVisitor)listener);
   }

   @Override
   public void readPacketData(PacketBuffer buffer) {
      // Reads in exactly the order writePacketData writes: a varint id, three ints, two bytes and
      // a boolean. Any change must be made on both sides.
      this.id = buffer.readVarInt();
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
      this.yaw = buffer.readByte();
      this.pitch = buffer.readByte();
      this.onGround = buffer.readBoolean();
   }

   @Override
   public void writePacketData(PacketBuffer buffer) {
      buffer.writeVarInt(this.id);
      buffer.writeInt(this.x);
      buffer.writeInt(this.y);
      buffer.writeInt(this.z);
      buffer.writeByte(this.yaw);
      buffer.writeByte(this.pitch);
      buffer.writeBoolean(this.onGround);
   }

   public void handle(DataVisitor visitor) {
      visitor.handle(this);
   }

   public EntityData(int id, int x, int y, int z, byte yaw, byte pitch, boolean onGround) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.z = z;
      this.yaw = yaw;
      this.pitch = pitch;
      this.onGround = onGround;
   }
}
