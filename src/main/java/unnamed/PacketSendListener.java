package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

public class PacketSendListener implements ChannelFutureListener {

   public LoginHandler handler;
   public IntGridLayer channel;

   public void operationComplete(ChannelFuture future) {
      // Netty calls this once the future completes, whether or not the operation succeeded.
      this.onSendComplete(future);
   }

   public PacketSendListener(LoginHandler handler) {
      this.handler = handler;
   }

   /**
    * Called when the send operation on the Future is completed; sends the
    * server's packet over the handler's connection.
    */
   public void onSendComplete(ChannelFuture future) {
      // The outcome of the future is never checked, so this packet is sent even after a failed
      // operation.
      handler.connection.sendPacket(LoginHandler.getServer(handler).getPacket());
   }
}
