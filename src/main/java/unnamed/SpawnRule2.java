package unnamed;

public class SpawnRule2 extends CropBlock{

    public EnumSwitchMap6 ruleBlock;
    public LightingSetup ruleState;
    /** The crop's growth stage (CropBlock.AGE) under the name the rabbit's raid goal reads it by. */
    public static IntProperty LEVEL = AGE;

    /**
     * The seed and the crop are both the carrot.
     */
    @Override
    public ActionBase getEmptyState(){
        return Items.CARROT;
    }

    @Override
    public ActionBase getSolidState(){
        return Items.CARROT;
    }

}
