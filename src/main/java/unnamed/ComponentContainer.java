/*
 * Holds two ElementChain identifiers that are written to and read from a DataStream and passed to
 * a DataVisitor; the other fields are not used in this class.
 */
package unnamed;

public class ComponentContainer implements NetworkSerializable {
   public ContainerListener listener;
   public ContainerAdapter adapter;
   public ElementChain first;
   public ElementChain second;
   public ContainerClient client;
   public ContainerTag tag;
   public ContainerBundle bundle;
   public ContainerEntry entry;

   public ElementChain getFirst() {
      return this.first;
   }

   public ElementChain getSecond() {
      return this.second;
   }

   public void accept(DataVisitor visitor) {
      visitor.handle(this);
   }

   @Override
   public void readFrom(DataStream stream) {
      // Reads first and then second, the same order writeTo uses, so the two values stay matched
      // on the wire.
      this.first = stream.readIdentifier();
      this.second = stream.readIdentifier();
   }

   public ComponentContainer() {
   }

   public ComponentContainer(ElementChain first) {
      this.first = first;
   }

   @Override
   public void accept(Listener5 listener) {
      // Throws ClassCastException unless the listener is also a DataVisitor.
      this.accept((DataVisitor)listener);
   }

   @Override
   public void writeTo(DataStream stream) {
      stream.writeIdentifier(this.first);
      stream.writeIdentifier(this.second);
   }
}
