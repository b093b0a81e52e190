/*
 * Log-material block whose state holds one enum property, VARIANT, of type CacheVariant. Each
 * variant's index serves as the drop meta and as the stored integer through readInt. valueAt maps
 * an index back to a state with CacheVariant.byIndex. The map colour comes from the variant's
 * toTile. getSubBlocks lists one stack for each variant, in declaration order.
 */
package unnamed;

import java.util.List;

public class VariantBlock extends Block {

    /**
     * Enum property built from a name in the shared string table and the CacheVariant class.
     */
    public static NamedEnumMap VARIANT = NamedEnumMap.of(StringHolder.STRINGS[466], CacheVariant.class);
    /** VARIANT under the name the variant resolver reads. */
    public static NamedEnumMap variantKey = VARIANT;

    @Override
    public int getDropMeta(BlockState state) {
        // The drop carries the same index as readInt, so a dropped block keeps its variant.
        return ((CacheVariant) state.get(VARIANT)).getIndex();
    }

    @Override
    public StateDefinition getPredicate() {
        StateProperty[] properties = new StateProperty[1];
        properties[0] = VARIANT;
        return new StateDefinition(this, properties);
    }

    @Override
    public Tile getMapColor(BlockState state) {
        return ((CacheVariant) state.get(VARIANT)).toTile();
    }

    public VariantBlock() {
        super(Material.LOG);
        // Blocks start with CacheVariant.DEFAULT.
        setDefaultState(stateDefinition.getBaseState().withProperty(VARIANT, CacheVariant.DEFAULT));
    }

    @Override
    public void getSubBlocks(ActionBase item, CreativeTab tab, List list) {
        // one stack per variant, using the variant's meta value
        CacheVariant[] variants = CacheVariant.values();
        int length = variants.length;
        for (int i = 0; i < length; i++) {
            CacheVariant variant = variants[i];
            // Each stack has a count of 1.
            list.add(new EffectInstance(item, 1, variant.getIndex()));
        }
    }

    @Override
    public BlockState valueAt(int index) {
        // This undoes readInt whenever byIndex(getIndex()) returns the same variant.
        return getDefaultState().withProperty(VARIANT, CacheVariant.byIndex(index));
    }

    @Override
    public int readInt(BlockState state) {
        return ((CacheVariant) state.get(VARIANT)).getIndex();
    }
}
