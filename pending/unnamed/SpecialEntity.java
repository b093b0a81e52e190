package unnamed;

/**
 * An entity that carries a block or item for its renderer: the block state it shows, the stack
 * whose kind sets its pose, whether it is spreading, and its light level.
 */
public class SpecialEntity extends Entity2 {
    public BlockState blockState;
    public EffectInstance pose;
    public boolean spreading;
    public boolean special;

    public SpecialEntity(World4 world) {
        super(world);
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public EffectInstance getPose() {
        return this.pose;
    }

    public boolean isSpecial() {
        return this.special;
    }

    public boolean isSpreading() {
        return this.spreading;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    /** The packed light value at the entity for rendering. */
    public int getSlot(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }
}
