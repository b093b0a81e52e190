/*
 * An item that, used on a ConnectingPaneBlock, moves the player's attached entities within range
 * onto a holder entity at that block. It reuses a holder already found there or spawns one.
 */
package unnamed;

import java.util.List;

public class ResultSlotHolder extends ActionBase {
    public HolderLink link;
    public HolderState state;

    // Attaches every nearby entity held by the given player to the holder at pos.
    public static boolean resolve(Player2 slotIn, World4 worldIn, BlockPos pos) {
        TargetSeekingEntity entityevoker = TargetSeekingEntity.findTarget(worldIn, pos);
        boolean flag = false;
        // The half-width works out to 7.0, because 64/3 times 21/64 is 7. The search box therefore
        // spans pos ± 7 on each axis, 14 blocks across.
        double d0 = 21.333333333333332D * 0.328125D;

        for (Player2 entityplayer : worldIn.getEntitiesInBox(Player2.class, new AxisAlignedBB((double) pos.getX() - d0, (double) pos.getY() - d0, (double) pos.getZ() - d0, (double) pos.getX() + d0, (double) pos.getY() + d0, (double) pos.getZ() + d0))) {
            if (entityplayer.isAttached() && entityplayer.getHolder() == slotIn) {
                // The holder is spawned only when the first matching entity is found, so none is
                // created if nothing matches. Later matches reuse it.
                if (entityevoker == null) {
                    entityevoker = TargetSeekingEntity.spawn(worldIn, pos);
                }

                entityplayer.setHolder(entityevoker, true);
                flag = true;
            }
        }

        // True if at least one entity was moved to the holder.
        return flag;
    }

    @Override
    public boolean shouldApply(EffectInstance stack, Player2 player, World4 worldIn, BlockPos pos, Facing hand, float facing, float hitX, float hitY) {
        if (worldIn.getState(pos).getBlock() instanceof ConnectingPaneBlock) {
            // Both sides report success for a fence (ConnectingPaneBlock), but only the server attaches players.
            if (worldIn.isClient) {
                return true;
            } else {

                // The server reports success even when resolve moved nothing.
                resolve(player, worldIn, pos);
                return true;
            }
        } else {
            // Any block other than a ConnectingPaneBlock returns false on both sides.
            return false;
        }
    }

    public ResultSlotHolder() {
        setCategory(DropTypes.TOOLS);
    }
}
