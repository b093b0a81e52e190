/*
 * A tool-speed rule built from a fixed set of nine blocks, created once in the static block, and a
 * constant of about 3.0 (0.46052632 × 6.5142856), both passed to the parent constructor. getSpeed
 * keeps the inherited calculation except for blocks in three effect categories, where it returns
 * attackDamage instead.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

public class NodeCostFunction extends WeaponAttributes {

    public static Set blockedTypes;
    public EventSourceBase graph;
    public SpriteRenderer3 context;

    static {
        // The length and indices evaluate to 9 and 0 to 8, so each slot gets one block; the
        // HashSet drops any block that appears twice.
        Block[] sideArray = new Block[~0x66f4 & 0x2269];
        sideArray[~0x35ed & 0x2060] = BlockSideType.side36;
        sideArray[0x4321 & ~0x7bfe] = BlockSideType.side16;
        sideArray[~0x5f55 & 0x1103] = BlockSideType.side37;
        sideArray[0x47 & 0xc13] = BlockSideType.side38;
        sideArray[0x83d & 0x4046] = BlockSideType.side6;
        sideArray[0x1425 & 0x84d] = BlockSideType.side39;
        sideArray[0x106 & ~0x71e1] = BlockSideType.side40;
        sideArray[~0x4ed8 & 0x97] = BlockSideType.side41;
        sideArray[0x1088 & 0x2848] = BlockSideType.side35;

        blockedTypes = Sets.newHashSet(sideArray);
    }

    public NodeCostFunction(ToolTier graph) {
        super(0.46052632F * 6.5142856F, graph, blockedTypes);
    }

    @Override
    public float getSpeed(EffectInstance node, Block block) {
        return block.getEffectCategory() != BaseRegion.typeOne &&
                block.getEffectCategory() != BaseRegion.typeTwo &&
                block.getEffectCategory() != BaseRegion.typeThree
                ? super.getSpeed(node, block) : attackDamage;
    }
}
