/*
 * Carries an index, label, extra identifier, level and an optional count, and moves them over a
 * packet buffer. writeTo and readFrom use the same field order, and the count is present only for
 * one label. handle passes the entry on to a visitor.
 */
package unnamed;

public class DataEntry2 implements NetworkSerializable
{
   public EntryContext context;

   public EntryOwner owner;

   public EntrySource source;

   public EntryTarget target;

   public EntryListener listener;

   public EntryCache cache;

   public int level;

   public String label;

   public ElementChain extra;

   public int index;

   public int count;

   public void accept(DataVisitor visitor)
   {
      visitor.visit(this);
   }

   @Override
    public void handle(DataSink executor)
   {
      // The sink must also be a DataVisitor, or this cast throws ClassCastException.
      accept((DataVisitor)executor);
   }

   public int getLevel()
   {
      return level;
   }

   public boolean hasLevel()
   {
      // The first branch is true and the second false, so this reports whether level is positive.
      return level > 0 ? ( ( 0x103 & ~ 0x77DE ) != 0 ) : ( ( 0x420B & 0x2974 ) != 0 );
   }

   public int getIndex()
   {
      return index;
   }

   @Override
    public void writeTo(PacketByteBuf buf)
   {
      // Index and level travel as single bytes and are read back unsigned, so only 0 to 255
      // survive. For example, 300 returns as 44.
      buf.writeByte(index);
      buf.writeString(label);
      buf.writeIdentifier(extra);
      buf.writeByte(level);

      // Only this label carries the extra count
      if (label.equals(ClientStrings.STRINGS[0x213A & 0x1B6A]))
      {
         buf.writeInt(count);
      }
   }

   @Override
    public void readFrom(PacketByteBuf buf)
   {
      index = buf.readUnsignedByte();
      label = buf.readString(0xF0 & ~ 0x75DF);
      extra = buf.readIdentifier();
      level = buf.readUnsignedByte();

      // This selects the same table entry as the check in writeTo, which keeps the optional count
      // in step. For other labels, count keeps whatever value this object already held.
      if (label.equals(ClientStrings.STRINGS[0x56F & 0x63AA]))
      {
         count = buf.readInt();
      }
   }

   public DataEntry2()
   {
   }

   public String getLabel()
   {
      return label;
   }

   public int getCount()
   {
      return count;
   }

   public ElementChain getExtra()
   {
      return extra;
   }

   public DataEntry2(
   final  int levelId, final  String name, final  ElementChain icon, final  int level,
   final  int count)
   {
      this(levelId, name, icon, level);
      this.count = count;
   }

   public DataEntry2(
   final  int levelId, final  String name, final  ElementChain icon, final  int level)
   {
      this.index = levelId;
      this.label = name;
      this.extra = icon;
      this.level = level;
   }

   public DataEntry2(
   final  int levelId, final  String name, final  ElementChain icon)
   {
      // The constant level here is 0, so entries built this way report hasLevel as false.
      this(levelId, name, icon, 0x414 & 0x3);
   }
}
