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
}
