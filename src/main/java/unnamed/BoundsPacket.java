/*
 * Sends an entity's id, scaled position and variant as a packet. The Drifter constructor fills the
 * fields for sending. writeTo and readFrom move the five values in one fixed order. handle passes
 * the packet on to a listener through accept.
 */
package unnamed;

public class BoundsPacket implements Codec {
   public BoundsCodec codec;
   public BoundsRotation rotation;
   public int depth;
   public ItemStackCache orientation;
   public int width;
   public int extent;
   public int flags;
   public int height;

   @Override
   public void writeTo(PacketByteBuf buffer) {
       // The wire order is a varint id, then the ints extent, depth and height, then a short.
       // readFrom must read in exactly this order, or every later field shifts.
       buffer.writeVarInt(this.width);
       buffer.writeInt(this.extent);
       buffer.writeInt(this.depth);
       buffer.writeInt(this.height);
       // writeShort keeps only the low 16 bits of flags, so a variant above that range is cut
       // short on the wire.
       buffer.writeShort(this.flags);
   }

   @Override
   public void readFrom(PacketByteBuf buffer) {
       this.width = buffer.readVarInt();
       this.extent = buffer.readInt();
       this.depth = buffer.readInt();
       this.height = buffer.readInt();
       // readShort sign-extends, so a value written as 40000 comes back as a negative int rather
       // than 40000.
       this.flags = buffer.readShort();
   }

   public void accept(DataVisitor dataVisitor) {
       dataVisitor.visit(this);
   }

   public int getDepth() {
       return this.depth;
   }

   public int getFlags() {
       return this.flags;
   }

   @Override
    public void handle(Listener5 listener) {
       // The listener must also be a DataVisitor. Any other Listener5 throws ClassCastException
       // here.
       this.accept((DataVisitor) listener);
   }

   public int getHeight() {
       return this.height;
   }

   public int getWidth() {
       return this.width;
   }

   public BoundsPacket() {
   }

   public int getExtent() {
       return this.extent;
   }

   public BoundsPacket(Drifter drifter) {
       this.width = drifter.getEntityId();
       // Each coordinate is multiplied by a constant product and floored, not rounded. A negative
       // product such as -0.5 therefore becomes -1, not 0. Extent is taken from posX, depth from
       // posZ and height from posY.
       this.extent = MathUtils.floorDouble(drifter.posX * (19.924528301886795 * 1.606060606060606));
       this.depth = MathUtils.floorDouble(drifter.posZ * (0.16176470588235295 * 197.8181818181818));
       this.height = MathUtils.floorDouble(drifter.posY * (78.76923076923077 * 0.40625));
       this.flags = drifter.getVariant();
   }
}
