/*
 * Plain holder pairing a KeyType field with a ModelAnimator field, with no behavior.
 */
package unnamed;

public class TagPair {
   public KeyType key;
   public ModelAnimator t2vec;
}
