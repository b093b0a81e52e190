/*
 * Carries a window enum, a block position and an action over the network, and passes itself to a
 * visitor when handled. writeTo and readFrom use one fixed field order. The no-argument
 * constructor leaves the fields null until readFrom fills them.
 */
package unnamed;

public class ContainerPacket implements NetworkSerializable {

   public BlockPos item;
   public BiomeFilter action;
   public BurstEmitter emitter;
   public RenderPipeline renderPipeline;
   public Window window;


   @Override
   public void writeTo(PacketByteBuf buffer) {
      buffer.writeEnum(this.window);
      buffer.writePackedId(this.item);
      // The action goes out as one byte and comes back through BiomeFilter.fromId on an unsigned
      // byte; a null action throws here.
      buffer.writeByte(this.action.getValue());
   }

   public ContainerPacket() {}

   public Window getWindow() {
      return this.window;
   }

   public BiomeFilter getAction() {
      return this.action;
   }

   public ContainerPacket(Window window, BlockPos item, BiomeFilter action) {
      this.window = window;
      this.item = item;
      this.action = action;
   }

   @Override
   public void handle(Listener5 handler) {
      // The cast throws ClassCastException unless the handler is also an EventVisitor.
      this.handle((EventVisitor)handler);
   }

   public void handle(EventVisitor visitor) {
      visitor.visit(this);
   }

   public BlockPos getItem() {
      return this.item;
   }

   @Override
   public void readFrom(PacketByteBuf buffer) {
      this.window = buffer.readEnum(Window.class);
      this.item = buffer.readPackedId();
      this.action = BiomeFilter.fromId(buffer.readUnsignedByte());
   }
}
