package unnamed;

/**
 * Marks the creatures, animals and monsters (Navigable) alike, that the tracker sends to clients.
 */
public interface Marker2 {
}
