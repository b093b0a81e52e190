/*
 * A packet with no payload that, when accepted, passes itself to the handler's handle method.
 */
package unnamed;

public class EventDispatcher3 extends PacketCodec {
   public PathEvaluator evaluator;
  public SaveEntry entry;
  public ResourceListView view;
   public NetworkManager network;

   public EventDispatcher3()
   {
   }

   /**
    * The body is empty: neither read nor write touches the buffer.
    */
   @Override
   public void readFrom( PacketByteBuf buf )
   {
   }


   @Override
   public void writeTo( PacketByteBuf buf )
   {
   }

   @Override
   public void accept( PacketHandler2 handler )
   {
      handler.handle( this );
   }
}
