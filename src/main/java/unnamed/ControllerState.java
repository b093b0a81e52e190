/*
 * Holds view and movement values for a controller (pitch, yaw, forward, strafe and turn speeds,
 * plus jumping, active and visible flags), but only the visible flag goes over the network.
 * readFrom and writeTo carry that flag as a single byte. read and write hand the buffer to them
 * through a DataStream. Incoming dispatch goes through handle, which narrows the listener to a
 * ClientVisitor and calls its visitOther.
 */
package unnamed;

public class ControllerState implements NetworkSerializable {
   public RandomStackBuilder owner;
   public float pitch;
   public float yaw;
   public boolean active;
   public boolean visible;
   public boolean jumping;
   public double forwardSpeed;
   public double strafeSpeed;
   public double turnSpeed;

   public float getPitch() {
      return this.pitch;
   }

   public double getStrafeSpeed() {
      return this.strafeSpeed;
   }

   public ControllerState() {
   }

   public double getTurnSpeed() {
      return this.turnSpeed;
   }

   public float getYaw() {
      return this.yaw;
   }

   public boolean isActive() {
      return this.active;
   }

   @Override
   public void handle(Listener5 listener) {
      // The cast throws ClassCastException when the listener is not a ClientVisitor.
      this.handle((ClientVisitor)listener);
   }

   public double getForwardSpeed() {
      return this.forwardSpeed;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void handle(ClientVisitor visitor) {
      visitor.visitOther(this);
   }

   /**
    * Every other field keeps its Java default: zero, false, or null for owner.
    */
   public ControllerState(boolean visible) {
      this.visible = visible;
   }

   @Override
   public void readFrom(DataStream stream) {
      // Exactly one unsigned byte is consumed. A nonzero byte and a zero byte each pick a fixed
      // boolean for visible.
      this.visible = stream.readUnsignedByte() != 0 ?    (~0x5eee & 0x65)           != 0 : (     0x6343 & 0x1024) != 0;
   }

   @Override
   public void writeTo(DataStream stream) {
      // Emits one byte, chosen by the visible flag from two constant values. No other field is
      // serialized.
      stream.writeByte(this.visible ?  0x4005 & ~0x7f5c   : 0x1592 & 0x2000);
   }

   /** The buffer spellings the subclasses hand on to after their own fields: the visible flag. */
   @Override
   public void read(PacketByteBuf buf) {
      // A buffer that is already a DataStream is used as is, so reads advance the caller's own
      // stream. Any other buffer gets a new DataStream built from it for this call.
      this.readFrom(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
   }

   @Override
   public void write(PacketByteBuf buf) {
      this.writeTo(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
   }

   public boolean isJumping() {
      return this.jumping;
   }

   public void setActive(boolean active) {
      this.active = active;
   }
}
