package unnamed;

/** The sand block, plain or red (VARIANT, kept in metadata bit 0). */
public class SandBlock extends HazardBlock {
    public static NamedEnumMap VARIANT = NamedEnumMap.of("variant", SandType.class);

    public SandBlock() {
        super(Material.SAND);
        this.setDefaultState(this.getDefaultState().withProperty(VARIANT, SandType.SAND));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, VARIANT);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(VARIANT, SandType.values()[meta & 1]);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((SandType) state.getValue(VARIANT)).ordinal();
    }
}
