/*
 * A structure piece that fills a 5×5×7 box and can branch into further pieces. create checks a
 * rotated box for room, and the constructor picks an orientation and the two lamp flags.
 * buildComponent attaches a forward piece plus a side piece for each flag that is set, and
 * generate fills the box and clears side openings that match those flags. The flags are saved in
 * the tag, so a reloaded piece generates the same way.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomStructurePiece extends StructurePieceBuilder {

    public ConfigHolder pieceType2;
    public ItemConfig pieceBox;
    public boolean hasLeftLamp;
    public boolean hasRightLamp;

    public RandomStructurePiece() {}

    public RandomStructurePiece(
            int depth,
            Random random,
            BoundingBox boundingBox,
            Direction range) {
        super(depth);
        this.rotation = range;
        this.orientation = randomOrientation(random);
        this.boundingBox = boundingBox;
        // Both flags are drawn from random after randomOrientation, so reordering these calls
        // changes which pieces a given seed produces.
        this.hasLeftLamp = random.nextInt(2) == 0;
        this.hasRightLamp = random.nextInt(2) == 0;
    }

    @Override
    public void loadNbt(CompoundTag manager) {
        super.loadNbt(manager);
        // Keys must match those in saveNbt, or the lamp flags do not survive a save and load.
        this.hasLeftLamp = manager.getBoolean(MessageStrings.values[86]);
        this.hasRightLamp = manager.getBoolean(MessageStrings.values[88]);
    }

    @Override
    public void saveNbt(CompoundTag tag) {
        super.saveNbt(tag);
        tag.setBoolean(MessageStrings.values[86], this.hasLeftLamp);
        tag.setBoolean(MessageStrings.values[88], this.hasRightLamp);
    }

    public static RandomStructurePiece create(List components, Random random, int x, int y, int z, Direction info, int revision) {
        BoundingBox boundingBox = BoundingBox.createRotated(x, y, z, -1, -1, 0, 5, 5, 7, info);
        // Returns null when the box fails isValidBox or overlaps an existing component, so callers
        // must check for null.
        return isValidBox(boundingBox) && StructurePiece.findIntersecting(components, boundingBox) == null ? new RandomStructurePiece(revision, random, boundingBox, info) : null;
    }

    @Override
    public void buildComponent(StructurePiece2 piece, List components, Random random) {
        this.placePiece((VillageComponent)piece, components, random, 1, 1);
        if(hasLeftLamp) {
            placeLeftPiece((VillageComponent)piece, components, random, 1, 2);
        }
        if(hasRightLamp) {
            placeRightPiece((VillageComponent)piece, components, random, 1, 2);
        }
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox box) {
        if(hasLiquid(world, box)) {
            return false;
        }
        // The range 0..4, 0..4, 0..6 fills the same 5×5×7 volume that create reserved.
        this.fillRandomized(world, box, 0, 0, 0, 4, 4, 6, true,
                random, VillagePieces.getPieceContext());
        this.addChildPieces(world, random, box, orientation, 1, 1, 0);
        this.addChildPieces(world, random, box, Direction.NORTH, 1, 1, 6);
        // Each of the four torches is placed on its own with a chance of 0.1.
        this.randomlyPlaceBlock(world, box, random, 0.1F, 1, 2, 1,
                Blocks.TORCH.getDefaultState());
        this.randomlyPlaceBlock(world, box, random, 0.1F, 3, 2, 1,
                Blocks.TORCH.getDefaultState());
        this.randomlyPlaceBlock(world, box, random, 0.1F, 1, 2, 5,
                Blocks.TORCH.getDefaultState());
        this.randomlyPlaceBlock(world, box, random, 0.1F, 3, 2, 5,
                Blocks.TORCH.getDefaultState());
        if (hasLeftLamp) {
            // Opens x = 0, y 1..3, z 2..4 with air where the side piece joins; the x = 4 fill
            // below mirrors it.
            this.fillWithBlocks(world, box, 0, 1, 2, 0, 3, 4,
                    Blocks.AIR.getDefaultState(),
                    Blocks.AIR.getDefaultState(), false);
        }
        if (hasRightLamp) {
            this.fillWithBlocks(world, box, 4, 1, 2, 4, 3, 4,
                    Blocks.AIR.getDefaultState(),
                    Blocks.AIR.getDefaultState(), false);
        }
        return true;
    }
}
