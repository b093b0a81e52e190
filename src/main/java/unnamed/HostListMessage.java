/*
 * Carries a list of host strings through the packet buffer: sendPacket writes an int count and
 * then each string, and readHosts reads the same layout back into a new ArrayList.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

public class HostListMessage extends PacketCodec {
   public Vector hostsHolder;
   public ActionApplier hostsCodec;
   public List hosts;
   public ColorState hostsOwner;

   @Override
   public void readHosts(PacketByteBuf buffer) {
      // A zero or negative count skips the loop and leaves an empty list.
      int length = buffer.readInt();
      this.hosts = new ArrayList();

      for (int index = 0; index < length; index++) {
         // Each string read is bounded by the 512 passed to readString.
         this.hosts.add(buffer.readString(512));
      }
   }

   @ConstructorProperties({"hosts"})
   public HostListMessage(List hosts) {
      this.hosts = hosts;
   }

   public List getHosts() {
      return this.hosts;
   }

   /**
    * This constructor leaves hosts null until readHosts fills it; calling sendPacket first throws
    * NullPointerException.
    */
   public HostListMessage() {
   }

   @Override
   public void handle(PacketHandler2 handler) {
   }

   @Override
   public void sendPacket(PacketByteBuf buffer) {
      buffer.writeInt(this.hosts.size());

      for (String host : (List<String>) this.hosts) {
         buffer.writeString(host);
      }
   }
}
