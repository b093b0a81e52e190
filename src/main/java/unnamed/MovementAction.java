/*
 * Runs one placement from a stack of effects. It picks the target position, checks the player, the
 * count and the world, and sets the block. If the block really landed, it runs the placement
 * hooks, spawns a particle at the block's centre and takes one from the count.
 */
package unnamed;

public class MovementAction extends ActionBase {
    public ActionController controller;
    public PlainsBiome biome;
    public Block block;

    public MovementAction (Block block) {
        this.block = block;
    }

    @Override
    public boolean shouldApply (EffectInstance effect, Player2 player, World4 world, Vector3 pos, BiomeFilter dir, float f0, float f1, float f2) {
        BlockState state = world.getState(pos);
        Block clicked = state.getBlock();
        // a thin step is replaced in place instead of placing next to it
        if (clicked == BlockSideType.STEP && (Integer) state.getValue(BlockProperty.AGE) < 1){
            // A step whose AGE is 0 is replaced where it stands, so the direction is forced to UP
            // and pos is kept.
            dir = BiomeFilter.UP;
        } else if (!clicked.canPass(world, pos))
            pos = pos.offset(dir);
        if (!player.tryMove(pos, dir, effect))
            return false;
        // An empty count fails here, before the world is changed.
        if (effect.count == 0)
            return false;
        if (!world.moveEntity(block, pos, false, dir, (Entity2) null, effect))
            return false;
        if (!world.setBlock(pos, block.shouldApply(world, pos, dir, f0, f1, f2, 0, player), 3))
            return false;
        BlockState placed = world.getState(pos);
        // The hooks run only if the block read back at pos is this one, since setBlock may have
        // left a different state.
        if (placed.getBlock() == block) {
            AbstractItemFormatter.format(world, player, pos, effect);
            placed.getBlock().applyEffect(world, pos, placed, player, effect);
        }
        // Adding 0.5 centres the particle, so a block at x=10 gives 10.5.
        world.spawnParticle(pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F, block.scratchVector.getPosition(), (block.scratchVector.getHeight() + 1.0F) / 2.0F, block.scratchVector.getDepth() * 0.8F);
        effect.count -= 1;
        return true;
    }
}
