/*
 * Unchecked exception whose public fields let a thrower attach related objects for a handler to
 * read.
 */
package unnamed;

public class BundleLoadException extends RuntimeException {
   public ItemRegistry2 errorCode;
   public QuickSortTask sortTask;
   public CipherDecoder cipherDecoder;
   public ResourceMap bundleMap;
   public LazyHolder lazyHolder;
   public EnumOrdinalMap4 modeMap;
}
