/*
 * Sets up a randomly turned rectangular piece whose inclusive box is sized from length, height and
 * width. adjustToAverage then lifts or lowers that box once onto the mean surface height of an
 * area. The sizes and the computed average are saved to and restored from NBT.
 */
package unnamed;

import java.util.Random;

public abstract class RandomRegion extends StructurePiece2 {

   public ColorTable noise;
   public MazeGenerator2 maze;
   public int minZ;
   public int minY;
   public int minX;
   public int averageValue;
   /** The size along x and along z before turning (minZ and minX), as the temples read them. */
   public int width;
   public int depth;

   public RandomRegion(final Random random, final int x, final int y, final int z, final int length, final int height,
                       final int width) {
      super(0x100 & 0x5478);
      // -1 marks the average as not yet computed, and adjustToAverage works only while the value
      // is negative.
      averageValue = -1;
      minZ = length;
      minY = height;
      minX = width;
      this.width = length;
      this.depth = width;
      // nextInt(4) gives a horizontal index from 0 to 3.
      rotation = Direction.fromHorizontalIndex(random.nextInt(4));
      // Cases 1 and 2 lay length along x and width along z, and every other case swaps them. Each
      // max is start + size - 1, so the bounds are inclusive: x=10 with a length of 5 spans 10 to
      // 14.
      switch (ModeOrdinalMap.ordinalMap[rotation.ordinal()]) {
         case 1:
         case 2: {
            boundingBox = new BoundingBox(x, y, z, x + minZ - (0x11 & 0x3247),
                  y + minY - (0x205 & 0x4c3), z + minX - (0x485 & 0x1101));
            break;
         }
         default: {
            boundingBox = new BoundingBox(x, y, z, x + minX - (0x1707 & ~0x3fee),
                  y + minY - (0x221 & ~0x72a0), z + minZ - (0x29 & 0x6807));
            break;
         }
      }
   }

   @Override
   public void loadNbt(final CompoundTag tag) {
      minZ = tag.getInt(Messages.STRINGS[0x435b & ~0x4884]);
      minY = tag.getInt(Messages.STRINGS[0x477c & 0x35e]);
      minX = tag.getInt(Messages.STRINGS[0x237f & 0xb5d]);
      averageValue = tag.getInt(Messages.STRINGS[0x2b5e & 0x43de]);
      // Rebuilt from the loaded sizes in the same way as the constructor.
      width = minZ;
      depth = minX;
   }

   // Averages the surface values inside the area once and moves the box vertically onto that level
   public boolean adjustToAverage(final World4 world, final BoundingBox area, final int yOffset) {
      // Once an average is known, including one loaded from NBT, the call returns true without
      // moving the box again.
      if (averageValue >= 0) {
         return (0x76ee & ~0x5465) != 0;
      }
      int total = 0x32b3 & 0;
      int count = ~0x7be9 & 0x4100;
      final Vec3Int pos = new Vec3Int();
      for (int z = boundingBox.minZ; z <= boundingBox.maxZ; ++z) {
         for (int x = boundingBox.minX; x <= boundingBox.maxX; ++x) {
            // Each column of the box is tested at a fixed y, and only columns inside area count. A
            // column below sea level counts as sea level.
            pos.setPosition(x, ~0x7f8a & 0x4540, z);
            if (area.contains(pos)) {
               total += Math.max(world.getTopY(pos), world.getSeaLevel());
               ++count;
            }
         }
      }
      // With no column inside area, the result is false and averageValue stays -1, so a later call
      // tries again.
      if (count == 0) {
         return (0x4a12 & 0x24) != 0;
      }
      // Integer division: tops of 63, 65 and 70 give 198/3 = 66. With minY 64 and yOffset -1, the
      // box moves up by 1.
      averageValue = total / count;
      boundingBox.offset(~0x47f6 & 0x84, averageValue - boundingBox.minY + yOffset, 0x206f & ~0x28ef);
      return (0x57e9 & 0x4be) != 0;
   }

   @Override
   public void saveNbt(final CompoundTag tag) {
      // Each field is written under the same key that loadNbt reads it from.
      tag.putInt(Messages.STRINGS[~0x7ca4 & 0x53fb], minZ);
      tag.putInt(Messages.STRINGS[0x47dc & 0x235e], minY);
      tag.putInt(Messages.STRINGS[~0x5ca2 & 0xb5d], minX);
      tag.putInt(Messages.STRINGS[0x1bde & 0x35e], averageValue);
   }

   public RandomRegion() {
      // Used before loadNbt fills the fields.
      averageValue = -1;
   }
}
