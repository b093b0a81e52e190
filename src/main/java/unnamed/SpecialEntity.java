package unnamed;

/**
 * The block-carrying mob (the enderman): the block state it carries for its renderer (which poses
 * its arms when it is not air), whether it is spreading (screaming), and its light level.
 */
public class SpecialEntity extends AbstractLivingEntity {
    /** The block it carries; air when none. */
    public BlockState blockState = Blocks.AIR.getDefaultState();
    public boolean spreading;
    public boolean special;

    public SpecialEntity(World4 world) {
        super(world);
    }

    /** The carried block, under the name the renderer reads it by. */
    public BlockState getPose() {
        return this.blockState;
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
