/*
 * Block with one integer property whose states convert to and from plain integers. On update, if
 * the block above cannot be pushed, it drops its items and calls setBlock on its own position. The
 * parent update runs either way.
 */
package unnamed;

public class PlayerHandler extends CustomBlock {


    @Override
    public void update(GameWorld world, BlockPos pos, BlockState state,
            Block block) {
        if (!world.get(pos.offsetUp()).getState().getProperty().canBePushed()) {
            this.dropItems(world, pos, state, 2 & 0x2900);
            world.setBlock(pos);
        }
        // Runs after any drop as well, so the superclass update is never skipped.
        super.update(world, pos, state, block);
    }

    public static IntProperty handler = IntProperty.of(StringTable5.strings[0x27f8 & 0x3fd], 0x94 & ~0x6f9c, 0x30af & ~0x76a0);
    /** The same rotation property, under the name the sign item sets it by. */
    public static IntProperty facingProperty = handler;
    public HumanoidAnimator animator;
    public PlayerTracker tracker;
    public ToggleState2 toggle;

    public PlayerHandler() {
        // Sets the default state to a fixed starting value of the handler property.
        this.setTranslation(this.stateDefinition.getBaseState().with(handler, Integer.valueOf(~0x7eea & 0x28c2)));
    }

    @Override
    public StateDefinition createDefinition() {
        // The array size must cover the index written next, or the assignment throws.
        Describable[] properties = new Describable[0x2823 & 0x1099];
        properties[0x1038 & 0x882] = handler;
        return new StateDefinition(this, properties);
    }

    @Override
    public BlockState getStateFor(int i) {
        // getStateFor and getValue are inverse: a state built from i reads back as i, provided i
        // lies within the property's range.
        return this.getDefault().with(handler, Integer.valueOf(i));
    }

    @Override
    public int getValue(BlockState state) {
        return (Integer)state.get(handler);
    }
}
