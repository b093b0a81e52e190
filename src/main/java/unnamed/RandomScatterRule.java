/*
 * Builds a five by seven by five structure piece. create places its box and rejects it when
 * invalid or overlapping a listed piece, populate fills blocks in the piece's local coordinates,
 * and populateAll hands three inherited helpers the neighbouring pieces to add. The box and
 * rotation fixed at construction decide where those local coordinates land in the world.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomScatterRule extends AbstractGenerator {
  public SavedState generator;
  public NodeRange shape;
  
  @Override
  public boolean populate(World4 world, Random random, BoundingBox boundingBox) {
    // Layers y 0 to 1 take the primary state and y 2 to 5 the secondary one. The four corner
    // columns at x and z of 0 or 4 are then overwritten with the primary state, and y 6 becomes a
    // primary roof.
    this.fillShell(world, boundingBox, 0, 0, 0, 4, 1, 4, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 0, 2, 0, 4, 5, 4, BlockSideType.SecondaryBlocks.getState(), BlockSideType.SecondaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 0, 2, 0, 0, 5, 0, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 4, 2, 0, 4, 5, 0, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 0, 2, 4, 0, 5, 4, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 4, 2, 4, 4, 5, 4, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    this.fillShell(world, boundingBox, 0, 6, 0, 4, 6, 4, BlockSideType.PrimaryBlocks.getState(), BlockSideType.PrimaryBlocks.getState(), false);
    // Each of the 25 columns, with x and z from 0 to 4, is offered a primary block at y -1, one
    // below the floor.
    for(int x = 0; x <= 4; ++x) {
      for(int z = 0; z <= 4; ++z) {
        this.placeIfAccepted(world, BlockSideType.PrimaryBlocks.getState(), x, -1, z, boundingBox);
      }
    }
    return true;
  }
  
  public static RandomScatterRule create(List list, Random random, int x, int y, int z, BiomeFilter direction, int type) {
    // The box starts at offset -1, 0, 0 from the given point and spans 5 by 7 by 5, turned by the
    // direction; a null return means no piece is made.
    BoundingBox boundingBox = BoundingBox.create(x, y, z, -1, 0, 0, 5, 7, 5, direction);
    return !isValidBounds(boundingBox) || StructurePiece2.findInList(list, boundingBox) != null ? null : new RandomScatterRule(type, random, boundingBox, direction);
  }
  
  @Override
  public void populateAll(StructurePiece2 piece, List list, Random random) {
    // The piece is cast to StructureWriter, so any other piece type throws ClassCastException.
    this.addPieces((StructureWriter)piece, list, random, 1, 0, true);
    this.addSide((StructureWriter)piece, list, random, 0, 1, true);
    this.addCorner((StructureWriter)piece, list, random, 0, 1, true);
  }
  
  public RandomScatterRule(int type, Random random, BoundingBox boundingBox, BiomeFilter direction) {
    super(type);
    // Rotation and box come from create, while the type goes to the parent.
    this.rotation = direction.toDirection();
    this.boundingBox = boundingBox;
  }
  
  /**
   * Sets neither rotation nor bounding box.
   */
  public RandomScatterRule() {
    
  }
}
