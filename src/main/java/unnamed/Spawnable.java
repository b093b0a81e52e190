package unnamed;

/** Marks a mob kind as a monster (the ghast's): counted, kept and removed as the other monsters (Navigable); nothing calls a member on it. */
public interface Spawnable extends Navigable {
}
