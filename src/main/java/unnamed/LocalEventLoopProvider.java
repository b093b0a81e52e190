/*
 * compute builds a new Netty local event loop group of daemon threads, named by a format string
 * from the message table.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.local.LocalEventLoopGroup;

public class LocalEventLoopProvider extends LazyValue2 {
    public PathCostEvaluator threadFactory;
    public BufferPool threadNameFormat;

    @Override
    public Object compute() {
        return this.createEventLoopGroup();
    }

    public LocalEventLoopGroup createEventLoopGroup() {
        // 0x12 & 0x2044 is 0, which leaves the thread count to Netty's default.
        return new LocalEventLoopGroup((0x12 & 0x2044), new ThreadFactoryBuilder().setNameFormat(ErrorMessages.messages[0xF32 & 0x13E4]).setDaemon((0x5B11 & ~0x7BDA) != 0).build());
    }
}
