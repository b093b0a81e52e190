package unnamed;

/** Marks a mob kind as spawnable; nothing calls a member on it. */
public interface Spawnable {
}
