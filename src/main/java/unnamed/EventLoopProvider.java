/*
 * Supplies a Netty NIO event loop group on demand. compute delegates to createEventLoopGroup,
 * which builds a new group on every call, using a Guava-built thread factory whose name format
 * comes from StringTable.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.nio.NioEventLoopGroup;

public class EventLoopProvider extends LazyValue2 {
   public EntityTracker2 factory;
   public HotkeySlotList threadFactory;

   @Override
   public Object compute() {
      return this.createEventLoopGroup();
   }

   public NioEventLoopGroup createEventLoopGroup() {
      return new NioEventLoopGroup( ~0x6ff6 & 0x26c0 , (new ThreadFactoryBuilder()).setNameFormat( StringTable.strings[0x108b & ~0x1790 ]).setDaemon((0x401 & 0x5a01) != 0).build());
   }
}
