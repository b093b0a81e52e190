/*
 * Keeps a running checksum over inbound Netty byte buffers, keyed by a secret: the constructor
 * folds the key's encoded bytes into two sums, each read adds the message bytes and then a fixed
 * key table, and the result is stored before the message moves on. Sums are never reset, so each
 * checksum covers all earlier messages.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import javax.crypto.SecretKey;

public class KeyedChecksumHandler extends ChannelInboundHandlerAdapter {
   public ChestContentsPopulator populator;
   public long previousChecksum;
   public long checksum;
   public DataEntry encoder;
   public long sumA;
   public long sumB;
   public byte[] key;
   public KeyDerivation keyDerivation;

   public KeyedChecksumHandler(SecretKey secretKey) {
      // These evaluate to sumA = 1 and sumB = 0; every modulus in this class evaluates to 65521.
      this.sumA = 0x5fcf8c5800c4061L & 0x6bb19689L;
      this.sumB = 0x80091L & 0x54930522L;
      this.key = StaticByteTables.tableA;
      byte[] encoded = secretKey.getEncoded();
      int length = encoded.length;

      // seed the running Adler-style sums with the key material
      for(int i = 0; i < length; ++i) {
         byte b = encoded[i];
         this.sumA = (this.sumA + (long)(b & (0x2ff & 0x54ff))) % (0x3246fff5L & 0x59b09adc108fff9L);
         this.sumB = (this.sumB + this.sumA) % (0x44afff1L & 0x2310fffbL);
      }

   }

   @Override
   public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
      // A message that is not a ByteBuf throws ClassCastException here.
      ByteBuf buf = (ByteBuf)msg;

      while(buf.readableBytes() > 0) {
         int value = buf.readByte() & (0xff & ~0x2400);
         this.sumA = (this.sumA + (long)value) % (0x7c9a21b0800cfff7L & 0x2e00fff9L);
         this.sumB = (this.sumB + this.sumA) % (0xf2e166c10280fff5L & 0x2042fffbL);
      }

      // rewind so the next handler sees the whole message
      buf.readerIndex(~0x32ff & 0x65);
      byte[] keyBytes = this.key;
      int length = keyBytes.length;

      for(int i = 0; i < length; ++i) {
         byte b = keyBytes[i];
         this.sumA = (this.sumA + (long)(b & (~0x5f00 & 0x4cff))) % (0xd1a77d2a3602fffdL & 0x2e5882d58030fff1L);
         this.sumB = (this.sumB + this.sumA) % (0xd4e48b95c1c0fff5L & 0x2b1b746a0e10fff1L);
      }

      this.previousChecksum = this.checksum;
      // The shift is 16, so sumB fills the upper half and sumA the lower.
      this.checksum = this.sumB << (0x50 & ~0x2de7) | this.sumA;
      super.channelRead(context, msg);
   }

   public long getPreviousChecksum() {
      return this.previousChecksum;
   }
}
