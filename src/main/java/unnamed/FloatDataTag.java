/*
 * Controller state that carries a yaw and a pitch float on top of its inherited fields. Both are
 * serialized ahead of the parent's data on read and on write, so the two orders match.
 */
package unnamed;

public class FloatDataTag extends ControllerState {
   public PlayerModelAnimator sharedState;
   public ChatCommand command;
   public PacketHandler handler;
   public RecordEntry record;

   @Override
   public void read(PacketByteBuf buf) {
      // Read must mirror write: yaw, then pitch, then the superclass fields. Reordering either
      // side would shift every later value in the buffer.
      this.yaw = buf.readFloat();
      this.pitch = buf.readFloat();
      super.read(buf);
   }

   @Override
   public void write(PacketByteBuf buf) {
      buf.writeFloat(this.yaw);
      buf.writeFloat(this.pitch);
      super.write(buf);
   }

   public FloatDataTag() {
      // Both constructors set jumping to true; the second one also takes yaw, pitch and
      // visibility.
      this.jumping = true;
   }

   @Override
   public void accept(DataSink sink) {
      // The sink is cast to ClientVisitor, so any other DataSink throws ClassCastException here.
      super.handle((ClientVisitor)sink);
   }

   public FloatDataTag(float widthValue, float heightValue, boolean flagEnabled) {
      this.yaw = widthValue;
      this.pitch = heightValue;
      this.visible = flagEnabled;
      this.jumping = true;
   }
}
