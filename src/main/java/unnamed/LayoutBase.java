package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A kind of structure that the chunk generator places (mineshafts, strongholds, temples and the
 * like): around each generated chunk it asks, for every chunk in range, whether a structure starts
 * there, keeps the starts it made, builds their pieces chunk by chunk and finds the nearest one.
 * The kinds override the hooks below under one of their names: the name (getName,
 * getLayoutName), whether a start lies in a chunk (test, isPoint, isValidTile), the start itself
 * (createSpawner, findPoint, createNode) and the fixed start positions (collectPoints).
 */
public class LayoutBase extends SeededFeatureGenerator {
    /** How many chunks around the generated one are asked for starts. */
    public int range = 8;
    /** The feature generator's random (seeded per chunk by generateSeeded), under the name the kinds read it by. */
    public Random randomSource = this.random;
    /** The world being generated (the feature generator's world), under the names the kinds read it by. */
    public World4 worldSource;
    public World4 tiles;
    /** The starts made so far, by chunk. */
    public Map<Long, TreeNode> structureMap = new HashMap<>();
    /** The starts as saved in the save's data folder under the kind's name (the worlds' shared store). */
    public NamedIndexedHolder savedStarts;

    public LayoutBase() {
    }

    public String getName() {
        return this.getLayoutName();
    }

    public String getLayoutName() {
        return this.getClass().getSimpleName();
    }

    /** Whether a structure starts in the chunk. */
    public boolean test(int chunkX, int chunkZ) {
        return this.isPoint(chunkX, chunkZ);
    }

    public boolean isPoint(int chunkX, int chunkZ) {
        return this.isValidTile(chunkX, chunkZ);
    }

    public boolean isValidTile(int chunkX, int chunkZ) {
        return false;
    }

    /** The start of the structure in the chunk. */
    public TreeNode createSpawner(int chunkX, int chunkZ) {
        return this.findPoint(chunkX, chunkZ);
    }

    public TreeNode findPoint(int chunkX, int chunkZ) {
        return this.createNode(chunkX, chunkZ);
    }

    public TreeNode createNode(int chunkX, int chunkZ) {
        return null;
    }

    /** Fixed start positions of the kind, or null where it has none. */
    public List collectPoints() {
        return null;
    }

    /** Whether a structure starts in the chunk, as the crash report's details ask. */
    public boolean isSlotVisible(int chunkX, int chunkZ) {
        return this.test(chunkX, chunkZ);
    }

    public void setWorld(World4 world) {
        this.world = this.worldSource = this.tiles = world;
        this.loadStarts(world);
    }

    /** On first use, reads back the starts saved for the world, or begins the kind's saved data. */
    public void loadStarts(World4 world) {
        if (this.savedStarts != null || world == null) {
            return;
        }
        World4 store = world instanceof Level3 level ? level.getStore() : world;
        this.savedStarts = store.get(NamedIndexedHolder.class, this.getName());
        if (this.savedStarts == null) {
            this.savedStarts = new NamedIndexedHolder(this.getName());
            store.put(this.getName(), this.savedStarts);
            return;
        }
        CompoundTag starts = this.savedStarts.getNbtData();
        for (String key : starts.getKeys()) {
            if (starts.get(key) instanceof CompoundTag tag) {
                TreeNode start = TypeRegistry2.createDataHandler(tag, world);
                if (start != null) {
                    this.structureMap.put((long) start.getHeight() & 0xffffffffL | ((long) start.getWidth() & 0xffffffffL) << 32, start);
                }
            }
        }
    }

    /** Writes the start into the kind's saved data (under its chunk), to be saved with the world. */
    public void saveStart(TreeNode start) {
        if (this.savedStarts != null && start.getContent() != null) {
            this.savedStarts.writeIndexed(start.split(start.getHeight(), start.getWidth()), start.getHeight(), start.getWidth());
            this.savedStarts.activate();
        }
    }

    /**
     * The chunk generator's pass over a generated chunk (generateSeeded) seeds the random for each
     * chunk in range and asks here: the chunk's start is made, if it has one.
     */
    @Override
    public void generateFeature(World4 world, int chunkX, int chunkZ, int originChunkX, int originChunkZ, BlockStorage blocks) {
        this.setWorld(world);
        this.makeStart(chunkX, chunkZ);
    }

