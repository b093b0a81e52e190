package unnamed;

/** The monster marker under the name the slime gives it: a monster (Navigable), counted in the monster spawn group. */
public interface AI extends Navigable {
}
