/*
 * Describes a block whose state carries one Descriptors value under ITEM_KEY. Sub-id and damage
 * both return that value's id, and metadata turns back into a state through Descriptors.fromId.
 */
package unnamed;

import java.util.List;

public class EnumItemProvider extends Block {
   public LinkButtonScreen root;
   public static NamedEnumMap ITEM_KEY = NamedEnumMap.create(Messages.STRINGS[592], Descriptors.class);

   @Override
   public int getSubId(BlockState state) {
      return ((Descriptors)state.get(ITEM_KEY)).getId();
   }

   @Override
   public Tile getTile(BlockState state) {
      return ((Descriptors)state.get(ITEM_KEY)).getTile();
   }

   @Override
   public BlockState getState(int meta) {
      // Takes the state returned by setLocation() and swaps in the descriptor matching the
      // metadata id.
      return this.setLocation().with(ITEM_KEY, Descriptors.fromId(meta));
   }

   /** The block base turns metadata into a state under this spelling. */
   @Override
   public BlockState getStateFromMeta(int meta) {
      return this.getState(meta);
   }

   public EnumItemProvider(Material registry) {
      super(registry);
      // A freshly built block defaults to ResourceSet until a state is made from metadata.
      this.setDefaultState(BlockBuilder.builder().with(ITEM_KEY, Descriptors.ResourceSet));
      this.setDropType(DropTypes.STONE_PLACEHOLDER);
   }

   @Override
   public int getDamage(BlockState state) {
      return ((Descriptors)state.get(ITEM_KEY)).getId();
   }

   // One entry per descriptor value.
   @Override
   public void addEntries(ActionBase item, DropTypes dropType, List entries) {
      Descriptors[] values = Descriptors.values();
      int length = values.length;
      for (int index = 0; index < length; index++) {
         Descriptors descriptor = values[index];
         // Each entry has a count of 1 and the descriptor's id, so entries come in the declaration
         // order of Descriptors.
         entries.add(new EffectInstance(item, 1, descriptor.getId()));
      }
   }

   @Override
   public StateDefinition createStateDefinition() {
      // ITEM_KEY is the only registered property, and the getters above depend on it when they
      // call state.get(ITEM_KEY).
      Describable[] properties = new Describable[1];
      properties[0] = ITEM_KEY;
      return new StateDefinition(this, properties);
   }
}
