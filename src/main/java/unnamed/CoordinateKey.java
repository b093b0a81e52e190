/*
 * A lookup key made of a position, two ints x and z, and a Block reference. Equality needs an
 * equal pos, the same x and z, and the very same world object. The other public fields are not set
 * by the constructor and take no part in equality or hashing.
 */
package unnamed;

/**
 * <p>The key representing the location of the block in the world.</p>
 */
public class CoordinateKey {

    public Vector3 pos;
    public int x;
    public int z;
    public CompressionDecoder decoder;
    public Block world;
    public SliderWidget2 slider;
    public PanelFactory factory;
    public AnimatedEntity creature;

    public CoordinateKey(Vector3 blockPos, Block world, int i, int j) {
        pos = blockPos;
        x = i;
        z = j;
        this.world = world;
    }

    /**
     * @return the x
     */
    public int getX() {
        return this.x;
    }

    /**
     * @return the world
     */
    public Block getWorld() {
        return this.world;
    }

    @Override
    public String toString() {
        return BiomeConstants.strings[780] + pos + BiomeConstants.strings[781] + x + ClientStrings.STRINGS[374] + z + ClientStrings.STRINGS[374] + world;
    }

    /**
     * @return the pos
     */
    public Vector3 getPos() {
        return this.pos;
    }

    /**
     * @return the z
     */
    public int getZ() {
        return this.z;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CoordinateKey)) {
            return false;
        }
        CoordinateKey coordinateKey = (CoordinateKey) object;
        // world is compared by reference to match the identity hash used in hashCode.
        return pos.equals(coordinateKey.pos) && x == coordinateKey.x && z == coordinateKey.z && world == coordinateKey.world;
    }

    @Override
    public int hashCode() {
        // pos is left out of the hash, so keys differing only in pos share a bucket but stay
        // unequal. Example: x=1, z=2 gives 31*(31*1+2)=1023, plus the identity hash of world.
        return 31 * (31 * x + z) + System.identityHashCode(world);
    }
}
