/*
 * Registered type that holds one effect instance and stores it in a compound tag. Reading also
 * accepts a bare positive integer id, which becomes an effect with the arguments 1 and 0.
 */
package unnamed;

public class EffectEntry extends RegisteredType {
   public EffectInstance effect;

    public EffectInstance getEffect() {
      return this.effect;
   }

    @Override
    public void readData(CompoundTag tag) {
      super.readData(tag);
      // The compound form is used only when the entry has tag type 10, which matches the
      // getCompound read. Otherwise a positive id is tried, and zero or a missing id leaves the
      // effect unchanged.
      if (tag.hasTag(StringTable.strings[654], 10)) {
         this.setEffect(EffectInstance.load(tag.getCompound(StringTable.strings[654])));
      } else if (tag.getInt(StringTable.strings[655]) > 0) {
         this.setEffect(new EffectInstance(ActionBase.fromId(tag.getInt(StringTable.strings[655])), 1, 0));
      }

   }

   public EffectEntry() {
   }

    @Override
    public void saveState(CompoundTag tag) {
      super.saveState(tag);
      if (this.getEffect() != null) {
         tag.put(StringTable.strings[654], this.getEffect().write(new CompoundTag()));
      }

   }

    /**
     * Every assignment, including those from readData, calls refresh right after the field
     * changes.
     */
    public void setEffect(EffectInstance effect) {
      this.effect = effect;
      this.refresh();
   }
}
