/*
 * Scatters one configured block around a point. generate makes 64 placement attempts, and setup
 * chooses the property and the block it places. The constructor and setFlower both run setup, so
 * the block is set before generate is called.
 */
package unnamed;

import java.util.Random;

public class SpawnFeature extends AbstractAction {
   public ConsoleRepl repl;
   public AddressLease region;
   public AbstractUniformProperty world;
   public BlockState target;
   public ScopeRef random;

   @Override
   public boolean generate(World4 generator, Random rand, BlockPos origin) {
      // 72 & ~11933 is 64. The x and z offsets range -7..7, and y ranges -3..3 because ~32747 & 68
      // is 4.
      for(int i = 0; i < (72 & ~11933); ++i) {
         BlockPos pos = origin.add3(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(~32747 & 68) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
         // A position is skipped if it fails the validity check, the y < 255 limit while the rules
         // are enabled, or the property's spawn check. The method returns true either way.
         if (generator.isValid(pos) && (!generator.rules.isEnabled() || pos.getY() < 255) && this.world.canSpawn(generator, pos, this.target)) {
            generator.setBlock(pos, this.target, 2);
         }
      }

      return true;
   }

   public void setup(AbstractUniformProperty property, Sections config) {
      this.world = property;
      this.target = property.getRegistry().withValue(property.getValueProperty(), config);
   }

   /** The flower block and type the biome's flower decoration places next. */
   public void setFlower(AbstractUniformProperty property, Sections type) {
      this.setup(property, type);
   }

   public SpawnFeature(AbstractUniformProperty property, Sections config) {
      this.setup(property, config);
   }
}
