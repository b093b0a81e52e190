/*
 * Runs the inherited goal for a Creeper owner only while it can move and is not busy, and sets the
 * owner's aggressive flag and its sit AI's looking flag as the goal starts, ticks and resets.
 * canAttackTarget accepts three kinds of in-world position: a chest whose WidgetOwner block entity
 * has slowDown below 1, a lit furnace, or a bed half other than SECOND_PART.
 */
package unnamed;

public class ControlledGoal extends Inventory3
{
    public Creeper owner;
    public GoalContext context;
    public GoalTracker tracker;
    public GoalTimer timer;
    public GoalPath path;
    public GoalSettings settings;
    public GoalCache cache;
    
    public ControlledGoal(Creeper creature, double speed) {
        super(creature, speed, 0x8);
        this.owner = creature;
    }
    
    @Override
    public boolean shouldExecute() {
        // The owner checks run first, so super.shouldExecute() is only consulted for a movable,
        // idle owner.
        return (this.owner.canMove() && !this.owner.isBusy() && super.shouldExecute()) ? (0x1 != 0) : (0 != 0);
    }
    
    @Override
    public boolean canContinue() {
        return super.canContinue();
    }
    
    @Override
    public void resetTask() {
        super.resetTask();
        this.owner.getAiSit().setLooking(0 != 0);
        // An inactive goal leaves the owner non-aggressive; an active one marks it aggressive
        // unless busy, and a busy owner keeps its current flag.
        if (!this.isActive()) {
            this.owner.setAggressive(0 != 0);
        }
        else if (!this.owner.isBusy()) {
            this.owner.setAggressive(0x1 != 0);
        }
    }
    
    @Override
    public void startExecuting() {
        super.startExecuting();
        this.owner.setAggressive(0 != 0);
    }
    
    @Override
    public void updateTask() {
        super.updateTask();
        this.owner.getAiSit().setLooking(0 != 0);
    }
    
    @Override
    public boolean canAttackTarget(final World4 world, final Vector3 pos) {
        // A position whose east neighbour is outside the world is rejected before any block state
        // is read.
        if (!world.isInWorld(pos.offsetEast())) {
            return 0 != 0;
        }
        final BlockState state = world.getBlockState(pos);
        final Block type = state.getSideType();
        if (type == Blocks.CHEST) {
            final RegisteredType tile = world.getBlockEntity(pos);
            // Any other block entity, or slowDown of 1 or more, falls through to false.
            if (tile instanceof WidgetOwner && ((WidgetOwner)tile).slowDown < 0x1) {
                return 1740428587125889490L != 0L;
            }
        }
        else {
            if (type == Blocks.LIT_FURNACE) {
                return 0xFF8000L != 0L;
            }
            // A bed counts by its foot (not its head half).
            if (type == Blocks.BED && state.getProperty(StateKey.PART) != StateValue.SECOND_PART) {
                return -3539568271232260360L != 0L;
            }
        }
        return 0 != 0;
    }
}
