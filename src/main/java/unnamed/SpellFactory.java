package unnamed;

/**
 * Held by DatedNotice and Mover; neither reads anything from it.
 */
public class SpellFactory {
}
