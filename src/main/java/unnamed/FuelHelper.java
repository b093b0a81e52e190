package unnamed;

/**
 * Which stacks a furnace burns, by item id: wooden blocks, saplings, wooden slabs, the block of coal,
 * sticks, coal, wooden tools, blaze rods and lava buckets.
 */
public class FuelHelper {
    public static boolean isFuel(EffectInstance stack) {
        if (stack == null || stack.getAction() == null) {
            return false;
        }
        int id = ActionBase.getId(stack.getAction());
        // Sapling, wooden slab, block of coal.
        if (id == 6 || id == 126 || id == 173) {
            return true;
        }
        if (id < 256) {
            Block block = Block.getBlockById(id);
            return block != null && block.getMaterial() == Material.LOG;
        }
        switch (id) {
            case 263: // coal
            case 268: // wooden sword
            case 269: // wooden shovel
            case 270: // wooden pickaxe
            case 271: // wooden axe
            case 280: // stick
            case 290: // wooden hoe
            case 327: // lava bucket
            case 369: // blaze rod
                return true;
            default:
                return false;
        }
    }

    /** Ticks a fuel stack burns for in the furnace (BlockTemplate); 0 for what does not burn. */
    public static int getBurnTime(EffectInstance stack) {
        if (!isFuel(stack)) {
            return 0;
        }
        switch (ActionBase.getId(stack.getAction())) {
            case 6: return 100; // sapling
            case 126: return 150; // wooden slab
            case 173: return 16000; // block of coal
            case 263: return 1600; // coal
            case 280: return 100; // stick
            case 327: return 20000; // lava bucket
            case 369: return 2400; // blaze rod
            case 268: case 269: case 270: case 271: case 290: return 200; // wooden tools
            default: return 300; // wooden blocks
        }
    }
}
