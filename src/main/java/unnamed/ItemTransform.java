package unnamed;

/**
 * How an item is placed when a creature shows it: held in the hand, hung on a model joint, or worn
 * on the head (a pumpkin or a block a mob wears).
 */
public enum ItemTransform {
    HELD, JOINT, HEAD;
}
