/*
 * Lazily supplies a Linux epoll event loop group with daemon threads named from a format string; a
 * thread count of 0 lets Netty choose its default.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.epoll.EpollEventLoopGroup;

public class NettyEventLoopProvider extends LazyValue2 {
   public FishingHookRenderer config;
   public EnumSlots loaderContext;
   public ServerChannelInitializer registry;

   public EpollEventLoopGroup getEventLoopGroup() {
      return new EpollEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat(Messages.STRINGS[567]).setDaemon(true).build());
   }

   @Override
   public Object compute() {
      return this.getEventLoopGroup();
   }
}
