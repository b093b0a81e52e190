/*
 * Carries a key and a value of at most 40 characters: writeTo writes key then value, readFrom
 * reads them back in that order, and handle passes the packet to a visitor.
 */
package unnamed;

public class KeyValuePacket implements NetworkSerializable {
   public EntityPushHandler pushHandler;
   public InteractionBehavior behavior;
   public String key;
   public String value;
   public ConfigHolder2 config;
   public FormattedTextComponent text;
   public MoveHandler2 handler;

   @Override
   public void readFrom(DataStream buf) {
      this.key = buf.readString(32767);
      this.value = buf.readString(40);
   }

   public KeyValuePacket() {
   }

   @Override
   public void handle(DataSink handler) {
      // A sink that is not a DataVisitor ends in ClassCastException.
      this.handle((DataVisitor) handler);
   }

   @Override
   public void writeTo(DataStream buf) {
      buf.writeString(this.key);
      buf.writeString(this.value);
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }

   public KeyValuePacket(String key, String value) {
      this.key = key;
      this.value = value;
      // A value over 40 characters aborts construction; a null value throws NullPointerException
      // here.
      if (value.length() > 40) {
         throw new IllegalArgumentException(StringTable.strings[968] + value.length() + Messages.STRINGS[45]);
      }
   }

   public void handle(DataVisitor visitor) {
      visitor.handle(this);
   }
}
