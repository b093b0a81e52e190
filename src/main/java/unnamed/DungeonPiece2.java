/*
 * Generates a stair structure piece. create builds and checks the box, then the constructor stores
 * it with a direction and a random orientation. addComponentParts fills the box, adds two child
 * pieces and lays the stairs, and postProcess attaches one more piece beside it.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DungeonPiece2 extends StructurePieceBuilder
{
    public ParsedValue layout;
    
    @Override
    public boolean addComponentParts(final World4 world, final Random random, final BoundingBox box) {
        // Nothing is placed when the area is judged surrounded, and false reports that.
        if (this.isSurrounded(world, box)) {
            return false;
        }
        // The local extent 0..4, 0..10, 0..7 matches the 5 by 11 by 8 size given to the box in
        // create.
        this.fillRandomized(world, box, 0, 0, 0, 4, 10, 7, true, random, VillagePieces.getPieceContext());
        this.addChildPieces(world, random, box, this.orientation, 1, 7, 0);
        this.addChildPieces(world, random, box, PieceOrientation.DEFAULT, 1, 1, 7);
        // A single metadata value, oriented from 2, is used for every stair placed below.
        final int stairMeta = this.getOrientedMeta(BlockTypes.STAIR_BLOCK, 2);
        // Descending diagonal: three stair columns and, one level lower, the blocks beneath them
        for (int step = 0; step < 6; step++) {
            this.placeBlock(world, BlockTypes.STAIR_BLOCK.identity(stairMeta), 1, 6 - step, 1 + step, box);
            this.placeBlock(world, BlockTypes.STAIR_BLOCK.identity(stairMeta), 2, 6 - step, 1 + step, box);
            this.placeBlock(world, BlockTypes.STAIR_BLOCK.identity(stairMeta), 3, 6 - step, 1 + step, box);
            // Each stair has a base block one level under it, but not at step 5: there the stair
            // is at y 1, and y 0 is skipped. Step 0 puts stairs at y 6, z 1 over a base at y 5;
            // step 4 puts stairs at y 2, z 5 over a base at y 1.
            if (step < 5) {
                this.placeBlock(world, BlockTypes.BASE_BLOCK.defaultState(), 1, 5 - step, 1 + step, box);
                this.placeBlock(world, BlockTypes.BASE_BLOCK.defaultState(), 2, 5 - step, 1 + step, box);
                this.placeBlock(world, BlockTypes.BASE_BLOCK.defaultState(), 3, 5 - step, 1 + step, box);
            }
        }
        return true;
    }
    
    @Override
    public void postProcess(final StructurePiece2 start, final List pieces, final Random random) {
        // The start piece is cast to VillageComponent, so any other start type throws
        // ClassCastException.
        this.placeLeftPiece((VillageComponent)start, pieces, random, 1, 1);
    }
    
    public DungeonPiece2(final int type, final Random random, final BoundingBox bounds, final Direction direction) {
        super(type);
        this.rotation = direction;
        // Orientation is drawn from the random source, while rotation comes straight from the
        // direction argument.
        this.orientation = this.randomOrientation(random);
        this.boundingBox = bounds;
    }
    
    public static DungeonPiece2 create(final List pieces, final Random random, final int x, final int y, final int z, final Direction direction, final int type) {
        // Offsets -1, -7, 0 from (x, y, z) and a size of 5, 11, 8, turned by the direction.
        final BoundingBox box = BoundingBox.create(x, y, z, -1, -7, 0, 5, 11, 8, direction);
        // Returns null, and builds no piece, when the box fails isValidBox or overlaps a piece
        // already in the list.
        return (isValidBox(box) && StructurePiece2.findInList(pieces, box) == null) ? new DungeonPiece2(type, random, box, direction) : null;
    }
    
    public DungeonPiece2() {
    }

    /** Fills the box with the stronghold's stones, picked at random by the selector (fillRandomly). */
    public void fillRandomized(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly, Random random, TerrainDecorator selector) {
        this.fillRandomly(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly, random, selector);
    }
}
