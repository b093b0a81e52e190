package unnamed;

/** What fills a door space of a generated building: here an empty opening. */
public enum DoorType {
    OPENING;
}
