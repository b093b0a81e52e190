/*
 * Defines a block with one facing property, a slightly inset box and an AmbientMob block entity.
 * When placed, it faces opposite to the placer's facing. Using it while the player's enderChest is
 * non-null binds that container to the block entity and opens it, unless the block above is
 * blocking. Each particle call sends three particles outward from the centre toward random sides.
 */
package unnamed;

import java.util.Random;

public class RandomParticleSpawner extends AbstractPathRule {
   public static NamedEnumFilterGroup PARTICLE_TYPE = NamedEnumFilterGroup.create(BlockStrings.STRINGS[~0x55F0 & 0x53CE], Directions.FACES);
   public ColorPalette palette;

   @Override
   public RegisteredType createEntity(World4 i, int j) {
      return new AmbientMob();
   }

   @Override
   public boolean isOpaque() {
      return (0x10C4 & ~0x56FE) != 0;
   }

   @Override
   public boolean isRandomTickable() {
      return (~0x6FBF & 0x4638) != 0;
   }

   @Override
   public int getTickRate() {
      return 0x1202 & ~0x32F0;
   }

   @Override
   public void spawnParticles(World4 i, BlockPos blockPos, BlockState blockState, Random random) {
      // The bounds evaluate to 0 and 3, so the loop runs three times.
      for (int i2 = 0xBA & 0x5400; i2 < (0xC3 & 0x1507); i2++) {
         // i3 and i4 are each nextInt(2) * 2 - 1, so each is -1 or 1 and picks a side on x or z.
         int i3 = random.nextInt(~0x7BD5 & 0x7982) * (0x6E16 & 0x1003) - (0x157 & 9);
         int i4 = random.nextInt(~0x6BFD & 0x4116) * (0x608A & ~0x7FFD) - (~0x5FFE & 0x353);
         // Both sums reduce to the centre plus a quarter step: x = blockX + 0.5 + 0.25 * i3, and z
         // is the same with i4.
         double d0 = (double)blockPos.getX() + 0.3148148148148148D * 1.588235294117647D + 0.1346153846153846D * 1.8571428571428572D * (double)i3;
         double d2 = (double)blockPos.getY() + (double)random.nextFloat();
         double d4 = (double)blockPos.getZ() + 0.14204545454545456D * 3.52D + 0.22142857142857142D * 1.1290322580645162D * (double)i4;
         // Horizontal speed points toward the side picked by i3 or i4, with a size from 0 up to 1.
         double d6 = random.nextFloat() * i3;
         // This works out to (r - 0.5) * 0.125, so vertical speed stays within plus or minus
         // 0.0625.
         double d8 = ((double)random.nextFloat() - 0.03333333333333333D * 15.0D) * (0.8953488372093024D * 0.1396103896103896D);
         double d10 = random.nextFloat() * i4;
         // The length evaluates to 0, so no extra particle arguments are passed.
         int[] is = new int[0x120 & 0x5644];
         i.addParticle(ParticleType.PARTICLE, d0, d2, d4, d6, d8, d10, is);
      }
   }

   @Override
   public int getDropCount(Random random) {
      return ~0x7BB7 & 0x99;
   }

   @Override
   public boolean isFullBlock() {
      // Evaluates to true, and isFixed returns the same answer.
      return (0x520F & ~0x7F5E) != 0;
   }

   /** Silk touch gives the ender chest itself, as isFullBlock answers. */
   @Override
   public boolean isFixed() {
      return this.isFullBlock();
   }

   @Override
   public StateDefinition createStateDefinition() {
      // A one-slot array that holds only the facing property, at index 0.
      StateProperty[] properties = new StateProperty[~0x2BB4 & 0x281];
      properties[0x2189 & 0x76] = PARTICLE_TYPE;
      return new StateDefinition(this, properties);
   }

   public RandomParticleSpawner() {
      super(Material.ROCK);
      this.setDefaultState(
         this.stateDefinition.getBaseState().with(PARTICLE_TYPE, BiomeFilter.DEFAULT)
      );
      this.setDropType(DropTypes.GRASS_PLACEHOLDER);
      // The box runs from 0.0625 to 0.9375 on x and z and from 0 to 0.875 on y.
      this.setBounds(
         1.09375F * 0.057142857F, 0.0F, 6.25F * 0.01F, 0.33203125F * 2.8235295F, 0.665F * 1.3157895F, 1.2115384F * 0.77380955F
      );
   }

   @Override
   public BlockState getPlacementState(World4 i, BlockPos blockPos, BiomeFilter side, float hitX, float hitY, float hitZ, int j, AnimatedEntity placer) {
      return this.getDefaultState().with(PARTICLE_TYPE, placer.getFacing().opposite());
   }

   @Override
   public boolean onActivated(World4 i, BlockPos blockPos, BlockState blockState, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
      ItemSlotContainer heldItem = player.enderChest;
      RegisteredType blockEntity = i.getBlockEntity(blockPos);
      // Every exit below returns true, including the blocked and client branches, so the use
      // always counts as handled.
      if (heldItem != null && blockEntity instanceof AmbientMob) {
         // the neighbouring block must not be blocking
         if (i.getBlockState(blockPos.up()).getBlock().isBlocking()) {
            return (0x2205 & ~0x76BE) != 0;
         }
         // The client stops here, and only the server binds the container and opens it.
         if (i.isClient) {
            return (0x6001 & 0x25) != 0;
         }
         heldItem.setSelection((AmbientMob) blockEntity);
         player.openScreen(heldItem);
         player.addStat(PlayerStats.BLOCK_USED);
         return (0x85 & ~0x77DE) != 0;
      }
      return (0x58A1 & ~0x5FBA) != 0;
   }

   @Override
   public BlockState getBlockStateFor(int j) {
      BiomeFilter facing = BiomeFilter.get(j);
      // Metadata that maps to an UNKNOWN-kind facing falls back to DEFAULT, so the state never
      // holds such a facing.
      if (facing.getKind() == BlockSideType.UNKNOWN) {
         facing = BiomeFilter.DEFAULT;
      }

      return this.getDefaultState().with(PARTICLE_TYPE, facing);
   }

   @Override
   public ActionBase createSpawn(BlockState blockState, Random random, int j) {
      return ActionBase.getId(BlockEntries.DROPPED_BLOCK);
   }

   @Override
   public int getLightValue(BlockState blockState) {
      BiomeFilter facing = (BiomeFilter)blockState.get(PARTICLE_TYPE);
      return facing.getValue();
   }

   @Override
   public void onEntityLand(World4 i, BlockPos blockPos, BlockState blockState, AnimatedEntity placer, EffectInstance placedItem) {
      // After landing, the facing is set from the placer again, with a flag that evaluates to 2.
      i.setBlock(blockPos, blockState.with(PARTICLE_TYPE, placer.getFacing().opposite()), 0x3402 & ~0x3DFD);
   }
}
