package unnamed;

/**
 * Base of the leaf blocks. enabledKey says whether the leaves may decay at all (placed leaves do
 * not); flagKey marks leaves whose decay is still to be checked. Tree generators clear the flag
 * under its other two names.
 */
public abstract class Biome2 extends Block {
    public static BooleanProperty enabledKey = BooleanProperty.create("decayable");
    public static BooleanProperty flagKey = BooleanProperty.create("check_decay");
    public static BooleanProperty ENABLED = flagKey;
    public static BooleanProperty fogEnabled = flagKey;

    public Biome2() {
        super(Material.LEAVES);
    }

    /** The state's metadata, under the name the leaf kinds pack their variant and decay bits by. */
    @Override
    public int getMetaFromState(BlockState state) {
        return this.getFlags(state);
    }

    public int getFlags(BlockState state) {
        return super.getMetaFromState(state);
    }
}
