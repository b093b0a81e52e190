/*
 * Computes an axis-aligned bounding box from packed vertex data and tests it against the faces of
 * a unit cube. The constructor scans each vertex, decodes its float coordinates and widens six
 * min/max fields. Both face tests map a Direction through EnumOrdinalMap2 to a case from 1 to 6.
 * isFaceDegenerate checks whether the box lies flat on that face's plane, while isFaceFull checks
 * whether it spans the whole 0 to 1 square across the face.
 */
package unnamed;

public class VoxelBounds {
   public TintedModelRenderer model;
   public float minZ;
   public FloatSampleBuffer buffer;
   public float minY;
   public float minX;
   public float maxZ;
   public BlockStorage storage;
   public float maxY;
   public Connection connection;
   public float maxX;

   public float getMaxZ() {
      return this.maxZ;
   }

   public float getMinY() {
      return this.minY;
   }

   public float getMinX() {
      return this.minX;
   }

   public VoxelBounds(int[] vertexData) {
      // Mins start at the largest float and maxes at its negative, so the first vertex read
      // replaces all six values.
      this.minX = Float.MAX_VALUE;
      this.minY = Float.MAX_VALUE;
      this.minZ = Float.MAX_VALUE;
      this.maxX = -Float.MAX_VALUE;
      this.maxY = -Float.MAX_VALUE;
      this.maxZ = -Float.MAX_VALUE;
      // four vertices, each starting with its x, y and z as float bits
      int step = vertexData.length / (~0x5b7b & 20495);
      for (int vertex = 0x2214 & 0xc00; vertex < (~0x75aa & 24838); vertex++) {
         int offset = vertex * step;
         // The ints hold raw float bits, and intBitsToFloat restores the coordinates exactly
         // rather than converting numerically.
         float x = Float.intBitsToFloat(vertexData[offset + (~0x5afe & 6300)]);
         float y = Float.intBitsToFloat(vertexData[offset + (0x249 & 16401)]);
         float z = Float.intBitsToFloat(vertexData[offset + (0x200a & ~0x2fe9)]);
         if (this.minX > x) {
            this.minX = x;
         }

         if (this.minY > y) {
            this.minY = y;
         }

         if (this.minZ > z) {
            this.minZ = z;
         }

         if (this.maxX < x) {
            this.maxX = x;
         }

         if (this.maxY < y) {
            this.maxY = y;
         }

         if (this.maxZ < z) {
            this.maxZ = z;
         }
      }
   }

   public float getMaxX() {
      return this.maxX;
   }

   public float getMaxY() {
      return this.maxY;
   }

   public float getMinZ() {
      return this.minZ;
   }

   public boolean isFaceDegenerate(Direction face) {
      boolean minOnPlane = false;
      boolean maxOnPlane = false;
      // Cases pair up by axis: 1 and 2 test Y, 3 and 4 test Z, 5 and 6 test X. The odd case tests
      // plane 0 and the even case plane 1; an unmapped value leaves both flags false.
      switch (EnumOrdinalMap2.ordinalMap[face.ordinal()]) {
         case 1:
            minOnPlane = this.getMinY() == 0.0F;
            maxOnPlane = this.getMaxY() == 0.0F;
            break;
         case 2:
            minOnPlane = this.getMinY() == 1.0F;
            maxOnPlane = this.getMaxY() == 1.0F;
            break;
         case 3:
            minOnPlane = this.getMinZ() == 0.0F;
            maxOnPlane = this.getMaxZ() == 0.0F;
            break;
         case 4:
            minOnPlane = this.getMinZ() == 1.0F;
            maxOnPlane = this.getMaxZ() == 1.0F;
            break;
         case 5:
            minOnPlane = this.getMinX() == 0.0F;
            maxOnPlane = this.getMaxX() == 0.0F;
            break;
         case 6:
            minOnPlane = this.getMinX() == 1.0F;
            maxOnPlane = this.getMaxX() == 1.0F;
      }

      // The result is true only when both min and max sit on the plane, as in minY = maxY = 0 for
      // case 1. Equality is exact, so a value 1e-7 off fails.
      return minOnPlane && maxOnPlane;
   }

   public boolean isFaceFull(Direction face) {
      float uMin = 0.0F;
      float uMax = 0.0F;
      float vMin = 0.0F;
      float vMax = 0.0F;
      // Picks the two axes lying in the face's plane: X and Z for the Y faces, X and Y for the Z
      // faces, Y and Z for the X faces.
      switch (EnumOrdinalMap2.ordinalMap[face.ordinal()]) {
         case 1:
         case 2:
            uMin = this.getMinX();
            uMax = this.getMaxX();
            vMin = this.getMinZ();
            vMax = this.getMaxZ();
            break;
         case 3:
         case 4:
            uMin = this.getMinX();
            uMax = this.getMaxX();
            vMin = this.getMinY();
            vMax = this.getMaxY();
            break;
         case 5:
         case 6:
            uMin = this.getMinY();
            uMax = this.getMaxY();
            vMin = this.getMinZ();
            vMax = this.getMaxZ();
      }

      // The face is full only when both axes span exactly 0 to 1, so X from 0 to 1 with Z from 0
      // to 0.5 fails. An unmatched case keeps the zeros and returns false.
      return uMin == 0.0F && uMax == 1.0F && vMin == 0.0F && vMax == 1.0F;
   }
}
