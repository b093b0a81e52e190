/*
 * Holds one named, indexed section with an attribute map and a byte payload, exposed through
 * getters that return the stored references.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SectionEntry {
   public int index = 0x2041 & 0x108c;
   public String name;
   public Map attributes;
   public byte[] data;

   public String lookup(String key) {
      return (String)this.attributes.get(key);
   }

   public Map getAttributes() {
      return this.attributes;
   }

   public byte[] getData() {
      return this.data;
   }

   public String getName() {
      return this.name;
   }

   public int getIndex() {
      return this.index;
   }

   public SectionEntry(int index, String name, Map attributes, byte[] data) {
      // These defaults are overwritten below, so a null attributes argument leaves the map null
      // and lookup then throws NullPointerException.
      this.name = null;
      this.attributes = new LinkedHashMap();
      this.data = null;
      this.index = index;
      this.name = name;
      this.attributes = attributes;
      this.data = data;
   }
}
