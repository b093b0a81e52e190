/*
 * A registry entry whose heights grow linearly with its argument and whose name comes from a fixed
 * message entry.
 */
package unnamed;

public class CustomFeature extends RegistryEntry{

    public ModelRenderEvent featureBlock;
    public SlotManager featureState;
    public FeatureConfig featureConfig;
    public Config2 featureRule;
    public DisplayListBatch featureTarget;

    @Override
    public int getMinHeight(int i){
        // Adds 50 to the parent class's getMaxHeight, bypassing this class's own override.
        return super.getMaxHeight(i) + (0x453a & ~0x778c);
    }

    @Override
    public int getMaxHeight(int i){
        // Evaluates to 5 + 20 * (i - 1), so i = 1 gives 5 and i = 3 gives 45.
        return (~0x7eda & 0x1447) + (0x17 & 0x114) * (i - (0x2029 & ~0x27fe));
    }

    @Override
    public int getHeightRange(){
        return 0x5a02 & 0x522;
    }

    public CustomFeature(int i, ResourceLocation boardType, int networkState){
        super(i, boardType, networkState, EntryCategory.DEFAULT);
        this.setUnlocalizedName(MessageStrings.messages[0x637f & ~0x7882]);
    }
}
