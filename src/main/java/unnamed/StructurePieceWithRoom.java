/*
 * A structure piece whose static create method rotates a 5×5×5 box by the facing. It returns null
 * when that box is invalid or overlaps a piece already in the list. Once created, the piece
 * records its rotation and a random orientation. Post-processing attaches the next piece, and
 * population fills the box, adds child pieces and opens one 3×3 side.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import net.minecraft.realms.RealmsBufferBuilder;

public class StructurePieceWithRoom extends StructurePieceBuilder
{
    public PieceLayout layout;
    public RealmsBufferBuilder buffer;

    public StructurePieceWithRoom(int depth, Random random, BoundingBox boundingBox, BiomeFilter direction)
    {
        super(depth);
        this.rotation = direction.toDirection();
        orientation = randomOrientation(random);
        this.boundingBox = boundingBox;
    }

    public StructurePieceWithRoom()
    {

    }

    @Override
    public void postProcess(StructurePiece2 piece, List pieces, Random random)
    {
        // The two listed facings use placePiece, and every other facing uses placeRightPiece.
        if((BiomeFilter.of(rotation) != BiomeFilter.GameClient) && (BiomeFilter.of(rotation) != BiomeFilter.Alternate))
        {
            placeRightPiece((VillageComponent) piece, pieces, random, 1, 1);
        }
        else
        {
            placePiece((VillageComponent) piece, pieces, random, 1, 1);
        }
    }

    @Override
    public boolean populate(World4 world, Random random, BoundingBox box)
    {
        // If the area is surrounded, nothing is placed and the method returns false.
        if(isSurrounded(world, box))
        {
            return false;
        }

        // Coordinates 0 to 4 on each axis cover the whole 5×5×5 box built in create.
        fillRandomly(world, box, 0, 0, 0, 4, 4, 4, true, random,
                VillagePieces.getPieceContext());
        addChildPieces(world, random, box, orientation,
                1, 1, 0);


        // The open side depends on which way the piece faces
        if((BiomeFilter.of(rotation) != BiomeFilter.GameClient) && (BiomeFilter.of(rotation) != BiomeFilter.Alternate))
        {
            // This fills x = 4 at y and z from 1 to 3, a 3×3 face. The other facings fill the same
            // face at x = 0.
            fillShell(world, box, 4, 1, 1, 4, 3, 3,
                    SecondaryBlocks.clearBlock.getState(),
                    SecondaryBlocks.clearBlock.getState(), false);
        }
        else
        {
            fillShell(world, box, 0, 1, 1, 0, 3, 3,
                    SecondaryBlocks.clearBlock.getState(),
                    SecondaryBlocks.clearBlock.getState(), false);
        }

        return true;
    }

    public static StructurePieceWithRoom create(List list, Random random, int x, int y, int z, BiomeFilter facing, int depth)
    {
        // The minimum corner is offset by (-1, -1, 0) from the given position before rotation.
        BoundingBox box = BoundingBox.rotate(x, y, z, -1, -1, 0, 5, 5, 5, facing);
        return ((isValidBox(box)) && (StructurePiece2.findInList(list, box) == null)) ?
                new StructurePieceWithRoom(depth, random, box, facing) : null;
    }
}
