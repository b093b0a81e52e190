/*
 * Stores two untyped values fixed at construction and returned as given by getLeft and getRight;
 * the other public fields start null.
 */
package unnamed;

/**
 * Holds a pair of left and right values.
 */
public class Pair2 {
   /**
    * Either side may be null, since nothing checks it.
    */
   public Object left;
   public Object right;

   public Pair2(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   public Object getLeft() {
      return this.left;
   }

   public Object getRight() {
      return this.right;
   }

   public RaySearchTask task;

   public MoveToTarget moveTarget;

   public EnumStyle style;

   public NameLabelFunction labelFunction;

   public ItemAttractTask attractTask;


}
