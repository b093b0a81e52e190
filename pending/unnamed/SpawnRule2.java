package unnamed;

public class SpawnRule2 extends CropBlock{

    public EnumSwitchMap6 ruleBlock;
    public LightingSetup ruleState;
    /** The crop's growth stage (CropBlock.AGE) under the name the rabbit's raid goal reads it by. */
    public static IntProperty LEVEL = AGE;

    /**
     * Both states return the same EntryKinds.EMPTY value.
     */
    @Override
    public ActionBase getEmptyState(){
        return EntryKinds.EMPTY;
    }

    @Override
    public ActionBase getSolidState(){
        return EntryKinds.EMPTY;
    }

}
