/*
 * Block whose only state property is a CacheVariant, with DEFAULT as the default. The variant's
 * index is used as both the stored and the dropped metadata, and getState maps an index back to a
 * state through CacheVariant.byIndex, so metadata and state convert back and forth.
 */
package unnamed;

import java.util.List;

public class ChunkCache extends Block {

    /**
     * Shared by every state of this block; createStateDefinition declares it as the only property,
     * and getState, getTile and both metadata methods read it.
     */
    public static NamedEnumMap ENTRY_KEY = NamedEnumMap.of(SharedStrings.strings[466], CacheVariant.class);

    public ChunkCache() {
        super(BlockRegion.PRIMARY);
        setDefaultState(this.getBaseState()
                .withValue(ENTRY_KEY, CacheVariant.DEFAULT));
        setDropType(DropTypes.GENERAL);
    }

    @Override
    public void collectInto(ActionBase source, DropTypes category, List list) {
        // Adds one entry per variant, built from the source, 1 and that variant's index, so every
        // variant is listed.
        for (CacheVariant d : CacheVariant.values()) {
            list.add(new EffectInstance(source, 1, d.getIndex()));
        }
    }

    @Override
    public BlockState getState(int i) {
        return getDefaultState().withValue(ENTRY_KEY, CacheVariant.byIndex(i));
    }

    @Override
    public Tile getTile(BlockState state) {
        return ((CacheVariant) state.getValue(ENTRY_KEY)).toTile();
    }

    @Override
    public int getMeta(BlockState state) {
        return ((CacheVariant) state.getValue(ENTRY_KEY)).getIndex();
    }

    @Override
    public int getDropMeta(BlockState state) {
        // Gives the same value as getMeta, so what drops carries the block's variant index.
        return ((CacheVariant) state.getValue(ENTRY_KEY)).getIndex();
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, ENTRY_KEY);
    }

}
