/*
 * Holds a Codec together with the Netty future listeners passed at construction, read back through
 * static accessors that take the holder.
 */
package unnamed;

import io.netty.util.concurrent.GenericFutureListener;

public class ListenerHolder {
	public Codec codec;
	public TextureLoader loader;
	public GenericFutureListener[] listeners;
	public AnimationMode mode;

	public static Codec getCodec(ListenerHolder holder) {
		return holder.codec;
	}

	/**
	 * When no listeners are passed, the varargs array is empty.
	 */
	public ListenerHolder(Codec codec, GenericFutureListener... listeners) {
		this.codec = codec;
		this.listeners = listeners;
	}

	public static GenericFutureListener[] getListeners(ListenerHolder holder) {
		return holder.listeners;
	}
}
