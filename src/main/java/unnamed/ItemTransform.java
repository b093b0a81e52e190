package unnamed;

/** How an item is placed when a creature shows it: held in the hand, or hung on a model joint. */
public enum ItemTransform {
    HELD, JOINT;
}
