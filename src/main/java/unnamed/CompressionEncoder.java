/*
 * Netty encoder that frames each outgoing buffer with a varint prefix: a zero followed by the raw
 * bytes when the buffer is under the threshold, otherwise the uncompressed length followed by
 * deflate output. encode casts the message to ByteBuf and hands it to compress, which reuses one
 * Deflater and one scratch array across packets.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder {
   public OutputSink outputSink;
   public LocalizationBundle settings;
   public InteractionFilter handlerChain;
   public Deflater deflater;
   public byte[] outBuffer = new byte[8192];
   public int encoderState;
   public BufferManager bufferPool;
   public PipelineContext pipelineContext;

   public void compress(ChannelHandlerContext context, ByteBuf input, ByteBuf output) {
      int readableBytes = input.readableBytes();
      PacketByteBuf packetBuf = new PacketByteBuf(output);
      // With threshold 256, a 100-byte buffer gets prefix 0 and stays raw; a 300-byte buffer (or
      // exactly 256) gets prefix 300 and is deflated.
      if (readableBytes < this.encoderState) {
         // below the threshold: a zero length prefix marks uncompressed data
         packetBuf.writeVarInt(0);
         packetBuf.writeBytes(input);
      } else {
         byte[] data = new byte[readableBytes];
         input.readBytes(data);
         packetBuf.writeVarInt(data.length);
         this.deflater.setInput(data, 0, readableBytes);
         this.deflater.finish();

         // Compressed output can exceed the 8192-byte scratch array, so it is drained in chunks.
         while (!this.deflater.finished()) {
            int deflated = this.deflater.deflate(this.outBuffer);
            packetBuf.writeBytes(this.outBuffer, 0, deflated);
         }

         // Without reset, the finished deflater would emit nothing for the next packet.
         this.deflater.reset();
      }
   }

   public void setThreshold(int threshold) {
      this.encoderState = threshold;
   }

   @Override
   public void encode(ChannelHandlerContext context, Object message, ByteBuf output) {
      this.compress(context, (ByteBuf)message, output);
   }

   public CompressionEncoder(int threshold) {
      this.encoderState = threshold;
      this.deflater = new Deflater();
   }
}
