package unnamed;

/**
 * The dirt block: its variant (DirtType) is the property SoilBlock.VARIANT, under the names the
 * podzol textures, the hoe, the grass and the mycelium read it by.
 */
public class PathTypeDefinition extends Block {
    public static NamedEnumMap pathTypeProperty = SoilBlock.VARIANT;
    public static NamedEnumMap FEATURE_KEY = SoilBlock.VARIANT;

    public PathTypeDefinition() {
        super(Material.GROUND);
        this.setDefaultState(this.stateDefinition.getBaseState().with(pathTypeProperty, DirtType.DIRT));
    }

    /** The kind is the metadata (dirt, coarse dirt, podzol), as the item's damage places it. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(pathTypeProperty, DirtType.values()[meta < DirtType.values().length ? meta : 0]);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((DirtType) state.get(pathTypeProperty)).getIndex();
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {pathTypeProperty});
    }
}
