package unnamed;

/**
 * What the player does in an entity action packet; the packet sends the ordinal, so the order is
 * the protocol's.
 */
public enum PacketAction {
    START_SNEAKING,
    STOP_SNEAKING,
    STOP_SLEEPING,
    START_SPRINTING,
    STOP_SPRINTING,
    RIDING_JUMP,
    OPEN_INVENTORY;
}
