/*
 * A Codec that carries one BaseElement value, written and read as an enum through PacketByteBuf.
 * handle passes the holder to the visitor's visitOther.
 */
package unnamed;

public class ElementHolder implements Codec {
  public HolderLink link;
  public BaseElement holderSource;
  public HolderIndex index;
  public HolderFlags flags;
  public HolderCache cache;
  
  public ElementHolder(BaseElement baseElement) {
    this.holderSource = baseElement;
  }
  
  @Override
  public void readFrom(PacketByteBuf buf) {
    this.holderSource = buf.readEnum(BaseElement.class);
  }
  
  @Override
  public void handle(DataSink packetIn) {
    // A sink that does not implement EventVisitor fails this cast with ClassCastException.
    acceptVisitor((EventVisitor)packetIn);
  }
  
  @Override
  public void writeTo(PacketByteBuf buf) {
    buf.writeEnum(this.holderSource);
  }
  
  public void acceptVisitor(EventVisitor handler) {
    handler.visitOther(this);
  }
  
  public BaseElement getBaseElement() {
    return this.holderSource;
  }
  
  /**
   * The element stays null until readFrom fills it.
   */
  public ElementHolder() {}
}
