package unnamed;

/**
 * A packet handler (see PacketHandler) under the name some packets take it by.
 */
public interface PacketListener extends PacketHandler {
}
