/*
 * Stores an ActionBase reference plus an integer index in a CompoundTag. saveState writes the
 * reference as its registry name, readData accepts either that name or a numeric id, and
 * createTarget builds a network copy that swaps the name for the numeric id.
 */
package unnamed;

public class IntNbtTag extends RegisteredType {
   public ActionBase nbtTag;
   public int tagIndex;
   public SerializedEntry2 itemTag;
   public Vector33 attributes;

   public void setTagAndIndex(ActionBase nbtTag, int nbtTagIndex) {
      this.nbtTag = nbtTag;
      this.tagIndex = nbtTagIndex;
   }

   @Override
   public void saveState(CompoundTag state) {
      super.saveState(state);
      ResourceLocation tag = (ResourceLocation)ActionBase.helper.getKey(this.nbtTag);
      // A null registry key falls back to a fixed default string instead of failing.
      state.putString(MessageStrings.strings[575], tag == null ? ClientStrings.STRINGS[5] : tag.toString());
      state.putInt(StringTable5.strings[146], this.tagIndex);
   }

   @Override
   public Codec createTarget() {
      CompoundTag packetdata = new CompoundTag();
      this.saveState(packetdata);
      packetdata.setType(MessageStrings.strings[575]);
      // Overwrites the name that saveState wrote under this key with the numeric id; readData's
      // else branch reads this form back.
      packetdata.putInt(MessageStrings.strings[575], ActionBase.getId(this.nbtTag));
      return new PositionedEntry(this.location, 5, packetdata);
   }

   public IntNbtTag(ActionBase nbtTag, int nbtTagIndex) {
      this.nbtTag = nbtTag;
      this.tagIndex = nbtTagIndex;
   }

   public IntNbtTag() {
   }

   @Override
   public void readData(CompoundTag source) {
      super.readData(source);
      // Type 8 marks a string, the saved name; otherwise the numeric id is read.
      if (source.hasKey(MessageStrings.strings[575], 8)) {
         this.nbtTag = ActionBase.fromName(source.getString(MessageStrings.strings[575]));
      } else {
         this.nbtTag = ActionBase.fromId(source.getInt(MessageStrings.strings[575]));
      }

      this.tagIndex = source.getInt(StringTable5.strings[146]);
   }

   public ActionBase getNbtTag() {
      return this.nbtTag;
   }

   public int update() {
      return this.tagIndex;
   }
}
