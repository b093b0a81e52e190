/*
 * Biome whose decorator settings are set to fixed counts, whose top block is replaced, and whose
 * monster, creature and water lists are cleared so that one creature entry is the only spawn.
 */
package unnamed;

public class DataBiome extends Biome {
   public ForwardingTransformer transformer;
   public TranslatedMessage message;

   public DataBiome(int sky) {
      super(sky);
      // Tree, flower and grass counts are set to -100 while both mushroom counts are set to 1.
      decorator.treeCount = -100;
      decorator.flowerCount = -100;
      decorator.grassCount = -100;
      decorator.mushroomCount = 1;
      decorator.bigMushroomCount = 1;
      this.topBlock = StringTable3.defaults.getDefaultState();
      // All three lists are emptied first, so the add below leaves exactly one spawn entry.
      spawnableMonsterList.clear();
      spawnableCreatureList.clear();
      spawnableWaterCreatureList.clear();
      spawnableCreatureList.add(new ClassRange(Creature.class, 8, 4, 8));
   }
}
