package unnamed;

/** An item that places a hanging entity (a painting or an item frame) of its class on a wall. */
public class HangingItem extends ActionBase {
    public Class hangingClass;

    public HangingItem(Class hangingClass) {
        this.hangingClass = hangingClass;
    }

    /**
     * Used on a wall's face (not a floor or a ceiling), it hangs its entity from that face, in the
     * block in front of it, and one of the stack is used up.
     */
    @Override
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        if (side == Direction.DOWN || side == Direction.UP || world.isRemote) {
            return false;
        }
        BlockPos front = pos.offset(side);
        Mob hanging;
        try {
            hanging = (Mob) this.hangingClass.getConstructor(World.class, BlockPos.class, Direction.class).newInstance(world, front, side);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        hanging.setLocation(front.getX() + 0.5D, front.getY() + 0.5D, front.getZ() + 0.5D);
        if (!hanging.isValid()) {
            return false;
        }
        world.spawnEntity(hanging);
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        return true;
    }
}
