/*
 * Block with a single enum property, FACING, over PrismarineKind, defaulting to ROUGH. State and
 * metadata convert through PrismarineKind.getMeta and fromMeta, and the drop metadata is the
 * state's metadata, so a broken block's item keeps its kind.
 */
package unnamed;

import java.util.List;

public class PropertyBlock extends Block
{
    public BlockSound sound;
    public BlockMaterial material;
    public BoundingBox blockBounds;

    public PropertyBlock()
    {
        super(Material.ROCK);
        this.setDefaultState(this.stateDefinition.getBaseState().with(FACING, PrismarineKind.ROUGH));
        this.setDropType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public int getDropMeta(BlockState state)
    {
        // The same value as getMetaFromState, so the dropped stack can be placed back as the same
        // kind.
        return ((PrismarineKind)state.get(FACING)).getMeta();
    }

    @Override
    public StateDefinition createBlockState()
    {
        return new StateDefinition(this, new Describable[] {FACING});
    }

    @Override
    public void collectInto(ActionBase group, DropTypes tab, List items)
    {
        // One stack of size 1 per kind, in the order ROUGH, BRICKS, DARK, which is what the three
        // *_META fields hold.
        items.add(new EffectInstance(group, 1, NORTH_META));
        items.add(new EffectInstance(group, 1, EAST_META));
        items.add(new EffectInstance(group, 1, WEST_META));
    }

    @Override
    public BlockState getStateFromMeta(int meta)
    {
        return this.getDefaultState().with(FACING, PrismarineKind.fromMeta(meta));
    }

    @Override
    public int getMetaFromState(BlockState state)
    {
        // This must stay the inverse of getStateFromMeta, which decodes with PrismarineKind.fromMeta.
        return ((PrismarineKind)state.get(FACING)).getMeta();
    }

    @Override
    public Tile getFacingOf(BlockState state)
    {
        // ROUGH uses tile09; every other kind shares tile06.
        return state.get(FACING) == PrismarineKind.ROUGH ? Tile.tile09 : Tile.tile06;
    }

    @Override
    public String getName()
    {
        // Takes no state, so the name is always built from ROUGH whatever kind is placed.
        return TextUtil.translate(this.getUnlocalizedPrefix() + StringPool.STRINGS[79] + PrismarineKind.ROUGH.getName() + StringPool.STRINGS[458]);
    }

    /**
     * Static fields start in the order written, so FACING is set before any instance exists, and
     * the constructor and createBlockState can read it.
     */
    public static NamedEnumMap FACING = NamedEnumMap.of(StringPool.STRINGS[466], PrismarineKind.class);
    public static int NORTH_META = PrismarineKind.ROUGH.getMeta();
    public static int EAST_META = PrismarineKind.BRICKS.getMeta();
    public static int WEST_META = PrismarineKind.DARK.getMeta();
    /** The same metadata under the names the recipes and the ocean monument read (open is the rough kind). */
    public static int metaNorth = NORTH_META;
    public static int metaOpen = NORTH_META;
    public static int metaEast = EAST_META;
    public static int metaWest = WEST_META;
}
