package unnamed;

/**
 * Represents a value provider.
 */
public interface ValueProvider extends ValueSource {
   /**
    * Gives this provider's values as an IndexedIterator.
    */
   IndexedIterator getValue();
}
