/*
 * Chunk coordinate pair (x, z) that maps to block coordinates by shifting left 4, which multiplies
 * by 16. The Shift methods give a chunk's first block, the Hash methods its centre (+8) and the
 * Key methods its last block (+15). Equality and the cached hash use only x and z, and pack folds
 * both into one long key.
 */
package unnamed;

public class PointSample {
   public int z;
   public TimeCurve curve;
   public LabelTask label;
   public int hash = 0;
   public int x;
   public ToolEntry tool;
   public static String ID = "CL_00000133";
   public ActionDispatcher dispatcher;
   public DelegatingNodeView view;

   public int xShift() {
      return this.x << 4;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return (28574 & 17793) != 0;
      } else if (!(other instanceof PointSample)) {
         return false;
      } else {
         PointSample sample = (PointSample)other;
         return this.x == sample.x && this.z == sample.z ? (5251 & 5251) != 0 : false;
      }
   }

   public PointSample(int x, int z) {
      this.x = x;
      this.z = z;
   }

   public int xKey() {
      // Example: x = 3 gives 48 + 15 = 63, the last of the 16 columns 48..63.
      return (this.x << 4) + 15;
   }

   // packs x into the low and z into the high 32 bits
   public static long pack(int x, int z) {
      // Masking with 4294967295L stops a negative x from sign-extending into z's bits, so x = -1,
      // z = 0 gives 0x00000000FFFFFFFF.
      return (long)x & 4294967295L | ((long)z & 4294967295L) << 32;
   }

   @Override
   public int hashCode() {
      // computed once and cached; 0 means not yet computed
      if (this.hash == 0) {
         // A result of exactly 0 is recomputed on every call.
         this.hash = 1664525 * this.x + 1013904223 ^ 1664525 * (this.z ^ -559038737) + 1013904223;
      }

      return this.hash;
   }

   public int zShift() {
      return this.z << 4;
   }

   public int zHash() {
      return (this.z << 4) + 8;
   }

   public BlockPos offsetBy(int dx, int y, int dz) {
      return new BlockPos((this.x << 4) + dx, y, (this.z << 4) + dz);
   }

   public int zKey() {
      return (this.z << 4) + 15;
   }

   public int xHash() {
      return (this.x << 4) + 8;
   }

   @Override
   public String toString() {
      return Messages.STRINGS[200] + this.x + Messages.STRINGS[51] + this.z + Messages.STRINGS[201];
   }

   public BlockPos withY(int y) {
      // Example: chunk (3, 5) at y = 64 gives block (56, 64, 88).
      return new BlockPos(this.xHash(), y, this.zHash());
   }

   // The same values under the names other callers use: the packed key and the chunk's centre at a height.
   public static long sample(int x, int z) { return pack(x, z); }

   public BlockPos toPoint(int y) { return withY(y); }
}
