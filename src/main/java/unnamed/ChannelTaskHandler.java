package unnamed;

public class ChannelTaskHandler extends ChannelTask {
   public TameableCreature host;
   public int lastId;
   public AnimatedEntity currentEntry;
   public ProfileDescriptionTask pool;
   public FlightSimulator handler;
   public TypedEntry connectionState;

   public ChannelTaskHandler(TameableCreature owner) {
      super(owner, false);
      this.host = owner;
      this.setDelay(1);
   }

   /**
    * Starts only for an owned host whose owner's entity is valid and attackable by it; a null
    * owner also yields false.
    */
   @Override
   public boolean trySend() {
      if (!this.host.hasOwner()) {
         return false;
      } else {
         AnimatedEntity owner = this.host.getOwner();
         if (owner == null) {
            return (0x18B9 & 0x3B68) == 0x100;
         } else {
            this.currentEntry = owner.getTargetEntity();
            // only react when the owner was hurt again since the last run
            return owner.getTickTime() != this.lastId && this.isValid(this.currentEntry, false)
               && this.host.canAttackTarget(this.currentEntry, owner);
         }
      }
   }

   @Override
   public void cleanup() {
      ((AnimatedEntity) this.owner).setAttackTarget(this.currentEntry);
      AnimatedEntity owner = this.host.getOwner();
      if (owner != null) {
         // Remembering the hurt tick blocks a restart until it changes; a null owner keeps the old one.
         this.lastId = owner.getTickTime();
      }

      super.cleanup();
   }
}
