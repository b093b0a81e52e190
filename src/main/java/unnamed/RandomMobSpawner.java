/*
 * Biome whose constructor sets decoration counts and spawn lists according to whether it is an
 * edge variant, and which supplies random tree and grass generators built from jungle log and
 * leaves states. Its decorate runs the inherited decoration, then places one extra feature at a
 * random height and tries a second feature repeatedly near the given position.
 */
package unnamed;

import java.util.Random;

public class RandomMobSpawner extends Biome {
   public static BlockState shrubLeavesState;
   public ActionRegistry actionRegistry;
   public static BlockState logState = Blocks.LOG.getDefaultState().withProperty(ShapedBlock3.VARIANT, Location.JUNGLE);
   public static BlockState leavesState = Blocks.LEAVES.getDefaultState().withProperty(BlockVariantProvider.VARIANT, Location.JUNGLE).withProperty(BlockVariantProvider.CHECK_DECAY, (0x4028 & 0x1000) != 0);
   public boolean isEdge;
   public SpawnTable spawnTable;

   static {
      // Shrub foliage uses oak leaves rather than jungle leaves, and is paired with the jungle log
      // in the shrub generator.
      shrubLeavesState = Blocks.LEAVES.getDefaultState().withProperty(BlockVariantProvider.VARIANT, Location.OAK).withProperty(BlockVariantProvider.CHECK_DECAY, (0x3010 & 4) != 0);
   }

   @Override
   public AbstractLevelEntity getRandomTreeGenerator(Random random) {
      Object generator;
      // Each branch is reached only when every earlier roll failed, and the last generator is
      // chosen whenever no roll hits.
      if (random.nextInt(0xe4a & ~0x3ef5) == 0) {
         generator = bigTreeGenerator;
      } else if (random.nextInt(0x3b & 0x482) == 0) {
         generator = new SpreadTask(logState, shrubLeavesState);
      } else if (!this.isEdge && random.nextInt(0x1043 & 0xb) == 0) {
         generator = new LargeSpawn((0x5300 & 0x88c) != 0, 0x15aa & 0x400e, 0x26f4 & ~0x7fea, logState, leavesState);
      } else {
         generator = new StandardSpawn((~0x3ea7 & 0x2622) != 0, (~0x6ef9 & 0x4885) + random.nextInt(0x2047 & 0x37), logState, leavesState, (0xc5 & 0x240b) != 0);
      }

      return (AbstractLevelEntity)generator;
   }

   public RandomMobSpawner(int biomeId, boolean edge) {
      super(biomeId);
      this.isEdge = edge;
      // Edge and inner variants get different tree counts.
      if (edge) {
         decorator.treeCount = 0x1822 & ~0x5ef1;
      } else {
         decorator.treeCount = 0x3172 & 0x232;
      }

      decorator.grassCount = 0x2099 & 0x55b;
      decorator.flowerCount = ~0x6eb3 & 0x4285;
      // Only non-edge variants add the Creeper spawn entry, while every variant adds the
      // GrazingAnimal entry below.
      if (!edge) {
         this.spawnableMonsterList.add(new ClassRange(Creeper.class, 0x6b42 & 0x406, 0x801 & 0x12dd, ~0x7eba & 0x429));
      }

      this.spawnableCreatureList.add(new ClassRange(GrazingAnimal.class, 0x422a & ~0x5ef5, 0x94 & 0x606e, 0x1024 & ~0x1bba));
   }

   @Override
   public AbstractAction getRandomGrassGenerator(Random random) {
      return random.nextInt(0x4004 & ~0x7b79) == 0 ? new TypedAction(ActionType.RARE) : new TypedAction(ActionType.COMMON);
   }

   @Override
   public void decorate(World world, Random random, BlockPos pos) {
      super.decorate(world, random, pos);
      int x = random.nextInt(0x91 & 0x2038) + (~0x6677 & 0x20a);
      int z = random.nextInt(~0x71e3 & 0x112) + (~0x3ef6 & 0x2c);
      // The height is random, bounded by a value derived from the surface height found at the
      // offset column.
      int y = random.nextInt(world.getHeight(pos.add(x, ~0x35de & 0x2442, z)).getY() * (~0x57cd & 0x242));
      (new RandomBlockTicker()).canUse(world, random, pos.add(x, y, z));
      PathWalkTask task = new PathWalkTask();

      for(int i = 0xb3 & 0x1048; i < (~0x7f41 & 0x5032); ++i) {
         int dx = random.nextInt(~0x7ce7 & 0x6c55) + (0x518 & ~0x2df7);
         int dy = 0x3883 & 0x380;
         int dz = random.nextInt(0x2834 & 0x1210) + (0x208 & 0x4549);
         // Each attempt uses a fresh random horizontal offset from pos and reuses the same
         // PathWalkTask instance.
         task.canUse(world, random, pos.add(dx, 0x3684 & 0x181, dz));
      }

   }
}
