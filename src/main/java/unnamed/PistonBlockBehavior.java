/*
 * Item behaviour that casts a 5-block ray from the player's eyes, liquids included. If the hit's
 * holder is TickCounter.DEFAULT_SCOPE, the player may place at the hit position and may enter the
 * neighbouring cell along the hit's offset, it may place the decoder's default state in the block
 * east of the hit. filter returns the instance it was given on every path. getCost gives the light
 * level of the state that the decoder builds from the instance's metadata.
 */
package unnamed;

public class PistonBlockBehavior extends FilteredNameFormatter {
    @Override
    public int getCost(EffectInstance effectInstance_, int lvl) {
        return StringTable3.decoder.getLightAt(StringTable3.decoder.getStateFromMeta(effectInstance_.getMetadata()));
    }

    /** The block the player looks at within 5 blocks, liquids included when asked; null when none. */
    public RenderContext findContext(World4 world, Player2 player, boolean useLiquids) {
        Vector32 start = new Vector32(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        // Example with rotationYaw 0 and pitch 0: yaw becomes -pi and horizontal becomes -1. The
        // end offset is then (0, 0, 5), which is 5 blocks along +z.
        double yaw = Math.toRadians(-player.rotationYaw) - Math.PI;
        double pitch = Math.toRadians(-player.rotationPitch);
        double horizontal = -Math.cos(pitch);
        Vector32 end = start.offset(Math.sin(yaw) * horizontal * 5.0D, Math.sin(pitch) * 5.0D, Math.cos(yaw) * horizontal * 5.0D);
        // The argument after useLiquids always gets the opposite value.
        return world.rayTraceBlocks(start, end, useLiquids, !useLiquids, false);
    }

    @Override
    public EffectInstance filter(EffectInstance effectInstance_, World4 world, Player2 player) {
        RenderContext ray = this.findContext(world, player, true);
        if(ray == null) {
            return effectInstance_;
        }
        if(ray.holder != TickCounter.DEFAULT_SCOPE) {
            return effectInstance_;
        }
        Vector3 pos = ray.getPosition();
        if(!world.canPlace(player, pos)) {
            return effectInstance_;
        }

        // The entry check uses the step along the hit's offset, while the placement goes east of
        // the hit.
        Vector3 newPos = pos.step(ray.offset);
        if(!player.canEnter(newPos, ray.offset, effectInstance_)) {
            return effectInstance_;
        }

        Vector3 newPos2 = pos.offsetEast();
        BlockState state = world.getBlockState(pos);
        // Acts only on a WATER-material block whose age property is 0, and only if the block east
        // of it is air.
        if(state.getBlock().getMaterial() == Material.WATER
            && ((Integer) state.getProperty(AbstractFireBlock.ageProperty)).intValue() == 0) {
            if(world.isAir(newPos2)) {
                world.setBlock(newPos2, StringTable3.decoder.getDefaultState());
                // The stack count drops by one only when the player's settings are not enabled.
                if(!player.settings.enabled) {
                    effectInstance_.count -= 1;
                }
                player.sendEntry(EntryRegistry.entriesD[ActionBase.getId(this)]);
            }
        }
        return effectInstance_;
    }

    public PistonBlockBehavior(Block abstractEffect) {
        super(abstractEffect, false);
    }
}
