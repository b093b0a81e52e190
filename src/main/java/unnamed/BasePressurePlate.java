package unnamed;

/**
 * Base of the track blocks that carts run on: the shape property the subclass names, and whether
 * the track is the powered kind; the rail base (ParentCache) under the name the powered rail extends.
 */
public abstract class BasePressurePlate extends ParentCache {
    public boolean isPowered;

    public BasePressurePlate(boolean isPowered) {
        super(isPowered);
        this.isPowered = isPowered;
    }

    @Override
    public Describable getDescribable() {
        return this.getPowerProperty();
    }

    /** The property that holds the track's shape. */
    public abstract StateProperty getPowerProperty();

    public static boolean isPlateBlock(BlockState state) {
        return state.getBlock() instanceof BasePressurePlate;
    }
}
