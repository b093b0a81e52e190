/*
 * Holds four boolean flags and two floats, fills them either from a TankState or from a
 * DataStream, and writes them back as one flag byte followed by height and then width as floats.
 * The stream has no field tags, so readFrom and writeTo must keep the same order of fields. handle
 * passes a sink to the visitor by casting it to DataVisitor, so a sink that is not a DataVisitor
 * throws ClassCastException.
 */
package unnamed;

public class BitFlagState implements NetworkSerializable {
   public float width;
   public float height;
   public boolean flagOne;
   public boolean flagFour;
   public boolean flagTwo;
   public boolean flagThree;
   public LauncherScreen owner;

   public void setWidth(float width) {
      this.width = width;
   }

   public void setFlagFour(boolean flagFour) {
      this.flagFour = flagFour;
   }

   public float getWidth() {
      return this.width;
   }

   public void setFlagOne(boolean flagOne) {
      this.flagOne = flagOne;
   }

   public boolean isFlagOne() {
      return this.flagOne;
   }

   /**
    * Height takes the tank's turn speed and width takes its shell speed, so writeTo puts turn
    * speed on the wire before shell speed.
    */
   public BitFlagState(TankState state) {
      this.setFlagTwo(state.shellLoaded);
      this.setFlagThree(state.isLoaded);
      this.setFlagFour(state.hasTarget);
      this.setFlagOne(state.isActive);
      this.setHeight(state.getTurnSpeed());
      this.setWidth(state.getShellSpeed());
   }

   public void accept(DataVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public void handle(DataSink sink) {
      this.accept((DataVisitor)sink);
   }

   /**
    * Leaves every flag false and both floats at zero until readFrom or the setters fill them.
    */
   public BitFlagState() {
   }

   public void setHeight(float height) {
      this.height = height;
   }

   public float getHeight() {
      return this.height;
   }

   // Flags are packed as bits: 1 = two, 2 = three, 4 = four, 8 = one.
   @Override
   public void readFrom(DataStream stream) {
      // Bits above 8 are ignored, so a byte of 5 (1|4) sets only flagTwo and flagFour.
      byte flags = stream.readByte();
      this.setFlagTwo((flags & 1) > 0 ? true : false);
      this.setFlagThree((flags & 2) > 0 ? true : false);
      this.setFlagFour((flags & 4) > 0 ? true : false);
      this.setFlagOne((flags & 8) > 0 ? true : false);
      // Height is read before width, matching the write order in writeTo.
      this.setHeight(stream.readFloat());
      this.setWidth(stream.readFloat());
   }

   public boolean isFlagThree() {
      return this.flagThree;
   }

   public void setFlagThree(boolean flagThree) {
      this.flagThree = flagThree;
   }

   public boolean isFlagTwo() {
      return this.flagTwo;
   }

   public boolean isFlagFour() {
      return this.flagFour;
   }

   public void setFlagTwo(boolean flagTwo) {
      this.flagTwo = flagTwo;
   }

   @Override
   public void writeTo(DataStream stream) {
      // With flagTwo and flagOne set, the byte becomes 1|8 = 9, and the other two bits stay clear.
      byte flags = 0;
      if (this.isFlagTwo()) {
         flags |= 1;
      }

      if (this.isFlagThree()) {
         flags |= 2;
      }

      if (this.isFlagFour()) {
         flags |= 4;
      }

      if (this.isFlagOne()) {
         flags |= 8;
      }

      stream.writeByte(flags);
      stream.writeFloat(this.height);
      stream.writeFloat(this.width);
   }
}
