package unnamed;

import com.mojang.authlib.GameProfile;

/** The mob head item; its kinds are told apart by the stack's damage. */
public class SkullItem extends ActionBase {
    public SkullItem() {
        this.setHasVariants(true);
    }

    /**
     * Used on a block's top or side, it puts its skull of the stack's kind in the block beside that face
     * (on a top turned to the player), a player's head with the owner its tag names (SkullOwner, a
     * profile or a name), and one is used up; a wither skeleton skull that ends the
     * wither's shape makes the wither (the skull block's check).
     */
    @Override
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        BlockPos at = pos.offset(side);
        if (side == Direction.DOWN || !world.getBlockState(at).getBlock().isReplaceable()) {
            return false;
        }
        if (!world.isRemote) {
            world.setBlockState(at, Blocks.SKULL.getDefaultState().withProperty(ParticleEffectSpawner.blockTypeProperty, side), 3);
            SkullEntry skull = (SkullEntry) world.getBlockEntity(at);
            CompoundTag tag = stack.hasTag() ? stack.getTag() : new CompoundTag();
            if (stack.getMetadata() != 3) {
                skull.setOwner(stack.getMetadata());
            } else if (tag.hasKey("SkullOwner", 10)) {
                skull.setOwner(ProfileNbt.readProfile(tag.getCompound("SkullOwner")));
            } else {
                skull.setOwner(tag.getString("SkullOwner").isEmpty() ? null : new GameProfile(null, tag.getString("SkullOwner")));
            }
            skull.setRotation(side == Direction.UP ? MathUtils.floorDouble(player.rotationYaw * 16.0F / 360.0F + 0.5D) & 15 : 0);
            Blocks.SKULL.update(world, at, skull);
            stack.count -= player.abilities.isCreativeMode ? 0 : 1;
        }
        return true;
    }
}
