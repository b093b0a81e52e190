/*
 * Returns the shader log from GlCompatibility when called.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueCallable4 implements Callable {

   @Override
   public Object call() {
      return GlCompatibility.getShaderLog();
   }
}
