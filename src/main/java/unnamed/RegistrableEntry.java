package unnamed;

/**
 * A plain statistic of the statistics list (EntryRegistry): an id, its name and how its value is
 * shown. prepare() marks it independent before build() registers it among the general ones.
 */
public class RegistrableEntry extends IndexElement {
   public TypeSwitchMap3 switchMap;
   public IndexedBuffer buffer;
   public ParticleApi client;
   public NamedEntry5 entry;
   public SkyBiome biome;

   @Override
   public Position3 register() {
      super.register();
      EntryRegistry.namedEntries.add(this);
      // Returned so calls can be chained.
      return this;
   }

   public RegistrableEntry(String name, ElementChain slot, NameLookup lookup) {
      super(name, slot, lookup);
   }

   public RegistrableEntry(String name, ElementChain slot) {
      super(name, slot);
   }

   public RegistrableEntry prepare() {
      this.enable();
      return this;
   }
}
