/*
 * Fills a Dispatcher with a fixed list of crafting recipes in one pass. Each recipe is a single
 * addShapedRecipe or addShapelessRecipe call taking a result EffectInstance and an Object array.
 * Shaped arrays take their pattern rows from three shared string tables, StringPool, RecipeStrings
 * and StringStore. Ingredients are either plain blocks and items or EffectInstance values that pin
 * a variant through an enum's getMetadata, getName or getIndex result.
 */
package unnamed;

public class KeyPair2 {

   public HeaderFormat headerFormat;
   public SenderType senderType;
   public Formatter formatter;
   public ChannelOptions channelOptions;

   // Registers shaped recipes (pattern rows, then key/ingredient pairs) and shapeless recipes (ingredient list).
   public void sendMessages(Dispatcher channel) {
      // The furnace recipe below uses the same three pattern entries, 810, 820 then 810, and
      // differs only in what '#' maps to. Editing one of those pool entries changes both recipes,
      // and also the others that reuse entry 810.
      channel.addShapedRecipe(new EffectInstance(Blocks.CHEST), new Object[] {
         StringPool.STRINGS[810], StringPool.STRINGS[820], StringPool.STRINGS[810], '#', Blocks.PLANKS});

      // Only one pattern entry comes before the key pairs, so both '#' and '-' are bound against
      // that single row.
      channel.addShapedRecipe(new EffectInstance(Blocks.TRAPPED_CHEST), new Object[] {
         RecipeStrings.STRINGS[523], '#', Blocks.CHEST, '-', Blocks.TRIPWIRE_HOOK});

      channel.addShapedRecipe(new EffectInstance(Blocks.ENDER_CHEST), new Object[] {
         StringPool.STRINGS[810], RecipeStrings.STRINGS[524], StringPool.STRINGS[810], '#', Blocks.OBSIDIAN, 'E', Items.ENDER_EYE});

      channel.addShapedRecipe(new EffectInstance(Blocks.FURNACE), new Object[] {
         StringPool.STRINGS[810], StringPool.STRINGS[820], StringPool.STRINGS[810], '#', Blocks.COBBLESTONE});

      channel.addShapedRecipe(new EffectInstance(Blocks.CRAFTING_TABLE), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#', Blocks.PLANKS});

      // Like the crafting table, this uses entry 818 twice. The SandType metadata on the
      // ingredient EffectInstance decides which sand variant is asked for, and the red sandstone
      // recipe below differs only in that value.
      channel.addShapedRecipe(new EffectInstance(Blocks.SANDSTONE), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#',
         new EffectInstance(Blocks.SAND, 1, SandType.SAND.getMetadata())});

      channel.addShapedRecipe(new EffectInstance(Blocks.RED_SANDSTONE), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#',
         new EffectInstance(Blocks.SAND, 1, SandType.RED_SAND.getMetadata())});

