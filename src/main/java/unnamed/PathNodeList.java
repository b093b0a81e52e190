/*
 * Growable list of IntRange entries that can report whether any entry contains a number, and can
 * print the entries between two delimiter strings. Both constructors start from an empty array, so
 * the methods never meet a null array.
 */
package unnamed;

public class PathNodeList {

   public ProfileEntry owner;
   public IntRange[] nodes;
   public SeededFeatureGenerator bounds;
   public HttpFetcher comparator;

   public int size() {
      return this.nodes.length;
   }

   /**
    * There is no range check beyond the array's own ArrayIndexOutOfBoundsException.
    */
   public IntRange getNode(int index) {
      return this.nodes[index];
   }

   /**
    * Linear scan that returns true at the first entry containing the value; it returns false when
    * the list is empty.
    */
   public boolean containsNode(int value) {
      for(int i = 0; i < this.nodes.length; ++i) {
         if(this.nodes[i].contains(value)) {
            return true;
         }
      }

      return false;
   }

   /** containsNode, under the name the tile rules' height test calls. */
   public boolean contains(int value) {
      return this.containsNode(value);
   }

   @Override
public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(Messages.STRINGS[200]);

      for(int i = 0; i < this.nodes.length; ++i) {
         IntRange node = this.nodes[i];
         // The separator goes only between entries; for example, three entries print as r0, sep,
         // r1, sep, r2.
         if(i > 0) {
            buffer.append(Messages.STRINGS[51]);
         }

         buffer.append(node.toString());
      }

      buffer.append(Messages.STRINGS[201]);
      return buffer.toString();
   }

   public void add(IntRange node) {
      this.nodes = (IntRange[])Log.append(this.nodes, node);
   }

   public PathNodeList(IntRange node) {
      this.nodes = new IntRange[0];
      this.add(node);
   }

   public PathNodeList() {
      this.nodes = new IntRange[0];
   }

}
