/*
 * A Callable whose call returns a fixed name string read from a shared string table.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NameCallable2 implements Callable {

  public GsonRegistry owner;
  public LocalHttpProxy source;
  public String getName() {
    return SplitPatterns.strings[733];
  }
  @Override
  public Object call() {
    return this.getName();
   }
  public NameCallable2(LocalHttpProxy httpProxy) {
    this.source = httpProxy;
   }
 }
