/*
 * Carries a name and a byte payload over the network. readFrom and the two-argument constructor
 * both cap the payload at 1048576 bytes, and handle passes the packet to a DataVisitor, which
 * receives it through accept.
 */
package unnamed;

import java.io.IOException;

public class BufferPacket implements NetworkSerializable {
   public SelectionRemover handler;
   public String name;
   public DataStream buffer;
   public HumanoidModel3 owner;

   public BufferPacket() {
   }

   @Override
   public void handle(DataSink sink) {
      this.accept((DataVisitor)sink);
   }

   public String getName() {
      return this.name;
   }

   @Override
   public void readFrom(DataStream stream) throws IOException {
      // The name is read with a limit of 20, so the payload is whatever bytes remain in the stream
      // after it.
      this.name = stream.readString(20);
      int readable = stream.readableBytes();
      // A negative or over-cap remaining count fails the read rather than allocating an oversized
      // buffer.
      if (readable >= 0 && readable <= 1048576) {
         this.buffer = new DataStream(stream.readBytes(readable));
      } else {
         throw new IOException(BiomeConstants.strings[783]);
      }
   }

   public DataStream getBuffer() {
      return this.buffer;
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writeString(this.name);
      stream.writeBytes(this.buffer);
   }

   public void accept(DataVisitor visitor) {
      visitor.handle(this);
   }

   public BufferPacket(String name, DataStream buffer) {
      this.name = name;
      this.buffer = buffer;
      // The writer index counts the bytes already written, so a payload over the cap is rejected
      // at construction before it can be sent.
      if (buffer.writerIndex() > 1048576) {
         throw new IllegalArgumentException(BiomeConstants.strings[783]);
      }
   }
}
