package unnamed;

/**
 * What a vertex layout element (LayoutEntry) holds: position, normal, colour, texture coordinate,
 * or padding that no pointer reads.
 */
public enum SlotUsage {
    anchor,
    direction,
    tint,
    coordinate,
    general;
}
