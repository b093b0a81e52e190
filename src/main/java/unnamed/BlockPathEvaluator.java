/*
 * Describes a tool whose speed and harvest checks depend on a block's material and on the harvest
 * level of its tier. The static initializer fills PASSABLE_BLOCKS before any instance exists, and
 * the constructor hands that set, the tier and a fixed 2.0F to WeaponAttributes. getSpeed gives
 * attackDamage for rock, iron and anvil materials and defers to the parent for anything else.
 * canMove checks a list of specific blocks against the harvest level of this.source before falling
 * back to a per-material answer.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

public class BlockPathEvaluator extends WeaponAttributes {
    /**
     * Shared by every instance and filled once in the static block; it is raw-typed, so its
     * elements are only known to be Block from the way the static block fills it.
     */
    public static Set PASSABLE_BLOCKS;
    public SpawnGroup spawnGroup;
    public EventForwarder2 getEyeHeight;
    public HelpCommand helpCommand;
    public ValueView valueView;
    public StyleConfig styleConfig;
    public RenderRegistry renderRegistry;
    public UuidKeyedRegistry2 uuidRegistry;

    /**
     * PASSABLE_BLOCKS is already populated here, because class static initialization finishes
     * before the first constructor call.
     */
    public BlockPathEvaluator(ToolTier tier) {
        super(2.0F, tier, PASSABLE_BLOCKS);
    }

    @Override
    public float getSpeed(final EffectInstance item, final Block block) {
        // Materials are compared by identity, so only those three exact constants take the
        // attackDamage path; every other material goes to super.getSpeed.
        return (block.getMaterial() == Material.IRON || block.getMaterial() == Material.ANVIL || block.getMaterial() == Material.ROCK) ? this.attackDamage : super.getSpeed(item, block);
    }

    @Override
    public boolean canMove(final Block blockState) {
        // Blocks below need a minimum level before they can be harvested
        if (blockState == BlockSideType.PASSABLE_0) {
            // PASSABLE_0 alone uses an equality test instead of a lower bound, so a harvest level
            // above that value gets the same answer as one below it.
            return this.source.getHarvestLevel() == (0x441b & 0x3027) ? (~0x7ddc & 0x811) != 0 : (~0x6fbf & 0x4809) != 0;
        }
        // Each pair below shares one threshold and one pair of results; blocks are matched by
        // reference, and no block appears in two branches, so the order of these checks does not
        // change any result.
        if (blockState == BlockSideType.PASSABLE_5 || blockState == BlockSideType.PASSABLE_6) {
            return this.source.getHarvestLevel() >= (0x4a02 & ~0x5edd) ? (0x125 & ~0x75fe) != 0 : (0x1088 & 0x204) != 0;
        }
        if (blockState == BlockSideType.PASSABLE_26 || blockState == BlockSideType.PASSABLE_27) {
            return this.source.getHarvestLevel() >= (~0x3e29 & 0x803) ? (0x1015 & 0x181) != 0 : (~0x7fbf & 0x6181) != 0;
        }
        if (blockState == BlockSideType.PASSABLE_9 || blockState == BlockSideType.PASSABLE_10) {
            return this.source.getHarvestLevel() >= (~0x4d3d & 0x4c22) ? (0x401 & ~0x7f5e) != 0 : (~0x7f67 & 0x800) != 0;
        }
        if (blockState == BlockSideType.PASSABLE_12 || blockState == BlockSideType.PASSABLE_13) {
            return this.source.getHarvestLevel() >= (0x21 & ~0x7fbe) ? (0x2c15 & 0x109) != 0 : (0x828 & 0x242) != 0;
        }
        if (blockState == BlockSideType.PASSABLE_14 || blockState == BlockSideType.PASSABLE_15) {
            return this.source.getHarvestLevel() >= (~0x1dde & 0x90b) ? (0xd1 & 0x182d) != 0 : (0x3020 & ~0x7f7b) != 0;
        }
        if (blockState == BlockSideType.PASSABLE_21 || blockState == BlockSideType.PASSABLE_16) {
            return this.source.getHarvestLevel() >= (~0x1ecd & 0x40e) ? (~0x12de & 0x85) != 0 : (0x4408 & 0x3a00) != 0;
        }
        // Blocks not named above fall through to a material test, again by identity, where rock,
        // iron, anvil and every other material each map to a fixed result that ignores the harvest
        // level.
        return (blockState.getMaterial() == Material.ROCK) ? (~0x4efe & 0x4209) != 0 : ((blockState.getMaterial() == Material.IRON) ? (0x63 & 0x1409) != 0 : ((blockState.getMaterial() == Material.ANVIL) ? (~0x33fe & 0x81) != 0 : (0x107 & ~0x7bd7) != 0));
    }

    static {
        // The blocks are gathered in an array so that Sets.newHashSet can build the set in one
        // call; a duplicate entry would collapse to a single element.
        final Block[] array = new Block[~0x7b24 & 0x2819];
        array[5 & ~0x4337] = BlockSideType.PASSABLE_1;
        array[~0x5ff8 & 0x4ec1] = BlockSideType.PASSABLE_2;
        array[0x1222 & 0xc03] = BlockSideType.PASSABLE_3;
        array[0x281b & 0x483] = BlockSideType.PASSABLE_4;
        array[0x401c & ~0x6d19] = BlockSideType.PASSABLE_5;
        array[~0x77fa & 0x1315] = BlockSideType.PASSABLE_6;
        array[0x5046 & 0x2006] = BlockSideType.PASSABLE_7;
        array[0x410f & 0x637] = BlockSideType.PASSABLE_8;
        array[0x444a & 0x89] = BlockSideType.PASSABLE_9;
        array[0x100b & 0x4659] = BlockSideType.PASSABLE_10;
        array[~0x1be5 & 0x120f] = BlockSideType.PASSABLE_11;
        array[0x212f & ~0x33f4] = BlockSideType.PASSABLE_12;
        array[0xc & 0x117e] = BlockSideType.PASSABLE_13;
        array[~0x5f60 & 0x1c4d] = BlockSideType.PASSABLE_14;
        array[0x450e & 0x2a2e] = BlockSideType.PASSABLE_15;
        array[0x502f & ~0x7f70] = BlockSideType.PASSABLE_16;
        array[~0x2b69 & 0x2810] = BlockSideType.PASSABLE_17;
        array[0x6015 & ~0x6f26] = BlockSideType.PASSABLE_18;
        array[0xa1b & 0x6052] = BlockSideType.PASSABLE_19;
        array[~0x638c & 0x13] = BlockSideType.PASSABLE_20;
        array[~0x29ab & 0x34] = BlockSideType.PASSABLE_21;
        array[0x1015 & 0x9f5] = BlockSideType.PASSABLE_22;
        array[0x3817 & 0x59e] = BlockSideType.PASSABLE_23;
        array[0x157 & ~0x7f40] = BlockSideType.PASSABLE_24;
        array[0x5d & 0x4018] = BlockSideType.PASSABLE_25;
        // Assigned only after every slot is written, so the set reflects the finished array.
        BlockPathEvaluator.PASSABLE_BLOCKS = Sets.newHashSet(array);
    }
}