    /** Around the chunk being generated, makes the starts of every chunk in range that has one. */
    public void populate(Renderer2 generator, World4 world, int chunkX, int chunkZ, BlockStorage blocks) {
        this.setWorld(world);
        this.random.setSeed(world.getSeed());
        long xFactor = this.random.nextLong();
        long zFactor = this.random.nextLong();
        for (int x = chunkX - this.range; x <= chunkX + this.range; ++x) {
            for (int z = chunkZ - this.range; z <= chunkZ + this.range; ++z) {
                this.random.setSeed((long) x * xFactor ^ (long) z * zFactor ^ world.getSeed());
                this.makeStart(x, z);
            }
        }
    }

    public void makeStart(int chunkX, int chunkZ) {
        long key = (long) chunkX & 0xffffffffL | ((long) chunkZ & 0xffffffffL) << 32;
        if (!this.structureMap.containsKey(key)) {
            this.random.nextInt();
            boolean starts;
            try {
                starts = this.test(chunkX, chunkZ);
            } catch (Throwable t) {
                CrashReport2 report = CrashReport2.wrap(t, "Exception preparing structure feature");
                ExceptionReport section = report.makeCategory("Feature being prepared");
                section.addDetail("Is feature chunk", new LabelCallable(this, chunkX, chunkZ));
                section.addDetail("Chunk location", chunkX + "," + chunkZ);
                section.addDetail("Chunk pos hash", new ValueTask(null, chunkX, chunkZ));
                section.addDetail("Structure type", new CanonicalNameCallable(this));
                throw new WrappedRuntimeException(report);
            }
            if (starts) {
                TreeNode start = this.createSpawner(chunkX, chunkZ);
                if (start != null) {
                    this.structureMap.put(key, start);
                    this.saveStart(start);
                }
            }
        }
    }

    /** Builds the pieces of every start that reach into the chunk; whether any did. */
    public boolean check(World4 world, Random random, ChunkPos chunk) {
        this.setWorld(world);
        int x = (chunk.x << 4) + 8;
        int z = (chunk.z << 4) + 8;
        boolean built = false;
        for (TreeNode start : this.structureMap.values()) {
            if (start.isValid() && start.getContent() != null && start.getContent().overlapsXZ(x, z, x + 15, z + 15)) {
                start.generate(world, random, new BoundingBox(x, z, x + 15, z + 15));
                // the pieces that failed to build are gone from the start: saved again without them
                this.saveStart(start);
                built = true;
            }
        }
        return built;
    }

    /** The start whose pieces hold the position, or null. */
    public TreeNode getNodeAt(BlockPos pos) {
        for (TreeNode start : this.structureMap.values()) {
            if (start.isValid() && start.getContent() != null && start.getContent().contains(pos)) {
                for (Object piece : start.getChildren()) {
                    BoundingBox box = ((StructurePiece2) piece).getBoundingBox();
                    if (box != null && box.contains(pos)) {
                        return start;
                    }
                }
            }
        }
        return null;
    }

    /** The nearest start's first piece centre to the position, else the nearest fixed position, or null. */
    public BlockPos locate(World4 world, BlockPos pos) {
        this.setWorld(world);
        this.random.setSeed(world.getSeed());
        long xFactor = this.random.nextLong();
        long zFactor = this.random.nextLong();
        int chunkX = pos.getX() >> 4;
        int chunkZ = pos.getZ() >> 4;
        this.random.setSeed((long) chunkX * xFactor ^ (long) chunkZ * zFactor ^ world.getSeed());
        this.makeStart(chunkX, chunkZ);
        double nearest = Double.MAX_VALUE;
        BlockPos found = null;
        for (TreeNode start : this.structureMap.values()) {
            if (start.isValid() && !start.getChildren().isEmpty()) {
                BoundingBox box = ((StructurePiece2) start.getChildren().get(0)).getBoundingBox();
                if (box != null) {
                    BlockPos centre = new BlockPos(box.getCenter());
                    double distance = centre.distanceSquaredTo(pos);
                    if (distance < nearest) {
                        nearest = distance;
                        found = centre;
                    }
                }
            }
        }
        if (found != null) {
            return found;
        }
        List points = this.collectPoints();
        if (points != null) {
            for (Object point : points) {
                BlockPos candidate = (BlockPos) point;
                double distance = candidate.distanceSquaredTo(pos);
                if (distance < nearest) {
                    nearest = distance;
                    found = candidate;
                }
            }
        }
        return found;
    }
}
