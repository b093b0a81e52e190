/*
 * Wraps one long value that writeTo and readFrom move through the buffer. Each handle overload for
 * a general listener type casts to MessageListener and passes this message to onLongMessage.
 */
package unnamed;

public class LongMessage implements Codec {
   public SpiralPointLayout owner;
   public CodecInfo codec;
   public long value;

   @Override
   public void writeTo(PacketByteBuf buffer) {
      buffer.writeLong(this.value);
   }

   public long getValue() {
      return this.value;
   }

   @Override
   public void handle(ListenerBase listener) {
      // The cast throws ClassCastException for a listener that is not a MessageListener.
      this.handle((MessageListener) listener);
   }

   /** The server's status handler takes the ping (the connection hands packets over as a Listener5). */
   @Override
   public void handle(Listener5 listener) {
      this.handle((MessageListener) listener);
   }

   public void handle(MessageListener listener) {
      listener.onLongMessage(this);
   }

   public LongMessage(long value) {
      this.value = value;
   }

   /**
    * The value stays 0 until readFrom sets it.
    */
   public LongMessage() {
   }

   @Override
   public void readFrom(PacketByteBuf buffer) {
      this.value = buffer.readLong();
   }
}
