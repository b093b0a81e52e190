/*
 * Named source that can be refreshed, checked for entries by name, and read as streams.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceSource2 {
   public String getLabel();
   public void refresh();
   public boolean hasEntry( String name );
   public InputStream openStream( String name );
}
