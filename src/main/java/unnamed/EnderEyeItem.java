package unnamed;

/**
 * An item of the item list: ActionBase registers it and sets its title as for its other items.
 * The eye of ender: put into an end portal frame (GlowLayer) with none, it lights it, and a ring of
 * twelve lit frames opens the end portal in the 3x3 within; thrown, it flies (SteeringAgent) toward
 * the nearest stronghold. Each is used up.
 */
public class EnderEyeItem extends ActionBase {
    @Override
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() != Blocks.END_PORTAL_FRAME || (Boolean) state.getValue(GlowLayer.GLOW_KEY)) {
            return false;
        } else if (world.isRemote) {
            return true;
        }
        world.setBlockState(pos, state.with(GlowLayer.GLOW_KEY, true), 2);
        if (!player.abilities.isCreativeMode) {
            --stack.count;
        }
        // the frame stands in a side of a ring whose middle is within two blocks of it
        for (int m = 0; m < 25; ++m) {
            BlockPos middle = pos.add(m % 5 - 2, 0, m / 5 - 2);
            boolean ring = true;
            for (int i = -1; i <= 1; ++i) {
                for (BlockPos frame : new BlockPos[] {middle.add(i, 0, -2), middle.add(i, 0, 2), middle.add(-2, 0, i), middle.add(2, 0, i)}) {
                    BlockState each = world.getBlockState(frame);
                    ring &= each.getBlock() == Blocks.END_PORTAL_FRAME && (Boolean) each.getValue(GlowLayer.GLOW_KEY);
                }
            }
            for (int i = 0; ring && i < 9; ++i) {
                world.setBlockState(middle.add(i % 3 - 1, 0, i / 3 - 1), Blocks.END_PORTAL.getDefaultState(), 2);
            }
        }
        return true;
    }

    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        BlockPos stronghold = world instanceof Level3 level && level.generator != null ? level.generator.locate(world, StringTable5.strings[245], new BlockPos(player)) : null;
        if (stronghold != null) {
            SteeringAgent eye = new SteeringAgent(world, player.posX, player.posY + player.getEyeHeight() - 0.1D, player.posZ);
            eye.steerTo(stronghold);
            world.spawnEntity(eye);
            if (!player.abilities.isCreativeMode) {
                --stack.count;
            }
        }
        return stack;
    }
}
