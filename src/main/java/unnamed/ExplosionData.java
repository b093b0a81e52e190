/*
 * Carries an explosion's origin, radius, affected block positions and offset vector, and converts
 * them to and from a DataStream. On the wire come four floats for the origin and radius, an int
 * block count, three bytes per block relative to the truncated origin, then three offset floats.
 * readFrom and writeTo must keep this order in step. handle passes the object to a visitor.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class ExplosionData implements NetworkSerializable {
   public double originY;
   public List blocks;
   public float offsetY;
   public float offsetZ;
   public float offsetX;
   public float radius;
   public double originZ;
   public double originX;
   public Pivot pivot;

   public List getBlocks() {
      return this.blocks;
   }

   public float getOffsetX() {
      return this.offsetX;
   }

   public float getOffsetY() {
      return this.offsetY;
   }

   public double getX() {
      return this.originX;
   }

   public double getY() {
      return this.originY;
   }

   public double getZ() {
      return this.originZ;
   }

   public float getOffsetZ() {
      return this.offsetZ;
   }

   public float getRadius() {
      return this.radius;
   }

   /**
    * The block list is copied into a new list, so later changes to the caller's list do not reach
    * this object. A null offset leaves all three offsets at zero.
    */
   public ExplosionData(double x, double y, double z, float radius, List blocks, Vector32 offset) {
      this.originX = x;
      this.originY = y;
      this.originZ = z;
      this.radius = radius;
      this.blocks = Lists.newArrayList(blocks);
      if (offset != null) {
         this.offsetX = (float)offset.x;
         this.offsetY = (float)offset.y;
         this.offsetZ = (float)offset.z;
      }

   }

   /**
    * Leaves every field at its default so that readFrom can fill them.
    */
   public ExplosionData() {
   }

   @Override
   public void readFrom(DataStream stream) {
      // Coordinates travel as floats, so the double values lose precision on the way through.
      this.originX = (double)stream.readFloat();
      this.originY = (double)stream.readFloat();
      this.originZ = (double)stream.readFloat();
      this.radius = stream.readFloat();
      int count = stream.readInt();
      this.blocks = Lists.newArrayList();
      // The cast truncates toward zero, so an origin x of -3.7 gives a base of -3, not -4.
      int baseX = (int)this.originX;
      int baseY = (int)this.originY;
      int baseZ = (int)this.originZ;

      // Block positions are sent as byte offsets from the origin
      for(int index = (18 & 1092) << 8; index < count; ++index) {
         // Each block costs three bytes; with a base x of 10, a byte read as 2 gives block x 12.
         int blockX = stream.readByte() + baseX;
         int blockY = stream.readByte() + baseY;
         int blockZ = stream.readByte() + baseZ;
         this.blocks.add(new BlockPos(blockX, blockY, blockZ));
      }

      this.offsetX = stream.readFloat();
      this.offsetY = stream.readFloat();
      this.offsetZ = stream.readFloat();
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writeFloat((float)this.originX);
      stream.writeFloat((float)this.originY);
      stream.writeFloat((float)this.originZ);
      stream.writeFloat(this.radius);
      stream.writeInt(this.blocks.size());
      int baseX = (int)this.originX;
      int baseY = (int)this.originY;
      int baseZ = (int)this.originZ;
      Iterator iterator = this.blocks.iterator();

      while(iterator.hasNext()) {
         BlockPos pos = (BlockPos)iterator.next();
         int deltaX = pos.getX() - baseX;
         int deltaY = pos.getY() - baseY;
         int deltaZ = pos.getZ() - baseZ;
         stream.writeByte(deltaX);
         stream.writeByte(deltaY);
         stream.writeByte(deltaZ);
      }

      stream.writeFloat(this.offsetX);
      stream.writeFloat(this.offsetY);
      stream.writeFloat(this.offsetZ);
   }

   @Override
   public void handle(DataSink sink) {
      // A sink that is not a DataVisitor makes this cast throw ClassCastException.
      this.accept((DataVisitor)sink);
   }

   /**
    * Calling back with this lets the visitor pick its handler overload for this type.
    */
   public void accept(DataVisitor visitor) {
      visitor.handle(this);
   }
}
