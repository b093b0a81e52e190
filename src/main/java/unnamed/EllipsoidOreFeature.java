/*
 * Carves a lake-like pocket from a few random ellipsoids on a 16 by 8 by 16 boolean grid. It first
 * drops to the first non-air block and checks the pocket's border against the world, returning
 * false without changes when the border fails. It then fills the lower half with the given block
 * and the upper half with air, turns sky-lit dirt under the air to grass or mycelium, and adds a
 * stone shell for lava or ice at layer 4 for water.
 */
package unnamed;

import java.util.Random;

public class EllipsoidOreFeature extends AbstractAction {
   public TargetSelector ignoreBlocks;
   public RoomPiece blockState;
   public FeatureGenerator config;
   public Block solidBlock;
   public BatchImpl replaceable;
   public RandomSpawnFactory cavePredicate;
   public StyledLabel surfaceState;

   public boolean generate(World4 world, Random random, BlockPos pos) {
      // Starts 8 blocks back on x and z and steps down while the block is air and y is above 5
      // (1029 & 16517).
      for(pos = pos.offset(-8, 0, -8); pos.getY() > (1029 & 16517) && world.isAirAt(pos); pos = pos.offsetDown()) {
      }

      // 4100 & 16644 is 4, so the feature fails at y 4 or lower; 74 + 56 - 130 is 0, so this
      // returns false.
      if (pos.getY() <= (4100 & 16644)) {
         return (74 + 56 - 130) != 0;
      } else {
         pos = pos.offsetUp(6 - 2);
         // 16 x 16 x 8 grid, indexed (x * 16 + z) * 8 + y
         boolean[] aboolean = new boolean[2048];
         // Four to seven ellipsoids are merged into the grid.
         int i = random.nextInt(4) + 4;

         for(int j = 0; j < i; ++j) {
            double d0 = random.nextDouble() * 6.0D + 3.0D;
            double d1 = random.nextDouble() * 4.0D + 2.0D;
            double d2 = random.nextDouble() * 6.0D + 3.0D;
            // Radii span 3 to 9 on x and z and 2 to 6 on y; each center keeps the shape inside the
            // grid, e.g. a width of 6 gives a center from 4 to 12, spanning 1 to 7 or 9 to 15.
            double d3 = (1.0D + random.nextDouble() * (16.0D - d0 - 2.0D)) + d0 / 2.0D;
            double d4 = (2.0D + random.nextDouble() * (8.0D - d1 - 4.0D)) + d1 / 2.0D;
            double d5 = (1.0D + random.nextDouble() * (16.0D - d2 - 2.0D)) + d2 / 2.0D;

            // Loops skip the outer x, z and y layers, so grid edges stay false and the neighbour
            // checks below always have a border ring.
            for(int k = 1; k < 15; ++k) {
               for(int l = 1; l < 15; ++l) {
                  for(int i1 = 1; i1 < 7; ++i1) {
                     double d6 = ((double)k - d3) / (d0 / 2.0D);
                     double d7 = ((double)i1 - d4) / (d1 / 2.0D);
                     double d8 = ((double)l - d5) / (d2 / 2.0D);
                     if (d6 * d6 + d7 * d7 + d8 * d8 < 1.0D) {
                        aboolean[(k * 16 + l) * 8 + i1] = true;
                     }
                  }
               }
            }
         }

         for(int j1 = 0; j1 < 16; ++j1) {
            for(int k1 = 0; k1 < 16; ++k1) {
               for(int i2 = 0; i2 < 8; ++i2) {
                  // Picks cells outside the shape with at least one face neighbour inside; the
                  // bounds tests keep each neighbour index within 0 to 2047.
                  if ((!aboolean[(j1 * 16 + k1) * 8 + i2] && (j1 < 15 && aboolean[((j1 + 1) * 16 + k1) * 8 + i2] || j1 > 0 && aboolean[((j1 - 1) * 16 + k1) * 8 + i2] || k1 < 15 && aboolean[(j1 * 16 + k1 + 1) * 8 + i2] || k1 > 0 && aboolean[(j1 * 16 + (k1 - 1)) * 8 + i2] || i2 < 7 && aboolean[(j1 * 16 + k1) * 8 + i2 + 1] || i2 > 0 && aboolean[(j1 * 16 + k1) * 8 + (i2 - 1)]) ? 1 : 0) != 0) {
                     Material material = world.getBlockState(pos.offset(j1, i2, k1)).getBlock().getMaterial();
                     // Aborts if liquid touches the air half (y 4 and up) or if the water half
                     // borders a non-solid block other than the fill block.
                     if (i2 >= 4 && material.isLiquid()) {
                        return false;
                     }

                     if (i2 < 4 && !material.isSolid() && world.getBlockState(pos.offset(j1, i2, k1)).getBlock() != this.solidBlock) {
                        return false;
                     }
                  }
               }
            }
         }

         for(int l1 = 0; l1 < 16; ++l1) {
            for(int j2 = 0; j2 < 16; ++j2) {
               for(int k2 = 0; k2 < 8; ++k2) {
                  if (aboolean[(l1 * 16 + j2) * 8 + k2]) {
                     // The world is only changed once every border check has passed.
                     world.setBlockState(pos.offset(l1, k2, j2), k2 >= 4 ? BlockSideType.AIR.getDefaultState() : this.solidBlock.getDefaultState(), 2);
                  }
               }
            }
         }

         for(int l1 = 0; l1 < 16; ++l1) {
            for(int j2 = 0; j2 < 16; ++j2) {
               for(int k2 = 4; k2 < 8; ++k2) {
                  if (aboolean[(l1 * 16 + j2) * 8 + k2]) {
                     BlockPos blockpos1 = pos.offset(l1, k2 - 1, j2);
                     // Checks the block under each air cell, but reads the sky light at the air
                     // cell itself.
                     if (world.getBlockState(blockpos1).getBlock() == BlockSideType.DIRT && world.getLight(LightType.SKY, pos.offset(l1, k2, j2)) > 0) {
                        if (world.getBiome(blockpos1).topBlock.getBlock() == BlockSideType.MYCELIUM) {
                           world.setBlockState(blockpos1, BlockSideType.MYCELIUM.getDefaultState(), 2);
                        } else {
                           world.setBlockState(blockpos1, BlockSideType.GRASS.getDefaultState(), 2);
                        }
                     }
                  }
               }
            }
         }

         if (this.solidBlock.getMaterial() == Material.LAVA) {
            for(int i3 = 0; i3 < 16; ++i3) {
               for(int l2 = 0; l2 < 16; ++l2) {
                  for(int j3 = 0; j3 < 8; ++j3) {
                     // For lava, solid border blocks become stone: every one below y 4, about half
                     // of those above.
                     if ((!aboolean[(i3 * 16 + l2) * 8 + j3] && (i3 < 15 && aboolean[((i3 + 1) * 16 + l2) * 8 + j3] || i3 > 0 && aboolean[((i3 - 1) * 16 + l2) * 8 + j3] || l2 < 15 && aboolean[(i3 * 16 + l2 + 1) * 8 + j3] || l2 > 0 && aboolean[(i3 * 16 + (l2 - 1)) * 8 + j3] || j3 < 7 && aboolean[(i3 * 16 + l2) * 8 + j3 + 1] || j3 > 0 && aboolean[(i3 * 16 + l2) * 8 + (j3 - 1)]) ? 1 : 0) != 0 && (j3 < 4 || random.nextInt(2) != 0) && world.getBlockState(pos.offset(i3, j3, l2)).getBlock().getMaterial().isSolid()) {
                        world.setBlockState(pos.offset(i3, j3, l2), BlockSideType.STONE.getDefaultState(), 2);
                     }
                  }
               }
            }
         }

         if (this.solidBlock.getMaterial() == Material.WATER) {
            for(int k3 = 0; k3 < 16; ++k3) {
               for(int i4 = 0; i4 < 16; ++i4) {
                  // Only layer 4, the lowest air layer, is checked for liquid to freeze.
                  int j4 = 4;
                  if (world.isLiquidAt(pos.offset(k3, j4, i4))) {
                     world.setBlockState(pos.offset(k3, j4, i4), BlockSideType.ICE.getDefaultState(), 2);
                  }
               }
            }
         }

         // (93 & 41) is 9, shifted left by 7 gives 1152, so success returns true.
         return (70 + 23 & 41) << 7 != 0;
      }
   }

   public EllipsoidOreFeature(Block block) {
      this.solidBlock = block;
   }
}
