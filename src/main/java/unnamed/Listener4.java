/*
 * Callback contract for being attached to and detached from an ActionBase, with a readiness query.
 */
package unnamed;

public interface Listener4 {

   void onAttach(ActionBase item);

   boolean isReady();

   void onDetach(ActionBase item);
}
