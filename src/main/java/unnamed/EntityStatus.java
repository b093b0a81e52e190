package unnamed;

/** A status an entity reports through an event: here only that it was hurt. */
public enum EntityStatus {
    HURT;
}
