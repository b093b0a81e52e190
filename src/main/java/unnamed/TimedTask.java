/*
 * Drives a timed action for a Sheep: onRelease sets a cooldown, attaches the mob to its world and
 * stops its navigation, and onUpdate then counts the cooldown down each tick. On the tick the
 * counter equals its trigger value, the block at the mob's position is tested against
 * targetFilter, or failing that the block above is tested for BLOCKED. Either match may change the
 * world when a world flag allows it, and then finishes the mob's action. isReady combines a random
 * gate with the same two block tests.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class TimedTask extends AbstractLevelTask {
    public Sheep mob;
    public int cooldown;
    public static Predicate targetFilter;
    public Navigator navigator;
    public PathFinder pathfinder;
    /**
     * Read from the mob once in the constructor, so a later change to mob.world is not seen here.
     */
    public World4 memory;

    static {
        // Built once for the class; it matches block states of BlockSideType.ANY whose
        // PlainsBiome.itemKey property equals ItemType.TYPE_A, and both onUpdate and isReady use
        // it.
        TimedTask.targetFilter = PredicateBuilder.where(BlockSideType.ANY)
                .and(PlainsBiome.itemKey, Predicates.equalTo(ItemType.TYPE_A));
    }

    public TimedTask(final Sheep mob) {
        super();
        this.mob = mob;
        this.memory = mob.world;
        this.setLevel(0x5107 & 0x887);
    }

    @Override
    public void onUpdate() {
        // counts down by one per tick, never below zero, and acts once at the trigger value
        this.cooldown = Math.max(~0x3f73 & 0, this.cooldown - (0x4041 & ~0x7fde));
        if (this.cooldown == (0x4004 & 0x29a4)) {
            BlockPos blockPos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);
            if (TimedTask.targetFilter.apply(this.memory.getBlockAt(blockPos))) {
                // finishAction is reached whether or not this flag allows the edit, so a disabled
                // flag still ends the action without touching the block.
                if (this.memory.getFlags().has(ClientStrings.STRINGS[0xbb7 & 0x24af])) {
                    this.memory.applyState(blockPos, ((0x4e20 & 0x3012) != 0x0));
                }
                this.mob.finishAction();
            } else {
                BlockPos upperPos = blockPos.offsetUp();
                // When the position fails targetFilter and the block above is not BLOCKED, nothing
                // changes and the action is not finished on this tick.
                if (this.memory.getBlockAt(upperPos).getSideType() == BlockSideType.BLOCKED) {
                    if (this.memory.getFlags().has(ClientStrings.STRINGS[0xf7 & 0x12af])) {
                        this.memory.setBlock(0x27d1 & ~0x3826, upperPos, Block.ofSide(BlockSideType.BLOCKED));
                        this.memory.updateBlock(upperPos, BlockSideType.DIRT.defaultState(), 0x1012 & 0xd03);
                    }
                    this.mob.finishAction();
                }
            }
        }
    }

    @Override
    public void onReset() {
        this.cooldown = 0x4288 & ~0x7aeb;
    }

    @Override
    public void onRelease() {
        this.cooldown = 0xea9 & 0x103c;
        this.memory.attach(this.mob, (byte)(0x40a & 0x2a4a));
        this.mob.getNavigation().stop();
    }

    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public boolean isVisible() {
        return (this.cooldown > 0) ? ((0x7881 & 0x47) != 0x0) : ((0xc4 & 0x412) != 0x0);
    }

    @Override
    public boolean isReady() {
        // random gate: 1 in 50 when on ground, otherwise 1 in 1000
        if (this.mob.getRandom().nextInt(this.mob.isOnGround() ? (0x7132 & 0x3a) : (0x5bee & ~0x7c17)) != 0) {
            return (~0x7dff & 0x833) != 0x0;
        }
        BlockPos blockPos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);
        return (TimedTask.targetFilter.apply(this.memory.getBlockAt(blockPos)) ? ((0xcc1 & 0x6003) != 0x0)
                : ((this.memory.getBlockAt(blockPos.offsetUp()).getSideType() == BlockSideType.BLOCKED) ? ((0x3c01 & 0x281) != 0x0) : ((0x46a0 & 0x2004) != 0x0)));
    }
}
