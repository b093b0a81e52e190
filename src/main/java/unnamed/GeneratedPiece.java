/*
 * Builds one stair-like structure piece. createPiece sizes a bounding box that points out from a
 * start point in a given direction and rejects it if it overlaps an existing piece. postProcess
 * asks PieceFactory to attach the next piece just past the face this piece points toward. tryPlace
 * fills a solid shell of blocks, unless isSurrounded reports true for the area.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class GeneratedPiece extends StructurePiece2
{
    /**
     * The random argument is unused; the type goes to the superclass.
     */
    public GeneratedPiece(final int type, final Random random, final BoundingBox box, final Direction direction) {
        super(type);
        this.rotation = direction;
        this.boundingBox = box;
    }
    
    @Override
    public void saveNbt(final CompoundTag tag) {
    }
    
    @Override
    public void loadNbt(final CompoundTag tag) {
    }
    
    public ResourceRegistry registry;
    
    public EntityComponentHolder componentHolder;
    
    public Orientation orientation;
    
    public static BoundingBox createPiece(final List pieces, final Random random, final int x, final int y, final int z, final Direction direction) {
        // The box starts as a 1-by-1 column from y-5 to y+2, eight blocks tall.
        BoundingBox box = new BoundingBox(x, y - 5, z, x, y + 2, z);
        // For NORTH at (10,64,20) the box spans x 10..12 and z 12..20. Any direction other than
        // these four leaves the 1-by-1 column.
        switch (direction) {
            case NORTH: {
                box.maxX = x + 2;
                box.minZ = z - 8;
                break;
            }
            case SOUTH: {
                box.maxX = x + 2;
                box.maxZ = z + 8;
                break;
            }
            case WEST: {
                box.minX = x - 8;
                box.maxZ = z + 2;
                break;
            }
            case EAST: {
                box.maxX = x + 8;
                box.maxZ = z + 2;
                break;
            }
        }
        // A null result means the candidate box collides with a listed piece.
        return (StructurePiece2.findInList(pieces, box) != null) ? null : box;
    }
    
    public GeneratedPiece() {
    }
    
    @Override
    public void postProcess(final StructurePiece2 start, final List pieces, final Random random) {
        // This piece's level is handed on, so the attached piece knows its depth.
        final int componentType = this.getLevel();
        // With no rotation set, nothing is attached.
        if (this.rotation != null) {
            switch (this.rotation) {
                case NORTH: {
                    // The next piece starts one block beyond this box's face, at its lowest Y.
                    PieceFactory.generateAndAdd(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ - 1, Direction.NORTH, componentType);
                    break;
                }
                case SOUTH: {
                    PieceFactory.generateAndAdd(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.maxZ + 1, Direction.SOUTH, componentType);
                    break;
                }
                case WEST: {
                    PieceFactory.generateAndAdd(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ, Direction.WEST, componentType);
                    break;
                }
                case EAST: {
                    PieceFactory.generateAndAdd(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ, Direction.EAST, componentType);
                    break;
                }
            }
        }
    }
    
    @Override
    public boolean tryPlace(final World4 world, final Random random, final BoundingBox box) {
        // In that case nothing is placed and the false result reports it.
        if (this.isSurrounded(world, box)) {
            return false;
        }
        this.fillShell(world, box, 0, 5, 0, 2, 7, 1, StringTable3.SecondaryBlocks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
        this.fillShell(world, box, 0, 0, 7, 2, 2, 8, StringTable3.SecondaryBlocks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
        // carve the descending steps one slice at a time
        for (int step = 0; step < 5; step++) {
            // Traced by step, the Y ranges are 4..7, 3..6, 2..5, 1..4 and 1..3 at z 2 through 6.
            // The step<4 term keeps the last slice from reaching 0.
            this.fillShell(world, box, 0, 5 - step - (step < 4 ? 1 : 0), 2 + step, 2, 7 - step, 2 + step, StringTable3.SecondaryBlocks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
        }
        return true;
    }
}