      // The variant argument comes from getName() here, while the sand recipes use getMetadata().
      // Both fill the same third constructor position. The result asks for 4 of the MATERIAL
      // variant from the DEFAULT variant.
      channel.addShapedRecipe(new EffectInstance(Blocks.SANDSTONE, 4, MeshMaterials.MATERIAL.getName()), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#',
         new EffectInstance(Blocks.SANDSTONE, 1, MeshMaterials.DEFAULT.getName())});

      channel.addShapedRecipe(new EffectInstance(Blocks.RED_SANDSTONE, 4, ActionBase.SMOOTH.getName()), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#',
         new EffectInstance(Blocks.RED_SANDSTONE, 1, ActionBase.DEFAULT.getName())});

      // The chiseled recipes use entry 825 twice with '#' bound to a slab variant. Chiseled red
      // sandstone, chiseled quartz and chiseled stone brick repeat this shape and change only the
      // slab variant and the result.
      channel.addShapedRecipe(new EffectInstance(Blocks.SANDSTONE, 1, MeshMaterials.CHISELED.getName()), new Object[] {
         StringPool.STRINGS[825], StringPool.STRINGS[825], '#',
         new EffectInstance(Blocks.STONE_SLAB, 1, LayerVariant.SAND.getMetadata())});

      channel.addShapedRecipe(new EffectInstance(Blocks.RED_SANDSTONE, 1, ActionBase.CHISELED.getName()), new Object[] {
         StringPool.STRINGS[825], StringPool.STRINGS[825], '#',
         new EffectInstance(Blocks.STONE_SLAB2, 1, Animator.RED_SANDSTONE.getName())});

      channel.addShapedRecipe(new EffectInstance(Blocks.QUARTZ_BLOCK, 1, QuartzType.CHISELED.getName()), new Object[] {
         StringPool.STRINGS[825], StringPool.STRINGS[825], '#',
         new EffectInstance(Blocks.STONE_SLAB, 1, LayerVariant.QUARTZ.getMetadata())});

      // Unlike the chiseled quartz above, the result count here is 2. The ingredient is the
      // DEFAULT quartz variant instead of a slab.
      channel.addShapedRecipe(new EffectInstance(Blocks.QUARTZ_BLOCK, 2, QuartzType.LINES_Y.getName()), new Object[] {
         StringPool.STRINGS[825], StringPool.STRINGS[825], '#',
         new EffectInstance(Blocks.QUARTZ_BLOCK, 1, QuartzType.DEFAULT.getName())});

      // The ingredient is pinned to the STONE index of Channel2, and the recipe yields 4.
      channel.addShapedRecipe(new EffectInstance(Blocks.STONEBRICK, 4), new Object[] {
         StringPool.STRINGS[818], StringPool.STRINGS[818], '#',
         new EffectInstance(Blocks.STONE, 1, Channel2.STONE.getIndex())});

      channel.addShapedRecipe(new EffectInstance(Blocks.STONEBRICK, 1, StoneBrick.CHISELED_META), new Object[] {
         StringPool.STRINGS[825], StringPool.STRINGS[825], '#',
         new EffectInstance(Blocks.STONE_SLAB, 1, LayerVariant.SMOOTH_BRICK.getMetadata())});

      // No pattern strings come first, so the array holds only the two ingredients.
      channel.addShapelessRecipe(new EffectInstance(Blocks.STONEBRICK, 1, StoneBrick.MOSSY_META), new Object[] {
         Blocks.STONEBRICK, Blocks.VINE});

      channel.addShapelessRecipe(new EffectInstance(Blocks.MOSSY_COBBLESTONE, 1), new Object[] {
         Blocks.COBBLESTONE, Blocks.VINE});

      // Iron bars and glass panes share the two-row 810 pattern and the count of 16. They differ
      // only in what '#' binds to.
      channel.addShapedRecipe(new EffectInstance(Blocks.IRON_BARS, 16), new Object[] {
         StringPool.STRINGS[810], StringPool.STRINGS[810], '#', Items.IRON_INGOT});

      channel.addShapedRecipe(new EffectInstance(Blocks.GLASS_PANE, 16), new Object[] {
         StringPool.STRINGS[810], StringPool.STRINGS[810], '#', Blocks.GLASS});

      channel.addShapedRecipe(new EffectInstance(Blocks.REDSTONE_LAMP, 1), new Object[] {
         RecipeStrings.STRINGS[525], RecipeStrings.STRINGS[526], RecipeStrings.STRINGS[525],
         'R', Items.REDSTONE, 'G', Blocks.GLOWSTONE});

      // The pattern draws from two tables: entry 849 from StringPool, then entries 527 and 528
      // from RecipeStrings.
      channel.addShapedRecipe(new EffectInstance(Blocks.BEACON, 1), new Object[] {
         StringPool.STRINGS[849], RecipeStrings.STRINGS[527], RecipeStrings.STRINGS[528],
         'G', Blocks.GLASS, 'S', Items.NETHER_STAR, 'O', Blocks.OBSIDIAN});

      channel.addShapedRecipe(new EffectInstance(Blocks.NETHER_BRICK, 1), new Object[] {
         RecipeStrings.STRINGS[529], RecipeStrings.STRINGS[529], 'N', Items.NETHERBRICK});

      // Diorite is produced 2 at a time here. The granite and andesite recipes below take it as an
      // ingredient through the same Channel2.DIORITE index, so all three depend on one definition
      // of that variant.
      channel.addShapedRecipe(new EffectInstance(Blocks.STONE, 2, Channel2.DIORITE.getIndex()), new Object[] {
         RecipeStrings.STRINGS[530], RecipeStrings.STRINGS[531], 'C', Blocks.COBBLESTONE, 'Q', Items.QUARTZ});

      channel.addShapelessRecipe(new EffectInstance(Blocks.STONE, 1, Channel2.GRANITE.getIndex()), new Object[] {
         new EffectInstance(Blocks.STONE, 1, Channel2.DIORITE.getIndex()), Items.QUARTZ});

      channel.addShapelessRecipe(new EffectInstance(Blocks.STONE, 2, Channel2.ANDESITE.getIndex()), new Object[] {
         new EffectInstance(Blocks.STONE, 1, Channel2.DIORITE.getIndex()), Blocks.COBBLESTONE});

      // This is the only recipe that uses a third table, StringStore.STRINGS[73], for its second
      // row.
      channel.addShapedRecipe(new EffectInstance(Blocks.DIRT, 4, DirtType.COARSE_DIRT.getIndex()), new Object[] {
         RecipeStrings.STRINGS[532], StringStore.STRINGS[73],
         'D', new EffectInstance(Blocks.DIRT, 1, DirtType.DIRT.getIndex()), 'G', Blocks.GRAVEL});

      // The three smoothed stone recipes each use entry 533 twice with 'S' bound to the unsmoothed
      // variant, and each yields 4.
      channel.addShapedRecipe(new EffectInstance(Blocks.STONE, 4, Channel2.DIORITE_SMOOTH.getIndex()), new Object[] {
         RecipeStrings.STRINGS[533], RecipeStrings.STRINGS[533], 'S',
         new EffectInstance(Blocks.STONE, 1, Channel2.DIORITE.getIndex())});

      channel.addShapedRecipe(new EffectInstance(Blocks.STONE, 4, Channel2.GRANITE_SMOOTH.getIndex()), new Object[] {
         RecipeStrings.STRINGS[533], RecipeStrings.STRINGS[533], 'S',
         new EffectInstance(Blocks.STONE, 1, Channel2.GRANITE.getIndex())});

      channel.addShapedRecipe(new EffectInstance(Blocks.STONE, 4, Channel2.ANDESITE_SMOOTH.getIndex()), new Object[] {
         RecipeStrings.STRINGS[533], RecipeStrings.STRINGS[533], 'S',
         new EffectInstance(Blocks.STONE, 1, Channel2.ANDESITE.getIndex())});

      // The three prismarine variants use PropertyBlock values and grow in pattern size. The first
      // is 533 twice, the second is 534 three times, and the third is 534, 535, 534 with an extra
      // 'I' bound to black dye.
      channel.addShapedRecipe(new EffectInstance(Blocks.PRISMARINE, 1, PropertyBlock.metaNorth), new Object[] {
         RecipeStrings.STRINGS[533], RecipeStrings.STRINGS[533], 'S', Items.PRISMARINE_SHARD});

      channel.addShapedRecipe(new EffectInstance(Blocks.PRISMARINE, 1, PropertyBlock.metaEast), new Object[] {
         RecipeStrings.STRINGS[534], RecipeStrings.STRINGS[534], RecipeStrings.STRINGS[534], 'S', Items.PRISMARINE_SHARD});

      channel.addShapedRecipe(new EffectInstance(Blocks.PRISMARINE, 1, PropertyBlock.metaWest), new Object[] {
         RecipeStrings.STRINGS[534], RecipeStrings.STRINGS[535], RecipeStrings.STRINGS[534],
         'S', Items.PRISMARINE_SHARD, 'I', new EffectInstance(Items.DYE, 1, Descriptors.BLACK.getIndex())});

      // The variant is a literal 0 here rather than an enum or PropertyBlock value.
      channel.addShapedRecipe(new EffectInstance(Blocks.SEA_LANTERN, 1, 0), new Object[] {
         RecipeStrings.STRINGS[536], StringPool.STRINGS[824], RecipeStrings.STRINGS[536],
         'S', Items.PRISMARINE_SHARD, 'C', Items.PRISMARINE_CRYSTALS});
   }
}
