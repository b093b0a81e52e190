package unnamed;

/**
 * The mob whose attack goal (CreatureTargetGoal) reaches further for wider targets; the files
 * only hand it on as the goal's creature and keep it in a field.
 */
public class Navigation extends TameableEntity {

    public Navigation(World4 world) {
        super(world);
    }
}
