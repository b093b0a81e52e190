package unnamed;

import java.util.List;

/** What a fence does when a player uses it: ties there every mob within 7 blocks that the player leads. */
public class ActivationHandler {

    /** Ties the player's led mobs to a knot on the fence at pos (made when the first is tied); true if any was. */
    public static boolean handleActivation(Player2 player, World4 world, BlockPos pos) {
        TargetSeekingEntity knot = TargetSeekingEntity.findTarget(world, pos);
        boolean tied = false;
        double range = 7.0D;
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        List<Host> mobs = world.getEntities(Host.class, new AxisAlignedBB(x - range, y - range, z - range, x + range, y + range, z + range));
        for (Host mob : mobs) {
            if (mob.isAlive() && mob.getLeashHolder() == player) {
                if (knot == null) {
                    knot = TargetSeekingEntity.spawn(world, pos);
                }
                mob.setLeashHolder(knot);
                tied = true;
            }
        }
        return tied;
    }
}
