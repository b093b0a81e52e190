package unnamed;

/**
 * Context a packet keeps about the connection it came on; its users only hold it.
 */
public class PacketContext {
}
