/*
 * Defines one structure piece whose behaviour turns on the BiomeFilter type of its rotation:
 * postProcess adds one child piece through placePiece or placeRightPiece. Generate fills the 5×5×5
 * box from 0 to 4 on each axis with fillRandomly, adds child pieces, then fills a 1×3×3 slab of
 * SecondaryBlocks at x=4 or x=0.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Rotations of type TYPE_A or TYPE_B pick placePiece and the x=4 slab, and any other rotation
 * picks placeRightPiece and the x=0 slab. If isSurrounded is true, generate returns false before
 * placing anything.
 */
public class FeatureGenerator4 extends StructurePieceWithRoom {   public PropertyMap3 biomeSettings;  public EntityMovementAI featureHolder;  @Override public void postProcess(StructurePiece2 structurePiece, List list, Random random) {if (BiomeFilter.of(this.rotation) == BiomeFilter.TYPE_A || BiomeFilter.of(this.rotation) == BiomeFilter.TYPE_B) {this.placePiece((VillageComponent)structurePiece, list, random, 1, 1); return;}this.placeRightPiece((VillageComponent)structurePiece, list, random, 1, 1);}  @Override public boolean generate(World4 world, Random random, BoundingBox box) {if (this.isSurrounded(world, box)) {return false;}this.fillRandomly(world, box, 0, 0, 0, 4, 4, 4, true, random, VillagePieces.getPieceContext());this.addChildPieces(world, random, box, this.orientation, 1, 1, 0);if (BiomeFilter.of(this.rotation) == BiomeFilter.TYPE_A || BiomeFilter.of(this.rotation) == BiomeFilter.TYPE_B) {this.fillShell(world, box, 4, 1, 1, 4, 3, 3, BlockSideType.SecondaryBlocks.getDefaultState(), BlockSideType.SecondaryBlocks.getDefaultState(), false);} else {this.fillShell(world, box, 0, 1, 1, 0, 3, 3, BlockSideType.SecondaryBlocks.getDefaultState(), BlockSideType.SecondaryBlocks.getDefaultState(), false);}return true;}}
