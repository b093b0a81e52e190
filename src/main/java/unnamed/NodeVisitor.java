/*
 * Codec whose handle step passes this node to an EventVisitor through double dispatch.
 */
package unnamed;

public class NodeVisitor implements Codec {
   public TexturedPanel rightNode;
   public BiomeGeneratorFactory rootNode;
   public WorkerThread leftNode;
   public BufferPool parentNode;

   public void acceptNode(EventVisitor visitor) {
      visitor.visitNode(this);
   }

   @Override
   public void writeTo(DataStream stream) {
   }

   @Override
   public void readFrom(DataStream stream) {
   }

   @Override
   public void handle(DataSink sink) {
      // The sink must be an EventVisitor, or this cast throws ClassCastException.
      this.acceptNode((EventVisitor)sink);
   }
}
