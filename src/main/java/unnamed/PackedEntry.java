/*
 * Mutable holder for a version number, a raw payload and its header.
 */
package unnamed;

public class PackedEntry {

   public int version;
   public byte[] payload;
   public EntryHeader header;

   public PackedEntry() {

   }

}
