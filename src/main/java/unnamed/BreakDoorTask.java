/*
 * Places a two-block door when a held stack is used on the top face of a block, and consumes one
 * item from that stack. shouldApply checks the face, the target position, the player's edit
 * permission and the door block's placement rule, in that order. Only when all of them pass does
 * it hand the write to updateDoorNeighbors. That method sets both halves and chooses the hinge,
 * and as a static method it can also be called directly with any block.
 */
package unnamed;

public class BreakDoorTask extends ActionBase
{
    public Block navigator;


    public BreakDoorTask(final Block navigator)
    {
        this.navigator = navigator;
        this.setHandler(DropTypes.REDSTONE);
    }


    @Override
    public boolean shouldApply(final EffectInstance instance, final Player player, final World4 world, Vector3 pos, final Direction face, final float blockHitX, final float blockHitY, final float blockHitZ) {
        // Only the upward face is accepted; any other face returns false before the world is read.
        if (face != Direction.UP) {
            return (0x840 & 0x1512) != 0x0;
        }
        // A replaceable clicked block is overwritten in place; otherwise the door goes one block
        // up, since face is UP here.
        if (!world.getBlockState(pos).getBlock().isReplaceable(world, pos)) {
            pos = pos.offset(face);
        }
        if (!player.canEdit(pos, face, instance)) {
            return (0x1449 & ~0x5ffd) != 0x0;
        }
        if (!this.navigator.canPlaceAt(world, pos)) {
            return (0x1210 & 0x888) != 0x0;
        }
        // Facing comes from the player's yaw. The count drops by exactly 1 and true is returned
        // only after every check has passed.
        updateDoorNeighbors(world, pos, Direction.fromYaw(player.yaw), this.navigator);
        instance.count -= (~0x7ffe & 0x1041);
        return (~0x3a24 & 0x3205) != 0x0;
    }


    // places both halves and picks the hinge side from the neighbouring blocks
    public static void updateDoorNeighbors(final World4 world, final Vector3 pos, final Direction direction, final Block block) {
        // eastSolid and westSolid each count the solid blocks (0 to 2) beside the lower and upper
        // halves, taking the counter-clockwise and clockwise sides respectively.
        final Vector3 vecDoorWest = pos.offset(direction.clockwise());
        final Vector3 vecDoorEast = pos.offset(direction.counterClockwise());
        final int eastSolid = ((world.getBlockState(vecDoorEast).getBlock().isSolid()) ? (0x1109 & ~0x55ce) : (0x1060 & 0x410a)) + ((world.getBlockState(vecDoorEast.up()).getBlock().isSolid()) ? (0x409 & 0x2243) : (0x44ba & 0x1b00));
        final int westSolid = ((world.getBlockState(vecDoorWest).getBlock().isSolid()) ? (0x4061 & 0x903) : (0x2840 & 0x5015)) + ((world.getBlockState(vecDoorWest.up()).getBlock().isSolid()) ? (0x6201 & 0x1049) : (~0x7ebc & 0x7488));
        final boolean eastIsDoor = world.getBlockState(vecDoorEast).getBlock() == block || world.getBlockState(vecDoorEast.up()).getBlock() == block;
        final boolean westIsDoor = world.getBlockState(vecDoorWest).getBlock() == block || world.getBlockState(vecDoorWest.up()).getBlock() == block;
        boolean rightHinge = (0xa85 & ~0x7bfd) != 0x0;
        // The hinge defaults to left and becomes right when only the counter-clockwise side holds
        // this block, or when the clockwise side has more solid blocks; for example, westSolid 2
        // against eastSolid 1 gives a right hinge.
        if ((eastIsDoor && !westIsDoor) || westSolid > eastSolid) {
            rightHinge = ((0x805 & ~0x7ff6) != 0x0);
        }
        final Vector3 above = pos.up();
        final BlockState state = block.getDefaultState().with(DoorBlock.FACING, direction).with(DoorBlock.HINGE, (rightHinge ? DoorHinge.RIGHT : DoorHinge.LEFT));
        // Both halves share facing and hinge and differ only in HALF. Both writes pass flag value
        // 2, and the neighbours of each half are then notified.
        world.setBlockState(pos, state.with(DoorBlock.HALF, BlockHalf.BOTTOM), 0x7432 & ~0x7f75);
        world.setBlockState(above, state.with(DoorBlock.HALF, BlockHalf.TOP), 0x7442 & 0x206);
        world.notifyNeighbors(pos, block);
        world.notifyNeighbors(above, block);
    }
}
