package unnamed;

/**
 * A shaped crafting recipe: a width by height pattern of required stacks (null for an empty cell)
 * and the stack it makes. The pattern matches anywhere in the crafting grid, as it is or mirrored
 * left to right; every grid cell outside it must be empty. A required damage of 32767 matches any
 * damage. Subclasses override the match and the result under their own names (canPlaceAt,
 * locate); each default here calls the next.
 */
public class TileGrid3 implements NodeSearchStrategy {

    public int width;
    public int height;
    public EffectInstance[] items;
    public EffectInstance output;

    public TileGrid3(int width, int height, EffectInstance[] items, EffectInstance output) {
        this.width = width;
        this.height = height;
        this.items = items;
        this.output = output;
    }

    @Override
    public EffectInstance rootNode() {
        return this.output;
    }

    @Override
    public int nodeCount() {
        return this.width * this.height;
    }

    @Override
    public boolean isReachable(CachedArray grid, World4 world) {
        return this.canPlaceAt(grid, world);
    }

    /** Whether the grid holds the pattern at some place, as it is or mirrored. */
    public boolean canPlaceAt(CachedArray grid, World4 world) {
        for (int left = 0; left <= grid.getWidth() - this.width; ++left) {
            for (int top = 0; top <= grid.getHeight() - this.height; ++top) {
                if (this.matchesAt(grid, left, top, false) || this.matchesAt(grid, left, top, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean matchesAt(CachedArray grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < grid.getWidth(); ++x) {
            for (int y = 0; y < grid.getHeight(); ++y) {
                int px = x - left;
                int py = y - top;
                EffectInstance required = null;
                if (px >= 0 && py >= 0 && px < this.width && py < this.height) {
                    required = this.items[(mirrored ? this.width - px - 1 : px) + py * this.width];
                }
                EffectInstance stack = grid.getSlotAt(x, y);
                if (stack == null || required == null) {
                    if (stack != required) {
                        return false;
                    }
                } else if (stack.getType() != required.getType() || required.getDamage() != 32767 && required.getDamage() != stack.getDamage()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public EffectInstance findNode(CachedArray grid) {
        return this.locate(grid);
    }

    /** The stack the recipe makes from the grid: a copy of its output. */
    public EffectInstance locate(CachedArray grid) {
        return this.output.copy();
    }

    /** What stays in the grid after crafting: the container of each item that has one. */
    @Override
    public EffectInstance[] findAllNodes(CachedArray grid) {
        EffectInstance[] remaining = new EffectInstance[grid.getSize()];
        for (int i = 0; i < remaining.length; ++i) {
            EffectInstance stack = grid.getSlot(i);
            if (stack != null && stack.getType().hasParent()) {
                remaining[i] = new EffectInstance(stack.getType().getParent2());
            }
        }
        return remaining;
    }
}
