package unnamed;

/**
 * Turns a place in a block pattern into a world position. The pattern is laid out from its corner
 * along two directions: the finger direction holds the pattern's depth (z), the thumb direction
 * points up along its rows (y counts down the rows), and the direction across both holds the
 * columns (x).
 */
public class CacheKeys {
    public static BlockPos createKey(BlockPos corner, BiomeFilter finger, BiomeFilter thumb, int x, int y, int z) {
        if (finger == thumb || finger == thumb.getOpposite()) {
            throw new IllegalArgumentException("the finger and thumb directions lie on one axis");
        }
        // The column direction is the cross product of the finger and thumb directions.
        int acrossX = finger.getOffsetY() * thumb.getOffsetZ() - finger.getOffsetZ() * thumb.getOffsetY();
        int acrossY = finger.getOffsetZ() * thumb.getOffsetX() - finger.getOffsetX() * thumb.getOffsetZ();
        int acrossZ = finger.getOffsetX() * thumb.getOffsetY() - finger.getOffsetY() * thumb.getOffsetX();
        return corner.add(
                thumb.getOffsetX() * -y + acrossX * x + finger.getOffsetX() * z,
                thumb.getOffsetY() * -y + acrossY * x + finger.getOffsetY() * z,
                thumb.getOffsetZ() * -y + acrossZ * x + finger.getOffsetZ() * z);
    }
}
