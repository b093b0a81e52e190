package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.GenericFutureListener;

public class FlushWriteTask implements Runnable {

	public ConnectionState owner;
	public AbstractCarverFeature channelRef;
	public scratchVector target;
	public ChannelHolder channelHolder;
	public Codec message;
	public ResultSink channel;
	public ConnectionState source;
	public GenericFutureListener[] listeners;

	public FlushWriteTask(final ResultSink connectionIn, final ConnectionState packetIn, final ConnectionState genericFutureListenerIn,
			final Codec futureListeners, final GenericFutureListener[] flag) {
		this.channel = connectionIn;
		this.source = packetIn;
		this.owner = genericFutureListenerIn;
		this.message = futureListeners;
		this.listeners = flag;
	}

	@Override
	public void run() {
		// source is delivered on the channel before message is written, and only when it differs
		// from owner.
		if (this.source != this.owner) {
			this.channel.deliver(this.source);
		}

		ChannelFuture future = ResultSink.unwrapChannel(this.channel).writeAndFlush(this.message);

		// Caller listeners are optional; the exception listener is always added so a failed write
		// surfaces in the pipeline.
		if (this.listeners != null) {
			future.addListeners(this.listeners);
		}

		future.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
	}
}
