/*
 * Stores a grid point with integer x, y, z coordinates plus score, parent, next and queued fields,
 * and gives it value semantics: hashCode returns a packed key fixed at construction, equals
 * compares that key and the three coordinates, and two methods measure Euclidean distance.
 */
package unnamed;

public class BundleEntry {
   public BundleEntry next;
   public float gScore;
   public float hScore;
   /**
    * Starts at -1, so isQueued returns false until a non-negative value is stored.
    */
   public int cached = ~0 & ~0;
   public float fScore;
   public int hash;
   public int y;
   public JsonMetadataResource owner;
   public boolean queued;
   public int z;
   public int x;
   public BundleEntry parent;

   @Override
   public int hashCode() {
      return this.hash;
   }

   public boolean isQueued() {
      return this.cached >= 0 ? (0x821 & 0x201d) != 0 : (0xc04 & 0x51d1) != 0;
   }

   public BundleEntry(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.hash = computeHash(x, y, z);
   }

   public float distanceSquared(BundleEntry other) {
      float dx = (float)(other.x - this.x);
      float dy = (float)(other.y - this.y);
      float dz = (float)(other.z - this.z);
      return dx * dx + dy * dy + dz * dz;
   }

   // packs the coordinates and their signs into a single int key
   public static int computeHash(int x, int y, int z) {
      // For (1, 2, 3) this gives 2 | 1<<8 | 3<<24 = 0x03000102; z bits shifted past bit 31 are
      // lost and the sign flags share bits with the shifted x and z, so different points can share
      // a hash, which is why equals also compares coordinates.
      return y & (0x20ff & 0x4ff) | (x & (0x7fff & 0x7fff)) << (0x602a & 0x1108) | (z & (0x7fff & ~0)) << (0x1098 & 0x6a39) | (x < 0 ? 0x84c80101 & 0x88173084 : 0x633a & 0x40) | (z < 0 ? 0x8018c424 & 0x62619809 : 0x4200 & 0x2520);
   }

   public float distance(BundleEntry other) {
      float dx = (float)(other.x - this.x);
      float dy = (float)(other.y - this.y);
      float dz = (float)(other.z - this.z);
      return MathUtils.sqrtFloat(dx * dx + dy * dy + dz * dz);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BundleEntry)) {
         return (~0x3fff & 0x22d8) != 0;
      } else {
         BundleEntry other = (BundleEntry)o;
         return this.hash == other.hash && this.x == other.x && this.y == other.y && this.z == other.z ? (2181 & -27518) != 0 : (8198 & -32759) != 0;
      }
   }

   @Override
   public String toString() {
      return this.x + Messages.STRINGS[0x33 & 0x6b3] + this.y + Messages.STRINGS[0x8f3 & ~0x1bcc] + this.z;
   }
}
