package unnamed;

public class TaskRegistry extends Position3 {
   public TypeSwitchMap3 switchMap;
   public IndexedBuffer buffer;
   public ParticleApi client;
   public NamedEntry5 entry;
   public SkyBiome biome;

   @Override
   public Position3 register() {
      super.register();
      EntryRegistry.sortedEntries.add(this);
      // Returned so calls can be chained.
      return this;
   }

   public TaskRegistry(String name, ElementChain slot, NameLookup lookup) {
      super(name, slot, lookup);
   }

   public TaskRegistry(String name, ElementChain slot) {
      super(name, slot);
   }
}
