/*
 * SerialPacket carries an id, two bytes from a PotionEffect, a length capped at 0x7FFF and a flag
 * byte. readFrom and writeTo handle the fields in the same order (varint id, byte, byte, varint
 * length, byte), so any change to one must be mirrored in the other. accept passes the packet to a
 * PacketHandler.
 */
package unnamed;

public class SerialPacket implements Codec
{
   public  int                   idValue;
   public  RandomParticleSpawner    sourceBlock;
   public  int                   lengthValue;
   public  byte                  flagByte;
   public  byte                  modeByte;
   public  byte                  kindByte;
   
   public SerialPacket ()
   {
   }
   
   public SerialPacket (final int id, final PotionEffect serialObject)
   {
      this.idValue = id;
      // Only the low 8 bits survive the mask, so an id of 300 is stored as 44.
      this.modeByte = (byte)(serialObject.potionId & 0xFF);
      this.kindByte = (byte)(serialObject.amplifier & 0xFF);
      
      // lengths above 0x7FFF are capped
      if (serialObject.getDuration() > 0x7FFF)
      {
         this.lengthValue = 0x7FFF;
      }
      else
      {
         this.lengthValue = serialObject.getDuration();
      }
      
      // The sense is inverted: the flag is 1 when particles are hidden, so isFlagged returns true
      // exactly when showParticles was false.
      this.flagByte = (byte)(!serialObject.showParticles ? 1 : 0);
   }
   
   public int getId ()
   {
      return this.idValue;
   }
   
   public byte getMode ()
   {
      return this.modeByte;
   }
   
   public byte getKind ()
   {
      return this.kindByte;
   }
   
   public int getLength ()
   {
      return this.lengthValue;
   }
   
   public boolean isFlagged ()
   {
      return this.flagByte != 0;
   }
   
   public boolean isLong ()
   {
      // This is true for any length equal to the cap, including a duration of exactly 0x7FFF and a
      // value read from a buffer.
      return this.lengthValue == 0x7FFF;
   }
   
   public void accept (final PacketHandler packetHandler)
   {
      packetHandler.handle(this);
   }
   
   @Override
   public void accept (final DataSink dataSink)
   {
      // The cast throws ClassCastException if the sink is not also a PacketHandler.
      this.accept((PacketHandler)dataSink);
   }
   
   @Override
   public void readFrom (final PacketByteBuf byteBuf)
   {
      this.idValue = byteBuf.readVarInt();
      this.modeByte = byteBuf.readByte();
      this.kindByte = byteBuf.readByte();
      this.lengthValue = byteBuf.readVarInt();
      this.flagByte = byteBuf.readByte();
   }

   @Override
   public void writeTo (final PacketByteBuf packetByteBuf)
   {
      packetByteBuf.writeVarInt(this.idValue);
      packetByteBuf.writeByte(this.modeByte);
      packetByteBuf.writeByte(this.kindByte);
      packetByteBuf.writeVarInt(this.lengthValue);
      packetByteBuf.writeByte(this.flagByte);
   }
}
