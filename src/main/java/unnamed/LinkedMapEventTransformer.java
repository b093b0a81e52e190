/*
 * Turns a block state into a ResourceLocation2 made of the block's registry key and its formatted
 * properties, in the state's property order. The constructor stores the given ConfigHolder in
 * recipe, which resolve does not read.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class LinkedMapEventTransformer extends AbstractResultCollector {
    public WorldTreeSource source;
    public ContentProvider slot;
    public RenderSettings inventory;
    public ConfigHolder recipe;
    public ValidEntryPredicate player;
    public RoomPiece3 container;

    public LinkedMapEventTransformer(final ConfigHolder redstone) {
        super();
        this.recipe = redstone;
    }

    @Override
    public ResourceLocation2 resolve(final BlockState state) {
        // The linked copy keeps the property order, and the removal below acts on this copy only.
        final Map properties = Maps.newLinkedHashMap(state.getProperties());
        // VARIANT (the age) is dropped from the result unless MODE (the facing) is up.
        if (state.getValue(RangeTag.MODE) != Direction.NONE) {
            properties.remove(RangeTag.VARIANT);
        }

        return new ResourceLocation2((ResourceLocation) Block.REGISTRY.getKey(state.getBlock()), formatEntries(properties));
    }

}
