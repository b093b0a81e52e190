/*
 * Lazily supplies a Netty epoll event loop group: compute() delegates to createEventLoopGroup,
 * whose threads are daemons named by a format string.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.epoll.EpollEventLoopGroup;

public class EventLoopGroupFactory extends LazyValue2 {
   public ChannelOptions channelOptions;
   public ConnectionState connectionState;
   public PipelineConfig pipelineConfig;

   public EpollEventLoopGroup createEventLoopGroup() {
      // Passing 0 as the thread count lets Netty choose its default count.
      return new EpollEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat(Factors.STRINGS[0x5200 & ~0x71fa]).setDaemon(true).build());
   }

   @Override
   public Object compute() {
      return this.createEventLoopGroup();
   }

   public EventLoopGroupFactory() {
   }
}
