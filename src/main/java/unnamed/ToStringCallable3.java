package unnamed;

import java.util.concurrent.Callable;

/**
 * A class that implements the Callable interface and returns a string representation of a source object.
 */
public class ToStringCallable3 implements Callable {
   public StringSource source;
   public NetworkServer server;

   public ToStringCallable3(NetworkServer server, StringSource source) {
      this.server = server;
      this.source = source;
   }

   @Override
   public Object call() {
      // Returns the source's text; the server field plays no part in the result.
      return this.asString();
   }

   /**
    * Returns a string representation of the source object.
    * @return The string representation of the source object.
    */
   public String asString() {
      // A null source throws NullPointerException here.
      return this.source.toString();
   }

   public EnumOrdinalMap11 map;

   public ModeEnum mode;

   public ViewOwner owner;
}
