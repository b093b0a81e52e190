/*
 * Applies a paid action for a player against an owner's inventory and a block in a world.
 * isValidTarget requires a positive owner delay, a present stack and enough experience or
 * invulnerability. updateTask then charges the player, consumes inventory slots, resets the delay
 * and may raise the block's level or remove it.
 */
package unnamed;

public class TargetSeekerTask extends PathStep {
    public TargetHost owner;
    public TargetFinder targetFinder;
    public TypeRegistry pathGoal;
    public Navigator navigator;
    public BlockPos targetMemory;
    public World4 timerState;

    @Override
    public boolean isValidTarget(Player2 herp) {
        // Invulnerable players skip the experience check but still need delay above 0.
        return (herp.abilities.invulnerable || herp.experienceLevel >= this.owner.delay) && this.owner.delay > 0 && this.hasStack();
    }

    @Override
    public void updateTask(Player2 herp, EffectInstance world) {
        if (!herp.abilities.invulnerable) {
            // Called with the negated delay, and only for players who are not invulnerable.
            herp.hurt(-this.owner.delay);
        }

        TargetHost.getInventory(this.owner).setStack(0, (EffectInstance)null);
        if (TargetHost.getCount(this.owner) > 0) {
            EffectInstance itemStack = TargetHost.getInventory(this.owner).getStack(1);
            // Slot 1 is reduced by the owner's count, for example 5 minus 3 leaves 2. A count at
            // or below it, such as 3, empties the slot.
            if (itemStack == null || itemStack.count <= TargetHost.getCount(this.owner)) {
                TargetHost.getInventory(this.owner).setStack(1, (EffectInstance)null);
            } else {
                itemStack.count -= TargetHost.getCount(this.owner);
                TargetHost.getInventory(this.owner).setStack(1, itemStack);
            }
        } else {
            TargetHost.getInventory(this.owner).setStack(1, (EffectInstance)null);
        }

        this.owner.delay = 0;
        BlockState iBlockState = this.timerState.getState(this.targetMemory);
        // Only non-invulnerable players on GROUND blocks get a 12% chance to raise the level.
        if (!herp.abilities.invulnerable && !this.timerState.disabled && iBlockState.getBlockSideType() == BlockSideType.GROUND && herp.getRandom().nextFloat() < 0.12F) {
            int i = (Integer) iBlockState.getValue(ShapedBlock.LEVEL_PROPERTY);
            i++;
            // Level 2 becomes 3 and removes the block; lower levels are stored one higher with
            // flag 2.
            if (i > 2) {
                this.timerState.clearTarget(this.targetMemory);
                this.timerState.setBlock(1020, this.targetMemory, 0);
            } else {
                this.timerState.setData(this.targetMemory, iBlockState.withValue(ShapedBlock.LEVEL_PROPERTY, Integer.valueOf(i)), 2);
                this.timerState.setBlock(1021, this.targetMemory, 0);
            }
        } else if (!this.timerState.disabled) {
            this.timerState.setBlock(1021, this.targetMemory, 0);
        }

    }

    @Override
    public boolean acceptsStack(EffectInstance stack) {
        // No stack is ever accepted.
        return false;
    }

    public TargetSeekerTask(TargetHost owner, ChunkData chunkCoords, int minSnowHeight, int minSnowTemp, int maxSnowTemp, World4 worldAccessor, BlockPos cache) {
        super(chunkCoords, minSnowHeight, minSnowTemp, maxSnowTemp);
        this.owner = owner;
        this.timerState = worldAccessor;
        this.targetMemory = cache;
    }
}
