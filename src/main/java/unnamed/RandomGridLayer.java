/*
 * Builds a tree node for one chunk. The constructor adds a start piece placed from the shifted
 * chunk coordinates to the children, passes that piece and the child list to its postProcess, then
 * attaches content and lays the children out in the given world.
 */
package unnamed;

import java.util.Random;

import net.minecraft.realms.RealmsScrolledSelectionList;

public class RandomGridLayer extends TreeNode {
    public MovementHandler random;
    public NodeGroup tiles;
    public RealmsScrolledSelectionList list;
    public StructurePiece2 grid;

    public RandomGridLayer() {
    }

    public RandomGridLayer(World4 world, Random random , int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        PieceStart grid = new PieceStart(0x1820 & ~0x7fb6, random, (chunkX << (0x194d & 0x604)) + (0x1a12 & 0x208a), (chunkZ << (0xb4 & 0x640c)) + (~0x79fd & 0x6836));
        this.children.add(grid);
        grid.postProcess(grid, this.children, random);
        this.attachContent();
        this.layoutChildren(world, random, 0x106a & 0x430a);
    }
}
