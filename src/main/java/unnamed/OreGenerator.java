/*
 * Rock block with a 0.75-high box, zero light opacity and a WanderingMob block entity, reporting
 * itself neither enabled nor spawnable. Generation may emit smoke above it for bookshelves in the
 * surrounding ring. postProcess copies a ticking effect's name onto the entity, and server-side
 * activation hands that entity to the player.
 */
package unnamed;

import java.util.Random;

public class OreGenerator extends AbstractPathRule {
   public VertexArrayRenderer settings;

   @Override
   public RegisteredType createEntity(World4 world, int meta) {
      return new WanderingMob();
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void generate(World4 world, BlockPos position, BlockState blockState, Random random) {
      super.generate(world, position, blockState, random);

      // Spawns particles from solid blocks around this one, unless the space in between is blocked.
      for (int x = -2; x <= 2; ++x) {
         for (int z = -2; z <= 2; ++z) {
            // When x is -1..1 and z reaches -1, z jumps to 2, so only the 16 ring columns at
            // distance 2 are scanned; for example, x=0 checks only z=-2 and z=2.
            if (x > -2 && x < 2 && z == -1) {
               z = 2;
            }

            if (random.nextInt(16) == 0) {
               for (int y = 0; y <= 1; ++y) {
                  BlockPos target = position.add3(x, y, z);
                  if (world.getBlockState(target).getSideType() == Blocks.BOOKSHELF) {
                     // x/2 and z/2 truncate toward zero, so x=-2, z=1 checks (-1,0,0); a blocked
                     // midpoint ends that column's y loop.
                     if (!world.isReplaceable(position.add3(x / 2, 0, z / 2))) {
                        break;
                     }

                     // The last three doubles aim at the shelf offset, with x and z jittered by
                     // half a block and y lowered by 1 to 2.
                     world.spawnParticle(ParticleType.SMOKE, (double)position.getX() + 0.5D, (double)position.getY() + 2.0D, (double)position.getZ() + 0.5D, (double)(x + random.nextFloat()) - 0.5D, (double)(y - random.nextFloat() - 1.0F), (double)(z + random.nextFloat()) - 0.5D, new int[0]);
                  }
               }
            }
         }
      }

   }

   @Override
   public boolean isSpawnable() {
      return false;
   }

   @Override
   public void postProcess(World4 world, BlockPos position, BlockState s, AnimatedEntity e, EffectInstance effect) {
      super.postProcess(world, position, s, e, effect);
      if (effect.isTicking()) {
         RegisteredType entity = world.getBlockEntity(position);
         if (entity instanceof WanderingMob) {
            ((WanderingMob)entity).setCustomName(effect.getName());
         }
      }

   }

   @Override
   public boolean onActivated(World4 world, BlockPos position, BlockState state, Player2 player, BiomeFilter facing, float hitX, float hitY, float hitZ) {
      // Returns true on the client without touching the entity, so only the server performs the
      // interaction.
      if (world.isClient) {
         return true;
      }
      RegisteredType entity = world.getBlockEntity(position);
      if (entity instanceof WanderingMob) {
         player.interactWith((WanderingMob)entity);
      }
      return true;
   }

   @Override
   public int getPriority() {
      return 3;
   }

   public OreGenerator() {
      super(Material.ROCK, Tile.DEFAULT);
      this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
      this.setLightOpacity(0);
      this.setDropType(DropTypes.GRASS_PLACEHOLDER);
   }
}
