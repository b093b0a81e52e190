/*
 * A stem block that ages through RANGE from 0 to 7 and turns its filterGroup facing toward the
 * fruit block it was built with. Random ticks age it, or, once mature, try to place that fruit in
 * a free neighbouring cell. applyEffect sets the facing from the neighbours, and dropItems gives
 * seeds with odds that rise with age. The age is also the block's metadata and its packed colour
 * value.
 */
package unnamed;

import java.util.Random;

public class RangeTag extends GrassBlock implements RandomTickListener, StemBlock {
   public Block block;
   public BlockData data;
   /**
    * Age from 0 to 7; at 7 randomTick stops aging and tries to place the fruit block.
    */
   public static IntProperty RANGE = IntProperty.of(ClientStrings.STRINGS[798], 0, 7);
   public static NamedEnumFilterGroup filterGroup = NamedEnumFilterGroup.ofFiltered(ClientStrings.STRINGS[526], new BlockPredicateAdapter());
   /** The facing and the age under the names the stem's model mapper reads them by. */
   public static NamedEnumFilterGroup STATE_KEY = filterGroup;
   public static IntProperty EXTRA_KEY = RANGE;
   /** The same two under the names the other stem's model mapper reads them by. */
   public static NamedEnumFilterGroup MODE = filterGroup;
   public static IntProperty VARIANT = RANGE;

   @Override
   public ActionBase getDropAction(World4 world, Vector3 pos) {
      ActionBase item = this.findAction();
      return item != null ? item : null;
   }

   public RangeTag(Block block) {
      // Every new state starts at age 0 facing UP.
      this.setDefaultState(this.stateDefinition.getBaseState().with(RANGE, Integer.valueOf(0)).with(filterGroup, Direction.UP));
      this.block = block;
      this.setTickable(true);
      float halfWidth = 0.040816326F * 3.0625F;
      this.setCollisionBox(1.8888888F * 0.2647059F - halfWidth, 0.0F, 1.3285714F * 0.37634408F - halfWidth, 0.40384614F * 1.2380953F + halfWidth, 0.31343284F * 0.79761904F, 0.0056818184F * 88.0F + halfWidth);
      this.setDropType((DropTypes)null);
   }

   @Override
   public int getTickDelay(BlockState state) {
      // Only this block's own states carry RANGE, so any other block's state goes to the parent.
      if (state.getBlock() != this) {
         return super.getTickDelay(state);
      } else {
         // For age 7 the channels are red 224, green 255 - 56 = 199 and blue 28, giving 0xE0C71C;
         // age 0 gives pure green 0x00FF00.
         int age = (Integer)state.get(RANGE);
         // packs the age into the red, green and blue channels
         return age * 32 << 16 | 255 - age * 8 << 8 | age * 4;
      }
   }

   @Override
   public ActionBase getDropAction(BlockState state, Random random, int bonus) {
      return null;
   }

   public void growRange(World4 world, Vector3 pos, BlockState state) {
      int age = (Integer)state.get(RANGE);
      // Adds a random step between 2 and 5 and clamps the result at 7; for example, age 4 plus 5
      // is stored as 7.
      age += MathUtils.randomIntInRange(world.rand, 2, 5);
      world.setBlock(pos, state.with(RANGE, Integer.valueOf(Math.min(7, age))), 2);
   }

   public ActionBase findAction() {
      // Only pumpkin and melon yield seeds; any other fruit block gives null, and then
      // getDropAction and dropItems produce no item.
      return this.block == Blocks.PUMPKIN ? Items.PUMPKIN_SEEDS : (this.block == Blocks.MELON_BLOCK ? Items.MELON_SEEDS : null);
   }

   @Override
   public int getPriority(BlockAccess access, Vector3 pos, int pass) {
      // Returns the same packed colour that getTickDelay computes for the state at pos.
      return this.getTickDelay(access.getBlockState(pos));
   }

   @Override
   public StateDefinition createBlockStateDefinition() {
      // Both properties must be registered, since the constructor, growRange, randomTick and
      // applyEffect all set them with with().
      Describable[] properties = new Describable[2];
      properties[0] = RANGE;
      properties[1] = filterGroup;
      return new StateDefinition(this, properties);
   }

   @Override
   public void randomTick(World4 world, Random random, Vector3 pos, BlockState state) {
      // This tick signature takes the larger 2-to-5 age jump of growRange.
      this.growRange(world, pos, state);
   }

