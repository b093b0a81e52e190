package unnamed;

/**
 * A block material (see Material) under the name most of its callers use; the constants
 * (BaseRegion.AIR, BaseRegion.WATER, ...) are Material's.
 */
public class BaseRegion extends Material {
    /** The soul sand's material (sand), under the name its block reads it by. */
    public static Material cache = SAND;
    /** The plants' material, as the plant base and the tall grass name it. */
    public static Material DEFAULT_REGION = PLANTS;
    public static Material PLAINS = VINE;
    /** Rock, the material of the ores and the stone building blocks. */
    public static Material DEFAULT = ROCK;
    /** Water, which an arrow is slowed in and a witch drinks against (FLUID, FLAG_A). */
    public static Material FLUID = WATER, FLAG_A = WATER;
    /** Gourds (pumpkins, melons), the full cubes a wall does not join. */
    public static Material NON_CONNECTING_REGION = GOURD;
    /** Air, the empty cell a village piece looks for before it places something in front. */
    public static Material Phase = AIR;
    /** Iron, the brewing stand's material. */
    public static Material TYPE = IRON;
    /** The materials an axe cuts fast: wood, plants and vines. */
    public static Material typeOne = LOG, typeTwo = PLANTS, typeThree = VINE;

    /** A solid, opaque material shown on maps in the given colour. */
    public BaseRegion(Tile mapColor) {
        super(false, true, true, false);
        this.mapColor = mapColor;
    }
}
