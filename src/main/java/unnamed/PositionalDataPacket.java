/*
 * Serializes three doubles and two floats in a fixed order, then hands the stream to the parent's
 * read or write, so both sides must keep the same order.
 */
package unnamed;

public class PositionalDataPacket extends ControllerState {
   public PacketContext context;

   public void readFrom(DataStream stream) {
      this.forwardSpeed = stream.readDouble();
      this.strafeSpeed = stream.readDouble();
      this.turnSpeed = stream.readDouble();
      this.yaw = stream.readFloat();
      this.pitch = stream.readFloat();
      super.readFrom(stream);
   }

   public void writeTo(DataStream stream) {
      stream.writeDouble(this.forwardSpeed);
      stream.writeDouble(this.strafeSpeed);
      stream.writeDouble(this.turnSpeed);
      stream.writeFloat(this.yaw);
      stream.writeFloat(this.pitch);
      super.writeTo(stream);
   }

   public PositionalDataPacket(double d, double d1, double d2, float f, float f1, boolean flag) {
      this.forwardSpeed = d;
      this.strafeSpeed = d1;
      this.turnSpeed = d2;
      this.yaw = f;
      this.pitch = f1;
      this.visible = flag;
      // 16657 & 4161 and ~15834 & 11 both equal 1, so active and jumping start true.
      this.active = (16657 & 4161) != 0;
      this.jumping = (~15834 & 11) != 0;
   }

   public PositionalDataPacket() {
      // Both checks come out to 1, so the no-argument constructor also sets jumping and active to
      // true.
      this.jumping = (305 & 9289) != 0;
      this.active = (12631 & 1057) != 0;
   }
}
