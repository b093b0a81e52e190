/*
 * Block whose states differ only in one enum property under DEFAULT_KEY. Tile, rank, cost and the
 * listing entries all come from the Descriptors value held in the state. The constructor must set
 * the default state before codec() or getOption() can read it. On the server side, both placement
 * and neighbour changes pass the position to AsyncTaskHandler.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnumOptionList extends AbstractOption {
   public OptionGroup group;
   public OptionLayout layout;
   public OptionSound sound;
   /**
    * The property takes its values from the Descriptors enum, and its name is entry 592 of
    * ClientStrings.STRINGS.
    */
   public static NamedEnumMap DEFAULT_KEY = NamedEnumMap.of(ClientStrings.STRINGS[0x12f0 & 0x650], Descriptors.class);

   public EnumOptionList(Material region) {
      // The flag given to the super constructor evaluates to false.
      super(region, (0x150 & 0x5224) != 0);
      // The default state starts at Descriptors.DEFAULT and is derived from the base state, which
      // already holds the property.
      this.setDefault(this.getBaseState().lookup(DEFAULT_KEY, Descriptors.DEFAULT));
      this.setType(DropTypes.STONE_PLACEHOLDER);
   }

   @Override
   public FeatureType getCodec() {
      return FeatureType.TRANSLUCENT;
   }

   @Override
   public StateDefinition createOptions() {
      return new StateDefinition(this, new Describable[]{DEFAULT_KEY});
   }

   @Override
   public Tile getTile(BlockState state) {
      Descriptors decoratortypes = (Descriptors)state.getValue(DEFAULT_KEY);
      return decoratortypes.getTile();
   }

   @Override
   public int getRank(BlockState state) {
      return ((Descriptors)state.getValue(DEFAULT_KEY)).getIndex();
   }

   @Override
   public boolean isSingleton() {
      // Evaluates to false.
      return (0x800 & ~0x5bef) != 0;
   }

   @Override
   public int getCost(BlockState state) {
      // Rank and cost both return the descriptor's index, so the two always agree.
      return ((Descriptors)state.getValue(DEFAULT_KEY)).getIndex();
   }

   @Override
   public boolean isOptional() {
      // Evaluates to true.
      return (0x831 & 0x600f) != 0;
   }

   @Override
   public int getWeight(Random random) {
      // Evaluates to 0, whatever random source is passed in.
      return 0x1485 & ~0x57af;
   }

   @Override
   public BlockState getOption(int index) {
      // Takes the default state and swaps in the descriptor with the given index; what an
      // out-of-range index gives is up to Descriptors.fromIndex.
      return this.codec().lookup(DEFAULT_KEY, Descriptors.fromIndex(index));
   }

   @Override
   public void onPlaced(World4 world, Vector3 pos, BlockState state) {
      // Client-side worlds skip this, so the task is only ever submitted on the server.
      if (!world.clientSide) {
         AsyncTaskHandler.submitTask(world, pos);
      }

   }

   @Override
   public void onNeighborUpdate(World4 world, Vector3 pos, BlockState state) {
      if (!world.clientSide) {
         AsyncTaskHandler.submitTask(world, pos);
      }

   }

   @Override
   public void collectInto(ActionBase item, DropTypes type, List list) {
      Descriptors[] values = Descriptors.values();
      int length = values.length;

      // Starts at 0 and walks every constant, adding one entry each with 1 as the second argument
      // and the constant's index as the third.
      for(int i = 0x2888 & 0x5003; i < length; ++i) {
         Descriptors decoratortypes = values[i];
         list.add(new EffectInstance(item, ~0x4fa8 & 0x4809, decoratortypes.getIndex()));
      }

   }

   /** The block's default state, which the colours are set on. */
   public BlockState codec() {
      return this.getDefaultState();
   }

   /** Makes the state the block's default. */
   public void setDefault(BlockState state) {
      this.setDefaultState(state);
   }

   /** Files the block under its creative tab. */
   public Block setType(DropTypes tab) {
      return this.setDropType(tab);
   }
}
