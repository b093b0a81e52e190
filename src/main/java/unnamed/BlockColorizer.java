package unnamed;

/** Gives the tint colour of a block at a position (grass, foliage, water, custom colormaps). */
public interface BlockColorizer {
    int getColor(BlockAccess world, BlockPos pos);

    /** True when the colour does not depend on the position, so smoothing can be skipped. */
    boolean isColorConstant();
}
