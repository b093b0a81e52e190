package unnamed;

/**
 * A block entity kind that the block entity registry lists by name, so a saved one loads and saves;
 * no line calls a member of its own on it.
 */
public class SpawnGoal extends RegisteredType {
}
