/*
 * Builds a small structure piece: a fence post topped with wool, inside a filled shell, with four
 * facing blocks around its top. createPiece proposes the bounding box and rejects overlaps.
 * generateRoom first moves the box vertically to a ground level found in the world, caching that
 * level in sealedY, then places blocks in local coordinates.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoomPiece extends AbstractStructure
{
    public CompiledRenderList doorway;
    public ChunkBuffer tiles;
    public Level3 facing;
    public ScreenButton2 lootTable3;
    public EntityUpdatePacket world;
    /** The ground level the piece was moved to; -1 until it is found. */
    public int sealedY = -1;

    public StructureRoomPiece()
    {
    }

    public StructureRoomPiece(Walker source, int type, Random random, BoundingBox box, BiomeFilter direction)
    {
        super(source, type);
        this.rotation = direction.toDirection();
        this.boundingBox = box;
    }

    public static BoundingBox createPiece(Walker source, List pieces, Random random, int x, int y, int z, BiomeFilter direction)
    {
        BoundingBox box = BoundingBox.createBox(x, y, z, 0, 0, 0, 3, 4, 2, direction);
        // Returns null when findInList finds a piece for the new box, so callers must skip
        // placement on null.
        return StructurePiece2.findInList(pieces, box) != null ? null : box;
    }

    @Override
    public boolean generateRoom(World4 worldAccess, Random random, BoundingBox bounds)
    {
        if (this.sealedY < 0)
        {
            // The later offset moves maxY to sealedY + 3. For example, with maxY 70 and sealedY 64
            // the shift is 64 - 70 + 4 - 1 = -3.
            this.sealedY = this.findEntranceY(worldAccess, bounds);

            if (this.sealedY < 0)
            {
                // Returning without placing anything leaves sealedY negative, so the next call
                // searches again.
                return true;
            }

            // shift the piece vertically so it rests on the found ground level
            this.boundingBox.offset(0, this.sealedY - this.boundingBox.maxY + 4 - 1, 0);
        }

        // The shell spans local x 0 to 2, y 0 to 3 and z 0 to 1, using the same block for edges
        // and interior.
        this.fillShell(worldAccess, bounds, 0, 0, 0, 2, 3, 1, StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), false);
        this.placeIfAccepted(worldAccess, StringTable3.OAK_FENCE.getBlock(), 1, 0, 0, bounds);
        this.placeIfAccepted(worldAccess, StringTable3.OAK_FENCE.getBlock(), 1, 1, 0, bounds);
        this.placeIfAccepted(worldAccess, StringTable3.OAK_FENCE.getBlock(), 1, 2, 0, bounds);
        // Wool caps the three-high fence column at x = 1, z = 0.
        this.placeIfAccepted(worldAccess, Blocks.WOOL.getStateFromMeta(Descriptors.resourceSet.getBlock()), 1, 3, 0, bounds);
        // For north and south, the right-facing block goes to x = 2 and the left-facing one to x =
        // 0; for east and west the two swap.
        boolean northSouth = this.rotation == Direction.NORTH || this.rotation == Direction.SOUTH;
        this.placeIfAccepted(worldAccess, StringTable3.surfaceBlocks.getBlock().withProperty(PrimitiveCodec.key, this.rotation.getRight()), northSouth ? 2 : 0, 3, 0, bounds);
        this.placeIfAccepted(worldAccess, StringTable3.surfaceBlocks.getBlock().withProperty(PrimitiveCodec.key, this.rotation), 1, 3, 1, bounds);
        this.placeIfAccepted(worldAccess, StringTable3.surfaceBlocks.getBlock().withProperty(PrimitiveCodec.key, this.rotation.getLeft()), northSouth ? 0 : 2, 3, 0, bounds);
        // z = -1 lies outside the shell's 0 to 1 range. Each of the four blocks at y = 3 takes a
        // different turn of the piece's rotation.
        this.placeIfAccepted(worldAccess, StringTable3.surfaceBlocks.getBlock().withProperty(PrimitiveCodec.key, this.rotation.getOpposite()), 1, 3, -1, bounds);
        // Both exits return true, so callers never see a failed generation from this piece.
        return true;
    }
}
