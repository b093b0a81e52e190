/*
 * Builds a tooltip from a block state's layer and biome properties. The layer value is taken from
 * a copied property map and looked up by name, and that name plus a fixed suffix is paired with
 * one of two texts chosen by the biome flag.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class TooltipBuilder extends AbstractResultCollector {
    public EntityState2 sourceSpec;
    public ServerStatusMapper itemKeys;
    public MipmapTexture labelSource;
    public NameAmountPair valueSource;
    public ConfigHolder fieldSource;
    public SafeSoundSystem extraSource;

    public TooltipBuilder(ConfigHolder holder) {
        super();
        this.fieldSource = holder;
    }

    @Override
    public ResourceLocation2 buildTooltip(BlockState interactionState) {
        // Copying first means the removals below change only this map, never the block state's own
        // properties.
        Map<Describable, Comparable<?>> state = Maps.newLinkedHashMap(interactionState.getProperties());
        String layer = BiomeLayerBase.LAYER_KEY.lookup((LayerVariant) state.remove(BiomeLayerBase.LAYER_KEY));
        state.remove(BiomeLayerBase.BIOME_PARAM);
        boolean isBiome = interactionState.get(BiomeLayerBase.BIOME_PARAM);
        String biomeIs = isBiome ? StringTable5.strings[0x3719 & ~0x34d4] : ClientStrings.STRINGS[0x2b8c & 0x318];
        return new ResourceLocation2(layer + SplitPatterns.strings[0x4ac2 & 0x32c7], biomeIs);
    }
}
