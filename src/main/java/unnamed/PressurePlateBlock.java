package unnamed;

/**
 * The stone and wooden pressure plates: on (15) or off, as the powered property says. The wooden
 * plate is pressed by any entity still there, the stone one only by a living one (a player, a mob).
 * Metadata: 1 when powered.
 */
public class PressurePlateBlock extends Collider {
    /** Whether any entity presses it (wood); else only living ones (stone). */
    public boolean everything;

    public PressurePlateBlock(Material material, boolean everything) {
        super(material, material.getDefaultTile());
        this.everything = everything;
        this.setDefaultState(this.getBaseState().with(BlockProps.POWERED, Boolean.FALSE));
        this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
    }

    @Override
    public StateDefinition createSpec() {
        return new StateDefinition(this, new Describable[] { BlockProps.POWERED });
    }

    @Override
    public int getEmoteCount(World4 world, BlockPos pos) {
        for (Object entity : world.getEntitiesInBox(Entity2.class, this.getBounds(pos), SelectorPredicates.primaryFilter)) {
            if (this.everything || entity instanceof AnimatedEntity) {
                return 15;
            }
        }
        return 0;
    }

    @Override
    public int getEmoteId(BlockState state) {
        return (Boolean) state.get(BlockProps.POWERED) ? 15 : 0;
    }

    @Override
    public BlockState setEmoteId(BlockState state, int strength) {
        return state.with(BlockProps.POWERED, Boolean.valueOf(strength > 0));
    }

    @Override
    public BlockState getEmoteState(int meta) {
        return this.getDefaultState().with(BlockProps.POWERED, Boolean.valueOf(meta > 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return (Boolean) state.get(BlockProps.POWERED) ? 1 : 0;
    }
}
