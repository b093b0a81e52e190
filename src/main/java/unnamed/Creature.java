/*
 * A creature that reacts to what the player holds. A bowl becomes mushroom stew. Shears kill it
 * and, while world.ready is false, swap in a plain TaskedCreature and drop five items. Any other
 * case goes to the superclass.
 */
package unnamed;

public class Creature extends TaskedCreature
{
	 public MobNameRenderer nameRenderer;
	     
	 @Override
	 public TaskedCreature wrapTracked(AbstractTrackedEntity other) {
	     return this.copy(other);
	 }
	 
	 public Creature(final World4 world) {
		super(world);
	     // The products come to about 0.9 and 1.3.
	     this.initDataWatcher(0.06428571f * 14.0f, 2.3903224f * 0.54385966f);
	     this.targetState = StringTable3.creatureResource;
	 }
	    
	 /**
	  * The argument is ignored, so every copy is a fresh Creature in this creature's world.
	  */
	 public Creature copy(final AbstractTrackedEntity other) {
	     return new Creature(this.world);
	 }
	     
	 @Override
	 public boolean canAttackTarget(final Player2 player) {
	     final EffectInstance held = player.inventory.getHeldItem();
	     if (held != null && held.getItem() == Items.BOWL && this.getHealth() >= 0) {
			// With exactly one bowl, the held slot is replaced by stew.
			if (held.count == 1) {
				 player.inventory.set(player.inventory.slot, new EffectInstance(Items.MUSHROOM_STEW));
	             return true;
	         }
	         // With more than one bowl, this branch returns only when stew is already in the
	         // inventory and the player cannot fly. Otherwise control falls through to the shears
	         // check.
	         if (player.inventory.contains(new EffectInstance(Items.MUSHROOM_STEW)) && !player.abilities.canFly) {
	             player.inventory.setSlot(player.inventory.slot, 1);
	             return true;
	         }
	     }
	     if (held != null && held.getItem() == Items.SHEARS && this.getHealth() >= 0) {
	         this.setDead();
	         this.world.spawnParticle(ParticleType.EXPLOSION_LARGE, this.posX, this.posY + this.height / 2.0f, this.posZ, 0.0, 0.0, 0.0, new int[0]);
	         // setDead and the particle run either way. The replacement and drops happen only when
	         // ready is false, and true is returned in both cases.
	         if (!this.world.ready) {
	             // replace this creature with a plain one and drop items
	             final TaskedCreature replacement = new TaskedCreature(this.world);
	             // The replacement takes this creature's position, angles, health and body yaw.
	             replacement.setLocationAndAngles(this.posX, this.posY, this.posZ, this.yaw, this.pitch);
	             replacement.setHealth(this.getHealth());
	             replacement.bodyYaw = this.bodyYaw;
	             // The custom name carries over only when there is one.
	             if (this.hasCustomName()) {
	                 replacement.setCustomName(this.getCustomName());
	             }
	             this.world.addEntity(replacement);
	             // Five separate item entities are spawned at the top of the body.
	             for (int i = 0; i < 5; ++i) {
	                 this.world.addEntity(new Entity3(this.world, this.posX, this.posY + this.height, this.posZ, new EffectInstance(StringTable3.droppedEntry)));
	             }
	             held.sendPacket(1, player);
	             this.playSound(SoundNames.names[37], 1.0f, 1.0f);
	         }
	         return true;
	     }
	     // Anything other than a bowl or shears, or a bowl case that did not return, is left to
	     // the superclass.
	     return super.canAttackTarget(player);
	 }

	 @Override
	 public AbstractTrackedEntity createTrackedEntity(final AbstractTrackedEntity other) {
	     return this.copy(other);
	 }
	 
}
