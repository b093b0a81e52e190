/*
 * Carries one text string, written to and read back from a PacketByteBuf. The empty constructor
 * leaves text null until readFrom fills it.
 */
package unnamed;

public class StringComponent extends Component {
   public String text;
   public RenderHolder parent;
   public NodePair hoverEvent;
   public BlendModeSwitchMap style;

   public StringComponent(String text) {
      this.text = text;
   }

   @Override
   public void sendPacket(PacketByteBuf buffer) {
      buffer.writeString(this.text);
   }

   public String getText() {
      return this.text;
   }

   public StringComponent() {
   }

   @Override
   public void clear(Visitor visitor) {
   }

   @Override
   public void readFrom(PacketByteBuf buffer) {
      // The read is limited to a length of 52.
      this.text = buffer.readString(52);
   }
}
