/*
 * Decides which tile coordinates may hold a structure and checks whether a block position belongs
 * to a spawner whose first piece is a DungeonPiece. The tile grid is split into square cells of
 * cellSize tiles. Each cell gets one candidate tile, chosen by a random generator seeded from the
 * cell coordinates. The candidate is accepted only if the biome at its centre is in ALLOWED_TILES.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

public class TileMap extends LayoutBase {

    /**
     * Biomes are compared by identity in isValidTile.
     */
    public static List ALLOWED_TILES = Arrays.asList(new Biome[]{ Biome.desert, Biome.desertHills, Biome.jungle, Biome.jungleHills, Biome.SWAMP });
    public EnvironmentState config;
    public int cellSize;
    public CacheEntry2 noise;
    public int margin;
    public List entries;
    public TileGrid3 source;
    public boolean isTileAllowed(BlockPos pos) {
        // True only for a RandomSpawner whose first child is the swamp hut (DungeonPiece).
        TreeNode node = this.getNodeAt(pos);
        return node != null && node instanceof RandomSpawner && !node.children.isEmpty() ? (StructurePiece2)node.children.getFirst() instanceof DungeonPiece : false;
    }

    /**
     * this() runs first, so cellSize 32 and margin 8 already hold when they are handed to the
     * parser. Only the entry whose key matches the string-table key is read, and any other keys
     * are ignored.
     */
    public TileMap(Map map) {
        this();
        Iterator iter = map.entrySet().iterator();

        while(iter.hasNext()) {
            Entry entry = (Entry)iter.next();
            if (((String)entry.getKey()).equals(StringTable5.strings[242])) {
                this.cellSize = MathUtils.parseIntAtLeast((String)entry.getValue(), this.cellSize, this.margin + 1);
            }
        }

    }

    public List getEntries() {
        return this.entries;
    }

    public TileMap() {
        this.entries = Lists.newArrayList();
        this.cellSize = 32;
        this.margin = 8;
        this.entries.add(new ClassRange(SpawnedEntity.class, 1, 1, 1));
    }

    @Override
    public String getName() {
        return StringTable2.strings[620];
    }

    @Override
    public TreeNode createNode(int seedA, int seedB) {
        return new RandomSpawner(this.worldSource, this.randomSource, seedA, seedB);
    }

    /**
     * Negative coordinates are shifted so that integer division rounds toward negative infinity.
     * With a cell size of 32, x = -1 becomes -32 and lands in cell -1; without the shift, -1 / 32
     * gives cell 0.
     */
    @Override
    public boolean isValidTile(int x, int z) {
        int origX = x;
        int origZ = z;
        if (x < 0) {
            x -= this.cellSize - 1;
        }

        if (z < 0) {
            z -= this.cellSize - 1;
        }

        int vx = x / this.cellSize;
        int vz = z / this.cellSize;
        Random random = this.worldSource.createRandom(vx, vz, 14357617);
        int bx = vx * this.cellSize;
        int bz = vz * this.cellSize;
        // Each offset lies in 0 to cellSize - margin - 1, which is 0 to 23 with the defaults. The
        // candidate therefore stays at least margin tiles from the next cell.
        int hashX = bx + random.nextInt(this.cellSize - this.margin);
        int hashY = bz + random.nextInt(this.cellSize - this.margin);
        if (origX == hashX && origZ == hashY) {
            // A tile is 16 blocks wide, so tile * 16 + 8 is its centre block.
            Biome biome = this.worldSource.getBiomeSource().getBiome(new BlockPos(origX * 16 + 8, 0, origZ * 16 + 8));
            if (biome == null) {
                return false;
            }

            Iterator iter = ALLOWED_TILES.iterator();

            while(iter.hasNext()) {
                Biome allowedBiome = (Biome)iter.next();
                if (biome == allowedBiome) {
                    // This is always true: an allowed biome was found.
                    return 5637 != 0;
                }
            }
        }

        return false;
    }
}
