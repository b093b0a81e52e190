/*
 * Axis-oriented block whose state pairs a Location variant with a LogAxis, packed into four
 * metadata bits. stateFromMeta and metaFromState convert between them with variant metas shifted
 * down by 4, and the same shift is used for drops, stacks and creative-tab entries. resolve picks
 * a Tile from the variant and the axis case.
 */
package unnamed;

import java.util.List;

public class PageResolver extends AxisBlock
{
    public static NamedEnumMap pageKey = NamedEnumMap.create(BlockStrings.entries[466], Location.class, new ThresholdPredicate());
    public ClickStatsPacket renderer;
    public PassiveCreature layout;
    public BlockSounds sounds;
    
    public PageResolver()
    {
        // ACACIA on axis Y, the axis that metadata bits 2-3 equal to 0 decode to.
        this.setDefaultState(stateContainer.getBaseState().withValue(PageResolver.pageKey, Location.ACACIA).withValue(axisKey, LogAxis.Y));
    }
    
    @Override
    public Tile resolve(final BlockState state) {
        final Location location = (Location)state.getValue(PageResolver.pageKey);
        // Only axis case 4 keeps the variant's own tile; other axes give DARK_OAK's tile when the
        // variant's case is 2, else Tile.DEFAULT.
        switch (LogSwitchMap.axisCases[((LogAxis)state.getValue(axisKey)).ordinal()]) {
            case 4: {
                return location.getTile();
            }
            default: {
                switch (LogSwitchMap.variantCases[location.ordinal()]) {
                    case 2: {
                        return Location.DARK_OAK.getTile();
                    }
                    default: {
                        return Tile.DEFAULT;
                    }
                }
            }
        }
    }
    
    @Override
    public int getDropMeta(final BlockState state) {
        // Subtracts the same 4 that stateFromMeta adds back; a variant meta of 5 drops as 1.
        return ((Location)state.getValue(PageResolver.pageKey)).getMeta() - 4;
    }
    
    @Override
    public EffectInstance createStack(final BlockState state) {
        return new EffectInstance(ActionBase.fromKey(this), 1, ((Location)state.getValue(PageResolver.pageKey)).getMeta() - 4);
    }
    
    @Override
    public void addVariants(final ActionBase item, final CreativeTab tab, final List list) {
        // One stack per variant, with the same shifted meta as createStack.
        list.add(new EffectInstance(item, 1, Location.ACACIA.getMeta() - 4));
        list.add(new EffectInstance(item, 1, Location.DARK_OAK.getMeta() - 4));
    }
    
    @Override
    public StateDefinition createStateContainer() {
        final StateProperty[] keys = new StateProperty[2];
        keys[0] = pageKey;
        keys[1] = axisKey;
        return new StateDefinition(this, keys);
    }
    
    @Override
    public BlockState stateFromMeta(final int metadata) {
        // the low two bits pick the variant, bits 2-3 the axis
        BlockState state = this.getDefaultState().withValue(PageResolver.pageKey, Location.byMeta((metadata & 3) + 4));
        // Example: metadata 9 gives byMeta(1 + 4) and, since 9 & 12 = 8, axis Z; only 12 falls to
        // NONE.
        switch (metadata & 12) {
            case 0: {
                state = state.withValue(axisKey, LogAxis.Y);
                break;
            }
            case 4: {
                state = state.withValue(axisKey, LogAxis.X);
                break;
            }
            case 8: {
                state = state.withValue(axisKey, LogAxis.Z);
                break;
            }
            default: {
                state = state.withValue(axisKey, LogAxis.NONE);
                break;
            }
        }
        return state;
    }
    
    @Override
    public int metaFromState(final BlockState state) {
        int meta = 0 | (((Location)state.getValue(PageResolver.pageKey)).getMeta() - 4);
        // An axis whose case is not 1, 2 or 3 adds nothing, leaving bits 2-3 at 0.
        switch (LogSwitchMap.axisCases[((LogAxis)state.getValue(axisKey)).ordinal()]) {
            case 1: {
                meta |= 4;
                break;
            }
            case 2: {
                meta |= 8;
                break;
            }
            case 3: {
                meta |= 12;
                break;
            }
        }
        return meta;
    }
}
