/*
 * Defines a rock block that is tickable and, on each populate call, drops itself as an item and
 * becomes air when block light at its position is above 11. getWeight always returns 4 and
 * getEntry always returns the snowball item, whatever their arguments.
 */
package unnamed;

import java.util.Random;

public class Creature3 extends Block {
    public SpawnRule spawnRule;
    public VectorHolder behavior;

    public Creature3() {
        super(Material.ROCK);
        setPersistent(true);
        setDrop(DropTypes.STONE_PLACEHOLDER);
    }

    /** The block gets random ticks (it melts under bright light). */
    public void setPersistent(boolean tickable) {
        this.setTickable(tickable);
    }

    public Block setDrop(DropTypes tab) {
        return this.setDropType(tab);
    }

    @Override
    public void populate(World4 world, Vector3 pos, BlockState surface, Random rand) {
        if (world.getLight(LightType.BLOCK, pos) > 11) {
            dropBlockAsItem(world, pos, world.getBlockState(pos), 0);
            world.setBlockToAir(pos);
        }
    }

    @Override
    public int getWeight(Random rand) {
        return 4;
    }

    @Override
    public ActionBase getEntry(BlockState surface, Random rand, int chance) {
        return Items.SNOWBALL;
    }
}
