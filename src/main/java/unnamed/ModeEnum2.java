package unnamed;

public class ModeEnum2 extends ChoiceSetting {
   public static String[] labels;
   public static String[] values;
   public ModeHandler handler;

   static {
      String[] modeValues = new String[4];
      modeValues[0] = ClientStrings.strings[990];
      modeValues[1] = ClientStrings.strings[87];
      modeValues[2] = ClientStrings.strings[88];
      modeValues[3] = ClientStrings.strings[89];
      values = modeValues;
      String[] modeLabels = new String[4];
      modeLabels[0] = ClientStrings.strings[90];
      modeLabels[1] = StringPool.strings[834];
      modeLabels[2] = StringPool.strings[835];
      modeLabels[3] = StringTable5.strings[199];
      labels = modeLabels;
   }

   public ModeEnum2(String name, String description, int defaultIndex) {
      super(name, values, description, labels, defaultIndex);
   }

   @Override
   public boolean setValue(String value) {
      // This value is accepted as an alias of the last mode
      if(ObjectUtil.areEqual((Object)value, (Object)TextTable.strings[480])) {
         value = ClientStrings.strings[89];
      }

      return super.setValue(value);
   }

   public boolean isActive() {
      return this.getIndex() == 3;
   }

   public boolean isEnabled() {
      return this.getIndex() == 0;
   }

   public boolean isDisabled() {
      return this.getIndex() == 1;
   }

   public boolean isDefault() {
      return this.getIndex() == 2;
   }

   /** The third mode, fancy (the cloud type's spelling of isDefault). */
   public boolean isFancy() {
      return this.isDefault();
   }

   /** The last mode, off (the cloud type's spelling of isActive). */
   public boolean isOff() {
      return this.isActive();
   }
}
