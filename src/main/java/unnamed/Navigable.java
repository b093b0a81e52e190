package unnamed;

/** Marks the monsters (the monster spawn group); each is a creature (Marker2), which the tracker sends to clients, and a monster golems go for (Filters). */
public interface Navigable extends Marker2, Filters {
}
