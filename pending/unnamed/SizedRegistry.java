package unnamed;

public class SizedRegistry extends ResultTable {
   public RegistryIndex index;
   public EntryFilter filter;
   public ChangeListener listener;

   /**
    * Resets static DataPacket fields on every construction, which affects every user of those
    * fields.
    */
   public SizedRegistry(int size) {
      super(size);
      packetHandlers.clear();
      buttonList = BiomeSettings.DEFAULT.copy();
      phase = BiomeSettings.DEFAULT.copy();
      decorator.treeCount = -999;
      decorator.deadBushCount = 0;
      decorator.reedCount = 0;
      decorator.cactusCount = 0;
   }
}
