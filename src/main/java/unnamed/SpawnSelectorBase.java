package unnamed;

import java.util.Random;

/**
 * A loose block of the sand kind whose subclasses choose what it drops (selectSpawn) and its map
 * colour (getSpawnTable); the block's drop and map-colour steps ask them.
 */
public class SpawnSelectorBase extends HazardBlock {
    public SpawnSelectorBase() {
        super(Material.SAND);
    }

    public ActionBase selectSpawn(BlockState state, Random random, int fortune) {
        return super.getItemDropped(state, random, fortune);
    }

    public Tile getSpawnTable(BlockState state) {
        return super.getMapColor(state);
    }

    @Override
    public ActionBase getItemDropped(BlockState state, Random random, int fortune) {
        return this.selectSpawn(state, random, fortune);
    }

    @Override
    public Tile getMapColor(BlockState state) {
        return this.getSpawnTable(state);
    }
}
