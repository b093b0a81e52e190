package unnamed;

/** The armor stand item; registerAll sets its stack size. Used on a block's top or side, it stands a stand (EntityState4) in the block beside that face, turned to the player, and one is used up. */
public class ArmorStandItem extends ActionBase {
    @Override
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        BlockPos above = pos.offset(side);
        if (side == Direction.DOWN || world.isRemote || !world.isAirBlock(above)) {
            return false;
        }
        EntityState4 stand = new EntityState4(world);
        stand.setLocationAndAngles(above.getX() + 0.5D, above.getY(), above.getZ() + 0.5D, Math.round((player.rotationYaw + 180.0F) / 45.0F) * 45.0F, 0.0F);
        world.spawnEntity(stand);
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        return true;
    }
}
