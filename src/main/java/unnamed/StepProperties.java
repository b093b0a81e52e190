package unnamed;

/** The vine block: a flag for each side it hangs on, which the vine scatterer (PathWalkTask) sets from the side it found. */
public class StepProperties extends Block {
    public static BooleanProperty CAN_WALK = BooleanProperty.create("walk");
    public static BooleanProperty CAN_JUMP = BooleanProperty.create("jump");
    public static BooleanProperty CAN_CLIMB = BooleanProperty.create("climb");
    public static BooleanProperty CAN_SWIM = BooleanProperty.create("swim");

    public StepProperties() {
        super(Material.VINE);
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {CAN_WALK, CAN_JUMP, CAN_CLIMB, CAN_SWIM});
    }
}
