/*
 * Forwards evaluate to DelegateProvider's current delegate when one exists, otherwise returns
 * LookupTable's default size; isReady is true only while no delegate is set.
 */
package unnamed;

public class DelegatingInputHandler implements Evaluator {
   public InputHandler inputHandler;

   @Override
   public boolean isReady() {
      return DelegateProvider.getDelegate() == null;
   }

   @Override
   public int evaluate(BlockAccess dispatcher, Vector3 vector) {
      return DelegateProvider.getDelegate() != null ? DelegateProvider.getDelegate().evaluate(dispatcher, vector) : LookupTable.defaultSize();
   }
}
