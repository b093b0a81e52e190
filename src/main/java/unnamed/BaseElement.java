package unnamed;

/** What a client reports of itself to the server (the client status packet, ElementHolder), sent by its ordinal. */
public enum BaseElement {
    PERFORM_RESPAWN,
    REQUEST_STATS,
    OPEN_INVENTORY_ACHIEVEMENT;
}
