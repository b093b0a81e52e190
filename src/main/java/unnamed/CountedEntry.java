/*
 * Holds a mutable count that seek overwrites; seek and setCount both return this same object, so
 * calls can be chained.
 */
package unnamed;

public abstract class CountedEntry extends VertexListBuilder implements Seekable {

   public int count;
   public OwnerRef owner11;

   @Override public int getCount() {
      return this.count;
   }

   @Override 
   public Seekable seek(int i) {
      return this.setCount(i);
   }

   public CountedEntry setCount(int count) {
      this.count = count;
      return this;
   }
}
