package unnamed;

public class SpawnRule2 extends CropBlock{

    public EnumSwitchMap6 ruleBlock;
    public LightingSetup ruleState;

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
