package unnamed;

public interface Listener4 {

   void onAttach(Item item);

   boolean isReady();

   void onDetach(Item item);
}
