/*
 * Builds one room piece into the world. generate may first lay a floor, then may clear an upper
 * region to air, and then draws a fixed set of stone shells. Last, it runs two passes that build
 * the four side walls, banded or carved open according to each side's open flag. The first pass
 * reads this piece's layer and the second reads the layer above it. Both tiles are static, so
 * every instance shares them, and generate always returns true.
 */
package unnamed;

import java.util.Random;

/**
 * A MazeGenerator2 piece whose geometry is fixed by the numbers handed to the superclass
 * constructor; generate reads the room definition through layerSet.
 */
public class FeaturePlacer extends MazeGenerator2 {

    public PieceMarker marker;
    public PieceHandle handle;
    public PieceTag tag;
    /** The room's tiles under this piece's names: the wall tile, and the plain tile of the roof and the wall bands. */
    public static BlockState stoneBlock = MazeGenerator2.fillState;
    /**
     * Holds the reference that MazeGenerator2.openTile had when this class was initialised, so a
     * later reassignment of openTile is not seen here; used to carve openings and clear space.
     */
    public static BlockState airBlock = MazeGenerator2.openTile;
    /** The room definition this piece is built from (the base's bounds). */
    public LayerSet layerSet = this.bounds;

    public FeaturePlacer(Direction direction, LayerSet layer, Random random) {
        // Only direction and layer are passed on, with fixed numbers; layerSet's initializer runs
        // after this call returns, so it captures the bounds the superclass constructor stored.
        super(0x5203 & ~0x5e2e, direction, layer, 0xd & 0xa21, 0xa4e & 0x2082, ~0x5ffa & 0x54a9);
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox boundingBox) {
        // Integer division by 25 (0x99 & 0x1019), so the floor is laid only from depth 25 up:
        // depth 24 gives 0 and no floor, depth 25 gives 1. The DOWN open flag picks a patterned
        // floor.
        if (this.layerSet.depth / (0x99 & 0x1019) > 0) {
            this.setTile(world, boundingBox, ~0x6cff & 0x80, 0x6440 & ~0x76fd, this.layerSet.openSides[Direction.DOWN.getIndex()]);
        }
        // The layer above must be non-null: its children are read on the next line, and it becomes
        // prev for the second wall pass.
        LayerSet layer = this.layerSet.children[Direction.UP.getIndex()];
        if (layer.children[Direction.UP.getIndex()] == null) {
            // The region is cleared to air only when nothing is stacked above the upper layer;
            // otherwise it is left as it is.
            this.fillTiles(world, boundingBox, 0x89 & 0x6733, ~0x1ed6 & 0x4c, ~0x7ffa & 0x11c1, ~0x7ff1 & 0x6816, ~0x7ff7 & 0x2d19, 0x16 & ~0x3ab9, airBlock);
        }
        // Fixed frame shells; wall and inner tile are both stone, and each call's last flag is a
        // constant.
        this.fillShell(world, boundingBox, 0x20a1 & 0x4900, 0x30e & 0x3404, 0x160a & 0x4084, 0x6468 & 0x285, ~0x7f93 & 0x4204, 0x807 & 0x417, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x9b & 0x7200) != 0);
        this.fillShell(world, boundingBox, 0x208f & 0x1807, 0x4825 & 0x160c, 0x4470 & 0x100, 0x4927 & 0x207, 0x2806 & ~0x3a82, 0x40c7 & ~0x5de8, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x2181 & 0xe04) != 0);
        this.fillShell(world, boundingBox, ~0x4ede & 0x803, 0x11a5 & ~0x59f9, 0x2a & ~0x1b6f, 0x4e06 & ~0x7fe8, ~0x25eb & 0x86, 0x6102 & 0x1c00, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x102d & 0) != 0);
        this.fillShell(world, boundingBox, 3 & 0x745, 0x14d & 0x34, 0x310f & ~0x7778, 0x2026 & ~0x33e9, ~0x57eb & 0x5064, 0x47 & 0x38a7, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x77f1 & 0x2510) != 0);
        this.fillShell(world, boundingBox, 0x806 & 0x112a, ~0x7be3 & 0x3827, 0x6013 & 0x101, 0x522a & 0x2403, 0xc & ~0x4dcb, 0x96 & ~0x44bc, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x41b & 0x2060) != 0);
        this.fillShell(world, boundingBox, ~0x2ff6 & 0x2c55, 0x4855 & ~0x68d3, ~0x7e7d & 0x2072, 0x13 & 0x961, 0x4c86 & ~0x7e9b, 0x84a & 0x2506, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x20 & 0x60d8) != 0);
        this.fillShell(world, boundingBox, 0x2445 & 0xb0f, 0x1884 & ~0x3ef0, 0x1429 & 0x4b07, 0x127 & 0x6455, 0x460c & 4, 0x100a & 0x722, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x5dfd & 0x801) != 0);
        this.fillShell(world, boundingBox, 0x21e & 0x486, 0x3014 & ~0x7f59, 0x46 & 0x580a, 0x606 & ~0x3ef1, 0x202d & ~0x7cbb, 0x82f & 0x7392, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x7ff7 & 0x4821) != 0);
        this.fillShell(world, boundingBox, 0x4207 & 0xa2, 0x616d & ~0x67fb, 0x1645 & 0x601d, 0x2887 & 0x2a, 0x6384 & 0x100c, 0x6507 & ~0x7ff9, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x4485 & ~0x7eef) != 0);
        this.fillShell(world, boundingBox, 0x4f1 & 0x209, 0x20bd & 0x4004, 0x274f & 0x4035, 0x453 & ~0x57da, 0x1a9e & 0x4104, ~0x5d60 & 0x4c05, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x68d & ~0x5fdf) != 0);
        this.fillShell(world, boundingBox, ~0x7d2a & 0x2425, 0x5644 & 0x96, ~0x3dfa & 0x141d, ~0x7ffa & 0x235, 7 & 0x10dc, 0xa36 & ~0x1bf9, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x8e & ~0x18bf) != 0);
        this.fillShell(world, boundingBox, 0xd1e & 0x42e7, 0x116 & 0x404, 0x4405 & 0x22cf, ~0x5f29 & 6, 0x1127 & ~0x3de3, 0x14a5 & 0x610d, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x4441 & ~0x7fdb) != 0);
        // first pass uses this piece's own layer, second pass the layer above it
        LayerSet prev = this.layerSet;
        // x takes 1 and then 5, so the body runs twice, and each pass draws its wall bands four
        // units further along the coordinate that x steps.
        for (int x = 0x5109 & 0x2661; x <= (~0x3de2 & 0x2085); x += 4) {
            int y = 0x4004 & 0x10;
            // An open side gets three stone bands. A closed side gets a stone band and then an air
            // fill inside it, in that order so the air cuts through the stone just placed;
            // reversed, the stone would cover the opening.
            if (prev.openSides[Direction.NORTH.getIndex()]) {
                this.fillShell(world, boundingBox, ~0x7f39 & 0x252b, x, y, 0x2422 & 0x5143, x + (0x82 & 0x12), y, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x82e & 0x2201) != 0);
                this.fillShell(world, boundingBox, 0x5107 & 0x2845, x, y, 0x1c05 & 0x327, x + (0x340a & 0x382), y, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x6c08 & 0x202) != 0);
                this.fillShell(world, boundingBox, ~0x5acc & 0xc7, x + (0x6a06 & ~0x7aed), y, ~0x7b5b & 0x106, x + (0x4206 & ~0x5e15), y, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x2082 & ~0x70fe) != 0);
            }else {
                this.fillShell(world, boundingBox, 0x4400 & 0x22e4, x, y, 0x2987 & 0x124f, x + (3 & ~0x3efd), y, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x1a & ~0x52df) != 0);
                this.fillShell(world, boundingBox, 0x990 & ~0x3f9f, x + (0x21 & 0x1211), y, ~0x17b8 & 0x17, x + (0x400b & 5), y, FeaturePlacer.airBlock, FeaturePlacer.airBlock, (0x4608 & ~0x66dd) != 0);
            }
            int z = 0x1027 & ~0x3f60;
            // Same open/closed choice as north, at the fixed coordinate z instead of y.
            if (prev.openSides[Direction.SOUTH.getIndex()]) {
                this.fillShell(world, boundingBox, 0x206 & 0x2192, x, z, ~0x3de8 & 0x140a, x + (0x4743 & 0x3002), z, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x2360 & ~0x7f69) != 0);
                this.fillShell(world, boundingBox, 0x2565 & ~0x2f7a, x, z, 0x2445 & 0x305, x + (0x2083 & 0x5a02), z, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x7ddf & 0x481) != 0);
                this.fillShell(world, boundingBox, 0x6203 & ~0x6260, x + (0x108a & 0x4c16), z, ~0x3fea & 0x228e, x + (0x40a & ~0x7de9), z, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x10a8 & ~0x70fb) != 0);
            }else {
                this.fillShell(world, boundingBox, 9 & 6, x, z, ~0x7b38 & 0x4027, x + (0x4812 & ~0x7ef8), z, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x394e & 0x480) != 0);
                this.fillShell(world, boundingBox, ~0x2efd & 0x2034, x + (1 & ~0x3db6), z, 0xf & ~0x7bb8, x + (~0x9f2 & 0x83), z, FeaturePlacer.airBlock, FeaturePlacer.airBlock, (0x80 & ~0x3ddf) != 0);
            }
            int w = 0x510 & ~0x3f74;
            // East and west fix the first and fourth arguments (w, v) instead and step x in the
            // second and fifth, with the same stone-then-air order for a closed side.
            if (prev.openSides[Direction.EAST.getIndex()]) {
                this.fillShell(world, boundingBox, w, x, 0x1a03 & ~0x1fad, w, x + (0x42a3 & ~0x77e9), 0x2042 & 0x1306, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x7dfe & 0x1012) != 0);
                this.fillShell(world, boundingBox, w, x, 0x4815 & ~0x6fba, w, x + (0x5026 & 0x1c2), ~0x56fa & 0xf7, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x2482 & 0) != 0);
                this.fillShell(world, boundingBox, w, x + (0x613 & 0x4962), 0x64b & 0x2013, w, x + (0x141b & 0x4a46), 0x114f & 0x6004, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0 & ~0x2bbf) != 0);
            }else {
                this.fillShell(world, boundingBox, w, x, ~0x3bfa & 0x858, w, x + (0x102 & 0xa62), 0x2197 & 0x504f, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x162 & 0x1d) != 0);
                this.fillShell(world, boundingBox, w, x + (0x1017 & 0x4521), 0x485 & 0x1a22, w, x + (0x2031 & 0x5083), 7 & 0x607, FeaturePlacer.airBlock, FeaturePlacer.airBlock, (0x10c0 & 0x4526) != 0);
            }
            int v = ~0x5eb8 & 0x101f;
            if (prev.openSides[Direction.WEST.getIndex()]) {
                this.fillShell(world, boundingBox, v, x, 0x3002 & ~0x3678, v, x + (0x400a & 0xa12), 0x221a & 0xc3, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (2 & 0x5689) != 0);
                this.fillShell(world, boundingBox, v, x, ~0x6ff2 & 0x4495, v, x + (0x1002 & ~0x3fe8), 0x367 & 0x4095, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x404 & ~0x5cdf) != 0);
                this.fillShell(world, boundingBox, v, x + (0x1233 & ~0x5a3d), 0x73 & 0x2007, v, x + (0xc27 & 0x4282), 0x2004 & 0x41d, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (~0x7bfd & 0xa40) != 0);
            }else {
                this.fillShell(world, boundingBox, v, x, 0x874 & ~0x2c77, v, x + (0x136 & 0x5682), 0x4ec7 & 0x2017, FeaturePlacer.stoneBlock, FeaturePlacer.stoneBlock, (0x808 & 0x5140) != 0);
                this.fillShell(world, boundingBox, v, x + (0x41 & ~0x735e), 0x188 & 0x6450, v, x + (0x4101 & 0x38a1), 0x81f & ~0x6d98, FeaturePlacer.airBlock, FeaturePlacer.airBlock, (0x108d & 0x2612) != 0);
            }
            // Switches to the upper layer for the second pass; on the second pass this assignment
            // has no effect, because the loop then ends.
            prev = layer;
        }
        // The mask works out to 1, so this is always true.
        return (0x6209 & 0x1031) != 0;
    }

    /**
     * The no-argument constructor still runs the field initializers, so layerSet takes whatever
     * bounds the superclass's no-argument constructor left.
     */
    public FeaturePlacer() {
    }

    /** Lays the room's floor layer (placeFloorPattern). */
    public void setTile(World4 world, BoundingBox box, int x, int z, boolean patterned) {
        this.placeFloorPattern(world, box, x, z, patterned);
    }
}
