/*
 * Holds a tank's flags and two speeds, and stores the seven primitive fields in one nested
 * compound tag. The object fields, such as ammoType and ownerId, are neither written nor read
 * here. writeData and readData index matching string-table entries, so a tag written by one is
 * read back by the other.
 */
package unnamed;

public class TankState {
   public boolean shellLoaded;
   public boolean isLoaded;
   public boolean hasTarget;
   public boolean isActive;
   /**
    * Evaluates to true, so a rider is assumed unless a saved tag says otherwise.
    */
   public boolean hasRider = (1 & ~0x7fd4) != 0;
   /**
    * Evaluates to 0.05.
    */
   public float turnSpeed = 1.6F * 0.03125F;
   public float shellSpeed;
   public AmmoType ammoType;
   public AbstractFireBlock shellType;
   public IdCounter cannonItem;
   public RoomPiece4 ammoInventory;
   public AmmoStack ammoStack;
   public OwnerRef ownerId;

   public void writeData(CompoundTag tag) {
      CompoundTag state = new CompoundTag();
      state.setBoolean(FieldStrings.STRINGS[0x9f3 & 0x37fd], this.shellLoaded);
      state.setBoolean(FactorStrings.STRINGS[~0x748f & 0x7d5], this.isLoaded);
      state.setBoolean(FieldStrings.STRINGS[0x1fa & 0x41f2], this.hasTarget);
      state.setBoolean(FieldStrings.STRINGS[~0x5004 & 0x1f3], this.isActive);
      state.setBoolean(FieldStrings.STRINGS[0x21f4 & 0x3fe], this.hasRider);
      state.setFloat(FieldStrings.STRINGS[0x5f5 & ~0x4e02], this.turnSpeed);
      state.setFloat(FieldStrings.STRINGS[0x1fe & 0x27f6], this.shellSpeed);
      // All values go into one child compound, and readData looks it up under the same entry.
      tag.setCompound(FieldStrings.STRINGS[0x11f7 & 0x5f7], state);
   }

   public TankState() {
      // About 0.1; readData replaces it only when the turn-speed key is present.
      this.shellSpeed = 0.18F * 0.5555555F;
   }

   public void readData(CompoundTag tag) {
      // A tag without the child compound leaves every field unchanged.
      if (tag.hasKey(FieldStrings.STRINGS[0x11f7 & 0x47f7], 0x240a & ~0x7594)) {
         CompoundTag state = tag.getCompound(FieldStrings.STRINGS[0x41f7 & 0x25f7]);
         this.shellLoaded = state.getBoolean(FieldStrings.STRINGS[~0x7e0e & 0x29fb]);
         this.isLoaded = state.getBoolean(FactorStrings.STRINGS[~0x6c87 & 0x2b50]);
         this.hasTarget = state.getBoolean(FieldStrings.STRINGS[0xdf3 & ~0x1e05]);
         this.isActive = state.getBoolean(FieldStrings.STRINGS[0x15f3 & 0xbf3]);
         // The turn-speed key gates both floats, so a tag that has a shell speed but no turn speed
         // keeps the shellSpeed default of about 0.1.
         if (state.hasKey(FieldStrings.STRINGS[0x9f7 & 0x11fd], 0x6b & ~0x7c9c)) {
            this.turnSpeed = state.getFloat(FieldStrings.STRINGS[~0x7e0a & 0x45f5]);
            this.shellSpeed = state.getFloat(FieldStrings.STRINGS[~0x4e08 & 0x3f6]);
         }

         // hasRider is read only when it is stored, so tags without it keep the default of true.
         if (state.hasKey(FieldStrings.STRINGS[~0x7c0a & 0x49f4], 0x531 & 0x89)) {
            this.hasRider = state.getBoolean(FieldStrings.STRINGS[0x29f4 & ~0x680a]);
         }
      }

   }

   public float getTurnSpeed() {
      return this.turnSpeed;
   }

   public void setTurnSpeed(float turnSpeed) {
      this.turnSpeed = turnSpeed;
   }

   public void setShellSpeed(float shellSpeed) {
      this.shellSpeed = shellSpeed;
   }

   public float getShellSpeed() {
      return this.shellSpeed;
   }
}
