package unnamed;

/**
 * The block-carrying mob (the enderman): the block state it carries for its renderer, the stack
 * whose kind sets its pose, whether it is spreading (screaming), and its light level.
 */
public class SpecialEntity extends AbstractLivingEntity {
    public BlockState blockState;
    public EffectInstance pose;
    public boolean spreading;
    public boolean special;

    public SpecialEntity(World4 world) {
        super(world);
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
