package unnamed;

/** Marks the monsters (the monster spawn group); each is a creature (Marker2), which the tracker sends to clients. */
public interface Navigable extends Marker2 {
}
