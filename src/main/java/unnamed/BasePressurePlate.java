package unnamed;

/**
 * Base of the track blocks that carts run on: the shape property the subclass names, and whether
 * the track is the powered kind.
 */
public abstract class BasePressurePlate extends Block {
    public boolean isPowered;

    public BasePressurePlate(boolean isPowered) {
        super(Material.CIRCUITS);
        this.isPowered = isPowered;
    }

    /** The property that holds the track's shape. */
    public abstract StateProperty getPowerProperty();

    public static boolean isPlateBlock(BlockState state) {
        return state.getBlock() instanceof BasePressurePlate;
    }
}
