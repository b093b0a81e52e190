/*
 * Carries a key/value string pair with an enabled flag as a packet. The three-argument constructor
 * fills it for sending, and sendPacket writes the key, then the value, then the flag. readData
 * reads them back in that same order when the packet arrives. accept hands the entry to an
 * EventVisitor. The static values table is shared by position across all instances and belongs to
 * no single entry.
 */
package unnamed;

public class ConfigEntry extends PacketCodec {
   public AttributeModifier owner;
   public EntityState3 meta;
   public LoreTooltipAppender hint;
   public boolean enabled;
   public String value;
   public RayTraceHit state;
   public String key;
   public WanderingEntity3 listener;

   public boolean isEnabled() {
       return this.enabled;
   }

   public String getValue() {
       return this.value;
   }

   @Override
    public void sendPacket(PacketByteBuf packetBuffer) {
       // This order must match readData. Swapping key and value on one side only would silently
       // exchange them on the other side.
       packetBuffer.writeString(this.key);
       packetBuffer.writeString(this.value);
       packetBuffer.writeBoolean(this.enabled);
   }

   public String getKey() {
       return this.key;
   }

   @Override
    public void readData(PacketByteBuf buffer) {
       // The argument to readString is the longest string it accepts. Here it comes from a
       // constant bitmask expression, so both limits are fixed at compile time.
       this.key = buffer.readString(0x276 & 0x30bc);
       this.value = buffer.readString(0x2978 & 0x422);
       // The flag is read last because it is written last. It is one boolean after the two
       // strings.
       this.enabled = buffer.readBoolean();
   }

   /** The server list's ping failures (ReportTask), read by index as a string table. */
   public static String[] values = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Can't resolve hostname", "Can't connect to server" };

   /**
    * An entry built this way has null key and value and a false flag until readData fills them
    * from a buffer.
    */
   public ConfigEntry() {
   }

   @Override
    public void accept(EventVisitor visitor) {
       // The second argument is built only from constants and a literal's length, so the visitor
       // gets the same boolean on every call whatever the entry holds.
       visitor.visit(this, (0x9DDA ^ 0xDCB2 ^ (0x5DC6 ^ 0x3D7F) ^ (0x9A6A ^ 0xEC15) ) > -" ".length());
   }

   /**
    * The arguments are stored as given, with no checks. The entry is meant to be sent through
    * sendPacket, which writes them in key, value, flag order.
    */
   public ConfigEntry(String key, String value, boolean enabled) {
       this.key = key;
       this.value = value;
       this.enabled = enabled;
   }
}
