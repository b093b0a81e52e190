/*
 * Network-serializable record of a named box. Its three sizes are stored as integer counts of
 * eighths, alongside a float alpha and a facing value scaled by 63 into one byte. writeTo and
 * readFrom use the same field order (name, the three sizes, alpha, facing), so the two must always
 * be changed together.
 */
package unnamed;

import org.apache.commons.lang3.Validate;

public class SaveableBox implements NetworkSerializable {

   public TileEntityHolder dimension;
   public String name;
   public float alpha;
   public int sizeX;
   /**
    * sizeY starts at Integer.MAX_VALUE in an instance built with the no-argument constructor, and
    * keeps that value until readFrom overwrites it.
    */
   public int sizeY = Integer.MAX_VALUE;
   public int sizeZ;
   public int facing;
   public RenderEnv shape;
   public ModelEntity origin;


   public double getScaledSizeX() {
      return (double)((float)this.sizeX / 8.0F);
   }

   public double getScaledSizeZ() {
      return (double)((float)this.sizeZ / 8.0F);
   }

   public float getAlpha() {
      return this.alpha;
   }

   @Override
public void readFrom(DataStream stream) {
      // The name is read with a limit of 256.
      this.name = stream.readString(256);
      this.sizeX = stream.readInt();
      this.sizeY = stream.readInt();
      this.sizeZ = stream.readInt();
      this.alpha = stream.readFloat();
      this.facing = stream.readUnsignedByte();
   }

   public void accept(DataVisitor visitor) {
      visitor.visit(this);
   }

   public SaveableBox(String name, double x, double y, double z, float alpha, float facing) {
      Validate.notNull(name, Messages.STRINGS[999], new Object[0]);
      this.name = name;
      // Sizes are truncated to whole eighths; for example, x = 1.3 stores 10, which getScaledSizeX
      // returns as 1.25.
      this.sizeX = (int)(x * 8.0D);
      this.sizeY = (int)(y * 8.0D);
      this.sizeZ = (int)(z * 8.0D);
      this.alpha = alpha;
      // Facing is scaled by 63 and clamped to the byte range 0-255; for example, 2.0 stores 126
      // and reads back as 2.0, while anything above about 4.05 saturates at 255.
      facing = MathUtils.clampFloat(facing * 63.0F, 0.0F, 255.0F);
      this.facing = (int)facing;
   }

   public double getScaledSizeY() {
      return (double)((float)this.sizeY / 8.0F);
   }

   @Override
public void writeTo(DataStream stream) {
      stream.writeString(this.name);
      stream.writeInt(this.sizeX);
      stream.writeInt(this.sizeY);
      stream.writeInt(this.sizeZ);
      stream.writeFloat(this.alpha);
      stream.writeByte(this.facing);
   }

   public SaveableBox() {
   }

   public String getName() {
      return this.name;
   }

   public float getScaledFacing() {
      return (float)this.facing / 63.0F;
   }

   @Override
public void handle(DataSink handler) {
      // The handler must also be a DataVisitor, or the cast throws ClassCastException.
      this.accept((DataVisitor)handler);
   }

}
