package unnamed;

/**
 * Marks the creatures that count as monsters.
 */
public interface Marker2 {
}
