package unnamed;

/** The material of stone-like blocks under the name some blocks give it. */
public class BlockRegion {
    public static Material PRIMARY = Material.ROCK;
}
