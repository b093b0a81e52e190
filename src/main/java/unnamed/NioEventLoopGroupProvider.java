/*
 * Lazily builds a Netty NIO event loop group whose threads are named from a format string and are
 * daemons, so they do not keep the JVM alive.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.nio.NioEventLoopGroup;

public class NioEventLoopGroupProvider extends LazyValue2 {

	public PanelRenderer group;
	public FlameParticle threadNamer;
	
	@Override
	public Object compute() {
		return createGroup();
	}
	
	public NioEventLoopGroup createGroup() {
		// A thread count of 0 lets Netty pick its default count.
		return new NioEventLoopGroup(0, new ThreadFactoryBuilder()
				.setNameFormat(
						CommandStrings.entries[996])
				.setDaemon(true)
				.build());
	}
}
