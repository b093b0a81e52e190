package unnamed;

public class FloatDataTag extends ControllerState {
   public PlayerModelAnimator sharedState;
   public ChatCommand command;
   public PacketHandler handler;
   public RecordEntry record;

   @Override
   public void read(PacketByteBuf buf) {
      this.widthValue = buf.readFloat();
      this.heightValue = buf.readFloat();
      super.read(buf);
   }

   @Override
   public void write(PacketByteBuf buf) {
      buf.writeFloat(this.widthValue);
      buf.writeFloat(this.heightValue);
      super.write(buf);
   }

   public FloatDataTag() {
      // Both constructors set jumping to true.
      this.jumping = true;
   }

   @Override
   public void accept(DataSink sink) {
      // A sink that is not a ClientVisitor throws ClassCastException.
      super.accept((ClientVisitor)sink);
   }

   public FloatDataTag(float widthValue, float heightValue, boolean flagEnabled) {
      this.widthValue = widthValue;
      this.heightValue = heightValue;
      this.flagEnabled = flagEnabled;
      this.jumping = true;
   }
}
