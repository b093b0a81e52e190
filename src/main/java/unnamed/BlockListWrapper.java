/*
 * Always returns the block array given to the constructor from transform, whatever providers are
 * passed in, so every mapping yields that same fixed list.
 */
package unnamed;

public class BlockListWrapper implements Mapper<ValueProvider, MappedValue> {
   public Registry registry;
   public MappedValue[] blocks;
   public Pair2 pair;
   public EntryList entries;
   public StateKind state;
   public CipherEncoder encoder;
   public CustomMobEntity2 cullState;

   @Override
   public MappedValue[] transform(ValueProvider[] providers) {
      return this.blocks;
   }

   public BlockListWrapper(MappedValue[] blocks) {
      this.blocks = blocks;
   }
}
