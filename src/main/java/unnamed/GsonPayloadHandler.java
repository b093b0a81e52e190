/*
 * A packet codec that carries one ResourceEntry2 as JSON text: readFrom parses it with the shared
 * Gson, writeTo serializes it back, and handle passes the packet to a Listener3's onPostRender.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonPayloadHandler implements Codec {
   public PayloadOwner owner;
   public PayloadChannel channel;
   public ResourceEntry2 payload;
   /**
    * The hierarchy adapters also cover subclasses of ElementChain and Preferences, while the plain
    * adapters match only their exact class.
    */
   public static Gson gson = (new GsonBuilder()).registerTypeAdapter(NamedOrdinal.class, new PositionJsonAdapter()).registerTypeAdapter(ProfileBatch.class, new GameProfileSerializer()).registerTypeAdapter(ResourceEntry2.class, new ItemJsonAdapter()).registerTypeHierarchyAdapter(ElementChain.class, new IdentifierCodec()).registerTypeHierarchyAdapter(Preferences.class, new SettingsJsonAdapter()).registerTypeAdapterFactory(new Skin()).create();

   public GsonPayloadHandler() {
   }

   public GsonPayloadHandler(ResourceEntry2 payload) {
      this.payload = payload;
   }

   @Override
   public void readFrom(PacketByteBuf buffer) {
      // Strings longer than 32767 characters are refused by the read limit before any JSON
      // parsing.
      this.payload = gson.fromJson(buffer.readString(32767), ResourceEntry2.class);
   }

   @Override
   public void writeTo(PacketByteBuf buffer) {
      buffer.writeString(gson.toJson(this.payload));
   }

   public void handle(Listener3 listener) {
      listener.onPostRender(this);
   }

   @Override
   public void handle(PacketListener listener) {
      // Both listener overloads cast to Listener3, so a listener of any other type fails with a
      // ClassCastException.
      this.handle((Listener3)listener);
   }

   /** The client's status handler takes the response (the connection hands packets over as a Listener5). */
   @Override
   public void handle(Listener5 listener) {
      this.handle((Listener3)listener);
   }

   public ResourceEntry2 getPayload() {
      return this.payload;
   }
}
