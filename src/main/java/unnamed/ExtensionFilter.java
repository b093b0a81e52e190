/*
 * Accepts names ending in one fixed suffix from a string table; neither directory nor owner is
 * consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class ExtensionFilter implements FilenameFilter {

   public Owner owner;


   @Override
   public boolean accept(File file, String name) {
      return name.endsWith(FactorStrings.STRINGS[0x3e5 & ~0x66b4]);
   }

   public ExtensionFilter(Owner owner) {
      this.owner = owner;
   }
}
