/*
 * Builds and places one oriented structure piece of stepped block layers topped by a named
 * container. The factory checks the candidate box against the existing pieces, and generate writes
 * blocks clipped to the box it is given. The placed flag is saved and loaded with the piece, so
 * the container goes in only once even when generate runs for several clip boxes.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StatefulPiece extends AbstractGenerator
{
    public ProtectionEnchantment pieceList;
    public IntArrayCache random;
    public IndexedPayload bounds;
    public EntityWrapper level;
    public boolean placed;
    
    @Override
    public void readAdditional(final CompoundTag tag) {
        super.readAdditional(tag);
        // Reads and writes the same key, so placed survives a save and load.
        this.placed = tag.getBoolean(StringTable2.strings[516]);
    }
    
    @Override
    public void writeAdditional(final CompoundTag tag) {
        super.writeAdditional(tag);
        tag.putBoolean(StringTable2.strings[516], this.placed);
    }
    
    public StatefulPiece() {
    }
    
    /**
     * The box starts two units back on the first local axis and spans 7 by 8 by 9 before rotation.
     * Returns null when the box is invalid or overlaps a piece already in list, and list is not
     * changed here.
     */
    public static StatefulPiece createEntity(final List list, final Random random, final int x, final int y, final int z, final int id, final Direction direction) {
        final BoundingBox box = BoundingBox.createOriented(x, y, z, -2, 0, 0, 7, 8, 9, direction);
        return (isBoxValid(box) && StructurePiece2.findIntersecting(list, box) == null) ? new StatefulPiece(id, random, box, direction) : null;
    }
    
    @Override
    public boolean generate(final World4 world, final Random random, final BoundingBox box) {
        // Coordinates are local to the rotated piece, and every fill is clipped to the box passed
        // into this call.
        fillBox(world, box, 0, 2, 0, 6, 7, 7, StringTable3.SecondaryBlocks.value(), StringTable3.SecondaryBlocks.value(), false);
        fillBox(world, box, 1, 0, 0, 5, 1, 7, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        // Each layer starts one step further in: y 2 starts at z 1, y 3 at z 2 and y 4 at z 3,
        // which forms the steps.
        fillBox(world, box, 1, 2, 1, 5, 2, 7, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 1, 3, 2, 5, 3, 7, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 1, 4, 3, 5, 4, 7, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 1, 2, 0, 1, 4, 2, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 5, 2, 0, 5, 4, 2, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 1, 5, 2, 1, 5, 3, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 5, 5, 2, 5, 5, 3, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 0, 5, 3, 0, 5, 8, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 6, 5, 3, 6, 5, 8, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        fillBox(world, box, 1, 5, 8, 5, 5, 8, StringTable3.PrimaryBlocks.value(), StringTable3.PrimaryBlocks.value(), false);
        // The TertiaryBlocks layers sit on top of the PrimaryBlocks rim at y 5.
        placeBlock(world, StringTable3.TertiaryBlocks.value(), 1, 6, 3, box);
        placeBlock(world, StringTable3.TertiaryBlocks.value(), 5, 6, 3, box);
        fillBox(world, box, 0, 6, 3, 0, 6, 8, StringTable3.TertiaryBlocks.value(), StringTable3.TertiaryBlocks.value(), false);
        fillBox(world, box, 6, 6, 3, 6, 6, 8, StringTable3.TertiaryBlocks.value(), StringTable3.TertiaryBlocks.value(), false);
        fillBox(world, box, 1, 6, 8, 5, 7, 8, StringTable3.TertiaryBlocks.value(), StringTable3.TertiaryBlocks.value(), false);
        fillBox(world, box, 2, 8, 8, 4, 8, 8, StringTable3.TertiaryBlocks.value(), StringTable3.TertiaryBlocks.value(), false);
        // Placed only once; the flag is saved with the piece.
        if (!this.placed) {
            // Local point (3, 5, 5) is turned into world coordinates through the piece's rotation.
            final BlockPos pos = new BlockPos(this.getWorldX(3, 5), this.getWorldY(5), this.getWorldZ(3, 5));
            // When pos is outside this call's box, placed stays false, so a later call whose box
            // covers pos still places the container.
            if (box.contains(pos)) {
                this.placed = true;
                world.setBlock(pos, StringTable3.ContainerBlocks.value(), 2);
                final RegisteredType entry = world.getTypeAt(pos);
                // The name is set only when the block entity at pos is a DelegatingScreen.
                if (entry instanceof DelegatingScreen) {
                    ((DelegatingScreen)entry).getDelegate().setName(StringTable2.strings[529]);
                }
            }
        }
        // Calls fillColumnDown with PrimaryBlocks from local y -1 for each of the 7 × 7 = 49
        // footprint positions.
        for (int x = 0; x <= 6; ++x) {
            for (int z = 0; z <= 6; ++z) {
                this.fillColumnDown(world, StringTable3.PrimaryBlocks.value(), x, -1, z, box);
            }
        }
        return true;
    }
    
    /**
     * random is not used, and the piece keeps direction and box as its rotation and bounds.
     */
    public StatefulPiece(final int id, final Random random, final BoundingBox box, final Direction direction) {
        super(id);
        this.rotation = direction;
        this.boundingBox = box;
    }
}
