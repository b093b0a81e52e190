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
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {pathTypeProperty});
    }
}