   @Override
   public void randomTick(World4 world, Vector3 pos, BlockState state, Random random) {
      super.randomTick(world, pos, state, random);
      // Nothing happens unless countNeighbors above pos returns at least 9.
      if (world.countNeighbors(pos.up()) >= 9) {
         // The bound is a fixed value divided by the growth chance, plus 1, so a larger
         // CropBlock.getGrowthChance makes a success of 0 more likely.
         if (random.nextInt((int)(1.1818181F * 21.153847F / CropBlock.getGrowthChance(this, world, pos)) + 1) == 0) {
            int age = (Integer)state.get(RANGE);
            if (age < 7) {
               world.setBlock(pos, state.with(RANGE, Integer.valueOf(age + 1)), 2);
            } else {
               // A mature stem places nothing while any neighbour already holds its fruit block.
               for (Direction direction : (Iterable<Direction>) DirectionPool.ALL) {
                  if (world.getBlockState(pos.offset(direction)).getBlock() == this.block) {
                     return;
                  }
               }

               // Only one random direction is tried per tick; if that cell is not air, or the
               // block under it is not farmland, grass or dirt, nothing is placed.
               Vector3 target = pos.offset(DirectionPool.ALL.pick(random));
               Block ground = world.getBlockState(target.down()).getBlock();
               if (world.getBlockState(target).getBlock().getMaterial() == Material.AIR && (ground == Blocks.FARMLAND || ground == Blocks.GRASS || ground == Blocks.DIRT)) {
                  world.setBlockState(target, this.block.getDefaultState());
               }
            }
         }
      }
   }

   @Override
   public void dropItems(World4 world, BlockPos pos, BlockState state, float chance, int bonus) {
      super.dropItems(world, pos, state, chance, bonus);
      // Seeds are added only on the server side.
      if (!world.isClientSide) {
         ActionBase item = this.findAction();
         if (item != null) {
            int age = (Integer)state.get(RANGE);

            for(int i = 0; i < 3; ++i) {
               // Each of the three rolls succeeds when nextInt(15), from 0 to 14, is at most the
               // age; age 0 gives 1 in 15 per roll and age 7 gives 8 in 15.
               if (world.rand.nextInt(15) <= age) {
                  this.dropItem(world, pos, new EffectInstance(item));
               }
            }
         }

      }
   }

   @Override
   public boolean canRandomTick(World4 world, Random random, Vector3 pos, BlockState state) {
      return true;
   }

   @Override
   public int getGrowthChance(BlockState state) {
      return (Integer)state.get(RANGE);
   }

   @Override
   public void incrementAge(BlockAccess access, Vector3 pos) {
      // The height grows linearly with age as (age * 2 + 2) over a fixed product, so the heights
      // for age 0 and age 7 stand in the ratio 2 to 16.
      this.maxY = (((Integer)access.getBlockState(pos).get(RANGE)).intValue() * 2 + 2) / (4.4651165F * 3.5833333F);
      float halfWidth = 2.21875F * 0.056338027F;
      this.setCollisionBox(0.26530612F * 1.8846154F - halfWidth, 0.0F, 0.6825397F * 0.73255813F - halfWidth, 0.4878049F * 1.025F + halfWidth, (float)this.maxY, 4.9444447F * 0.101123594F + halfWidth);
   }

   @Override
   public boolean canSurvive(World4 world, Vector3 pos, BlockState state, boolean client) {
      // Returns false only at age 7, the cap that growRange and randomTick hold the age to.
      return ((Integer)state.get(RANGE)).intValue() != 7;
   }

   @Override
   public boolean isFullCubeSized(Block ground) {
      // Only farmland passes this check of the ground block.
      return ground == Blocks.FARMLAND;
   }

   /** The age is the metadata, as getDefaultState(int) reads it back. */
   @Override
   public int getMetaFromState(BlockState state) {
      return this.getGrowthChance(state);
   }

   @Override
   public BlockState getDefaultState(int age) {
      // The reverse of getMetaFromState: metadata n gives the default state with age n.
      return this.getDefaultState().with(RANGE, Integer.valueOf(age));
   }

   @Override
   public BlockState applyEffect(BlockState state, BlockAccess access, Vector3 pos) {
      // Resetting to UP first makes a stem with no fruit next to it point up again; when several
      // neighbours match, the first in DirectionPool.ALL's order wins.
      BlockState result = state.with(filterGroup, Direction.UP);

      for (Direction direction : (Iterable<Direction>) DirectionPool.ALL) {
         if (access.getBlockState(pos.offset(direction)).getBlock() == this.block) {
            result = result.with(filterGroup, direction);
            break;
         }
      }

      return result;
   }

   @Override
   public void setupDefaults() {
      float halfWidth = 1.5081967F * 0.08288044F;
      // Sets a fixed collision box whose top does not depend on age, unlike the one incrementAge
      // builds.
      this.setCollisionBox(0.077586204F * 6.4444447F - halfWidth, 0.0F, 0.82857144F * 0.6034483F - halfWidth, 1.0963856F * 0.45604393F + halfWidth, 0.8846154F * 0.2826087F, 1.0208334F * 0.4897959F + halfWidth);
   }
}
