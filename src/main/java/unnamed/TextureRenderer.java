/*
 * Block drawn as a regular model, built with the default region and a stone placeholder drop type.
 */
package unnamed;

public class TextureRenderer extends Block {
    public ErrorReport model;
    public KeyValueEntry keyValue;
    public RenderDelegate delegate;
    public BooleanProperty flag;
    public EffectRegistry registry;

    @Override
    public RenderShape getRenderType(BlockState state) {
        return RenderShape.MODEL;
    }

    public TextureRenderer() {
        super(BaseRegion.DEFAULT);
        setDropType(DropTypes.STONE_PLACEHOLDER);
    }

}
