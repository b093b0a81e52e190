package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The fortress corridor that turns left: a 5 by 7 by 5 room of nether brick, open ahead and to
 * the left, walled with fence windows on the right and at the back, roofed at y 6.
 */
public class VillageRoadPiece extends AbstractGenerator {

  public VillageRoadPiece(int type, Random random, BoundingBox boundingBox, BiomeFilter direction) {
    super(type);
    this.rotation = direction.toDirection();
    this.boundingBox = boundingBox;
  }

  public VillageRoadPiece() {
  }

  public static VillageRoadPiece create(List list, Random random, int x, int y, int z, BiomeFilter direction, int type) {
    // The same box as the crossing: 5 wide, 7 high and 5 deep, shifted -1 on x.
    BoundingBox boundingBox = BoundingBox.create(x, y, z, -1, 0, 0, 5, 7, 5, direction);
    return !isValidBounds(boundingBox) || StructurePiece2.findInList(list, boundingBox) != null ? null : new VillageRoadPiece(type, random, boundingBox, direction);
  }

  @Override
  public void populateAll(StructurePiece2 piece, List list, Random random) {
    // The only way on is to the left.
    this.addSide((StructureWriter)piece, list, random, 0, 1, true);
  }

  @Override
  public boolean populate(World4 world, Random random, BoundingBox boundingBox) {
    BlockState brick = BlockSideType.PrimaryBlocks.getState();
    BlockState air = BlockSideType.SecondaryBlocks.getState();
    BlockState fence = BlockSideType.TertiaryBlocks.getState();
    // Floor, cleared inside, then the right wall and the back wall with two fence windows each.
    this.fillShell(world, boundingBox, 0, 0, 0, 4, 1, 4, brick, brick, false);
    this.fillShell(world, boundingBox, 0, 2, 0, 4, 5, 4, air, air, false);
    this.fillShell(world, boundingBox, 4, 2, 0, 4, 5, 4, brick, brick, false);
    this.fillShell(world, boundingBox, 4, 3, 1, 4, 4, 1, fence, fence, false);
    this.fillShell(world, boundingBox, 4, 3, 3, 4, 4, 3, fence, fence, false);
    this.fillShell(world, boundingBox, 0, 2, 0, 0, 5, 0, brick, brick, false);
    this.fillShell(world, boundingBox, 0, 2, 4, 3, 5, 4, brick, brick, false);
    this.fillShell(world, boundingBox, 1, 3, 4, 1, 4, 4, fence, fence, false);
    this.fillShell(world, boundingBox, 3, 3, 4, 3, 4, 4, fence, fence, false);
    this.fillShell(world, boundingBox, 0, 6, 0, 4, 6, 4, brick, brick, false);
    // Brick one level below the floor under every cell of the footprint.
    for(int x = 0; x <= 4; ++x) {
      for(int z = 0; z <= 4; ++z) {
        this.placeIfAccepted(world, brick, x, -1, z, boundingBox);
      }
    }
    return true;
  }
}
