package unnamed;

/** What a player's digging packet (ContainerPacket) reports, sent by its ordinal as the protocol numbers it. */
public enum Window {
    START_DESTROY_BLOCK,
    ABORT_DESTROY_BLOCK,
    STOP_DESTROY_BLOCK,
    DROP_ALL_ITEMS,
    DROP_ITEM,
    RELEASE_USE_ITEM
}
