/*
 * Mutable integer position that passes zeros to Vector3 and keeps its real coordinates in x3, y3
 * and z3, which the overridden getters return. setPosition changes all three in place and returns
 * this for chaining. The no-argument constructor gives 0, 0, 0.
 */
package unnamed;

public class Vec3Int extends Vector3 {
   public MoveHandler sourceA;
   public StringTag5 sourceB;
   public int y3;
   public int z3;
   public int x3;
   public AmbientMob sourceC;
   public LinkedObject sourceD;
   public Projectile2 sourceE;
   public ByteConfigWidget sourceF;
   public GrowingBlock sourceG;

   public Vec3Int(int x, int y, int z) {
      super(0x203 & 0x55a8, 0xc4 & ~0x51f4, 0x4881 & ~0x7fbd);
      this.x3 = x;
      this.y3 = y;
      this.z3 = z;
   }

   public Vec3Int() {
      this(0x6402 & ~0x6dbf, 0x318a & 0x600, 0xe00 & 0x1a4);
   }

   @Override
   public Vector33 cross(Vector33 other) {
      return super.crossProduct(other);
   }

   @Override
   public int getX() {
      return this.x3;
   }

   @Override
   public int getY() {
      return this.y3;
   }

   @Override
   public int getZ() {
      return this.z3;
   }

   /**
    * Returns the stored value, so a call can be used as an expression the way an assignment can.
    */
   public static int setX(Vec3Int vec, int value) {
      vec.x3 = value;
      return value;
   }

   public static int setY(Vec3Int vec, int value) {
      vec.y3 = value;
      return value;
   }

   public static int setZ(Vec3Int vec, int value) {
      vec.z3 = value;
      return value;
   }

   public Vec3Int setPosition(int x, int y, int z) {
      this.x3 = x;
      this.y3 = y;
      this.z3 = z;
      return this;
   }
}
