/*
 * A vine-material block with a fixed box, a shears branch in its attack handling, and constant
 * answers to its other checks.
 */
package unnamed;

import java.util.Random;

public class DeadBushBlock extends GrassBlock {

    public LogHelper jumpControl;
    public SegmentedBodyModel navigator;
    public FileListScreen targetSelector;
    public IntFieldComparator lookControl;
    public CaseInsensitiveMap moveControl;
    public Brain brain;

    public DeadBushBlock() {
        super(Material.VINE);
        // c is 0.4, so the box below spans 0.1 to 0.9 on both horizontal axes and 0 to 0.8 in
        // height.
        float c = 1.7884616F * 0.22365591F;
        this.setBox(1.3787879F * 0.36263737F - c, 0.0F, 0.1923077F * 2.6F - c, 1.35F * 0.37037036F + c, 1.4F * 0.5714286F, 0.057471264F * 8.7F + c);
    }

    @Override
    public Tile getDefaultBehavior(BlockState source) {
        return Tile.tile29;
    }

    @Override
    public boolean isSpecialBlock(World4 world, Vector3 pos) {
        // Evaluates to true for every world and position.
        return (~0x677e & 0x203) != 0;
    }

    @Override
    public ActionBase createSpawnData(BlockState source, Random random, int luck) {
        return null;
    }

    @Override
    public boolean isSameBlock(Block block) {
        if (block == BlockSideType.FIRST || block == BlockSideType.SECOND || block == BlockSideType.THIRD || block == BlockSideType.FOURTH) {
            // True only for the four listed side types; every other block gives false.
            return (0x2b01 & 1) != 0;
        }
        return (0x410 & ~0x3dbc) != 0;
    }

    @Override
    public void updateAttack(World4 world, Player2 connection, Vector3 pos, BlockState source, RegisteredType entry) {
        // Server side only, and only when the player holds shears; getEntry is null-checked before
        // getKind is read.
        if (!world.isRemote && connection.getEntry() != null && connection.getEntry().getKind() == Items.SHEARS) {
            connection.addStat(EntryRegistry.entriesA[Block.getBlockIdFor(this)]);
            spawnEffect(world, pos, new EffectInstance(BlockSideType.DEFAULT, 0x459 & 0x1083, 0x1262 & 0x18c));
        } else {
            super.updateAttack(world, connection, pos, source, entry);
        }
    }
}
