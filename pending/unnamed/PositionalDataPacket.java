package unnamed;

public class PositionalDataPacket extends ControllerState {
   public PacketContext context;

   /**
    * Reads in exactly the order writeTo writes: x, y, z as doubles, yRot then xRot as floats, then
    * the superclass fields.
    */
   public void readFrom(PacketBuffer stream) {
      this.x = stream.readDouble();
      this.y = stream.readDouble();
      this.z = stream.readDouble();
      this.yRot = stream.readFloat();
      this.xRot = stream.readFloat();
      super.readFrom(stream);
   }

   public void writeTo(PacketBuffer stream) {
      stream.writeDouble(this.x);
      stream.writeDouble(this.y);
      stream.writeDouble(this.z);
      stream.writeFloat(this.yRot);
      stream.writeFloat(this.xRot);
      super.writeTo(stream);
   }

   public PositionalDataPacket(double d, double d1, double d2, float f, float f1, boolean flag) {
      this.x = d;
      this.y = d1;
      this.z = d2;
      this.yRot = f;
      this.xRot = f1;
      this.onGround = flag;
      // Both masks are nonzero, so both flags are true here and in the no-argument constructor.
      this.hasPositionChanged = (16657 & 4161) != 0;
      this.hasRotationChanged = (~15834 & 11) != 0;
   }

   public PositionalDataPacket() {
      this.hasRotationChanged = (305 & 9289) != 0;
      this.hasPositionChanged = (12631 & 1057) != 0;
   }
}
