/*
 * Keeps an owned creature's tame state, owner identity and saved data in two watcher slots: slot
 * 16 is a flag byte and slot 17 holds the owner's UUID text. Ownership and team questions go
 * through getOwner, which parses slot 17 and resolves that UUID to an entity, so the answers
 * follow the owner only while it resolves. NBT load and save carry the owner ID and one flag under
 * shared keys. Status codes 7 and 6 show hearts or smoke, and a death passes its source's message
 * to an owner that is an Animal.
 */
package unnamed;

import java.util.UUID;

public abstract class TameableCreature
extends AbstractAerialMob
implements NamedSubject {
   public ConnectTask lookHelper = new ConnectTask(this);
   public VertexBuffer team;
   public ElementComparator jumpHelper;

   @Override
   public boolean isOwnedBy(AnimatedEntity owner) {
      // When tamed, an exact match with the owner returns true. Otherwise the question passes up
      // to the owner, so a creature owned by something the given entity owns also counts as owned
      // by it. If it is untamed or has no resolved owner, the parent class decides.
      if(this.isTamed()) {
         AnimatedEntity currentOwner = this.getOwner();
         if(owner == currentOwner) {
            return (0xb5 & 0x8054) != 0;
         }

         if(currentOwner != null) {
            return currentOwner.isOwnedBy(owner);
         }
      }

      return super.isOwnedBy(owner);
   }

   @Override
   public void readEntityFromNBT(CompoundTag tag) {
      super.readEntityFromNBT(tag);
      String s = ClientStrings.STRINGS[0x4a5 & 0x1007];
      // The owner ID is read as text when this key holds a tag of type 8, the NBT string type.
      // Otherwise the text under the other key is passed through OwnerIdConverter.
      if(tag.hasKeyOfType(BiomeConstants.STRINGS[0x556e & 0x3f6], 0x43c & ~0x6f77)) {
         s = tag.getString(BiomeConstants.STRINGS[~0x7e89 & 0x766]);
      } else {
         String s1 = tag.getString(KeyStrings.STRINGS[0x7f1 & ~0x5c48]);
         s = OwnerIdConverter.convert(s1);
      }

      // Only a non-empty ID is applied. setHidden(true) then runs setSitting(true), which sets the
      // value-4 bit that isTamed reads, so a loaded owner ID makes the creature count as tamed.
      if(s.length() > 0) {
         this.setOwnerId(s);
         this.setHidden((0x21 & 0x4401) != 0);
      }

      // Both lines read the key that writeEntityToNBT fills from isSitting. setTamed sets the
      // value-1 bit that isSitting reads, so that flag survives a save and load.
      this.lookHelper.setPending(tag.getBoolean(BiomeConstants.STRINGS[0x167 & 0x616f]));
      this.setTamed(tag.getBoolean(BiomeConstants.STRINGS[~0x2480 & 0x567]));
   }

   @Override
   public void writeEntityToNBT(CompoundTag tag) {
      super.writeEntityToNBT(tag);
      // With no label the default client string is stored, so the owner key is written on every
      // save.
      if(this.getLabel() == null) {
         tag.setString(BiomeConstants.STRINGS[0x21e6 & ~0x7a89], ClientStrings.STRINGS[0x15 & 0x27]);
      } else {
         tag.setString(BiomeConstants.STRINGS[~0x7691 & 0x3e6], this.getLabel());
      }

      tag.setBoolean(BiomeConstants.STRINGS[0x167 & 0x31e7], this.isSitting());
   }

   @Override
   public AbstractCommandSource getTeam() {
      // A tamed creature with a resolved owner shares the owner's team; otherwise the parent's
      // team applies.
      if(this.isTamed()) {
         AnimatedEntity owner = this.getOwner();
         if(owner != null) {
            return owner.getTeam();
         }
      }

      return super.getTeam();
   }

   public boolean canAttackTarget(AnimatedEntity attacker, AnimatedEntity target) {
      return (0xa3 & 0x5301) != 0;
   }

   public void registerDataParameters() {
   }

   public void setOwnerId(String id) {
      // Slot 17 holds the owner UUID text that getLabel and getOwner read.
      this.DataWatcher.updateObject(~0x576e & 0x4411, id);
   }

   public void setTamed(boolean tamed) {
      // Changes only the value-1 bit of slot 16, the bit isSitting reads, and keeps the others.
      // For example, flags 4 become 5 when set, and 5 become 4 when cleared.
      byte flags = this.DataWatcher.getByte(~0x2b66 & 0x2816);
      if(tamed) {
         this.DataWatcher.updateObject(~0x556e & 0x18, Byte.valueOf((byte)(flags | ~0x77f6 & 0x2271)));
      } else {
         this.DataWatcher.updateObject(~0x3e69 & 0x3810, Byte.valueOf((byte)(flags & (~1 & ~1))));
      }
   }

   /** Tames it or sets it wild (the flag isTamed reads), under the name the wolf uses. */
   public void setHidden(boolean tamed) {
      this.setSitting(tamed);
   }

   public TameableCreature(World4 world) {
      super(world);
      // An empty hook here; it also runs after every setSitting call.
      this.registerDataParameters();
   }

   /** The tamed flag, under the names the sit, owner-target and non-tamed-target tasks read it by. */
   public boolean isOwnerLoaded() {
      return this.isTamed();
   }

   public boolean hasOwner() {
      return this.isTamed();
   }

   public boolean isOwnerLocked() {
      return this.isTamed();
   }

   /** A creature in water cannot sit. */
   public boolean isBusy() {
      return this.isInWater();
   }

   public boolean isTamed() {
      // Tests the value-4 bit of slot 16, the one setSitting sets.
      return (this.DataWatcher.getByte(0x6112 & 0xc10) & (0xcc & ~0x1cca)) != 0 ? (~0x3dc4 & 0xcc1) != 0 : (0x91 & 0x7646) != 0;
   }

   @Override
   public void entityInit() {
      super.entityInit();
      // Slot 16 starts as a zero byte, so a new creature is neither tamed nor sitting; slot 17
      // starts at a default string.
      this.DataWatcher.addObject(~0x7d4d & 0x1818, Byte.valueOf((byte)(0xb48 & 0x2082)));
      this.DataWatcher.addObject(0x2151 & 0x46b9, ClientStrings.STRINGS[~0x7bea & 0x30ad]);
   }

   public void setSitting(boolean sitting) {
      // Changes only the value-4 bit of slot 16, the one isTamed reads. So this call also changes
      // isTamed, isOwnerLoaded, hasOwner and isOwnerLocked.
      byte flags = this.DataWatcher.getByte(0x816 & ~0x5fef);
      if(sitting) {
         this.DataWatcher.updateObject(0x1655 & 0x810, Byte.valueOf((byte)(flags | 21772 & 36663)));
      } else {
         this.DataWatcher.updateObject(0xf5 & 0x2812, Byte.valueOf((byte)(flags & (~4 & ~4))));
      }

      this.registerDataParameters();
   }

   @Override
   public String getLabel() {
      return this.DataWatcher.getString(0x4895 & 0x631);
   }

   public boolean isSitting() {
      // Tests the value-1 bit of slot 16, the one setTamed sets.
      return (this.DataWatcher.getByte(~0x53c2 & 0x4092) & (~0x5eee & 0x609)) != 0 ? (0x4851 & ~0x6bde) != 0 : (0x1066 & ~0x5fef) != 0;
   }

   public void spawnParticles(boolean tamed) {
      ParticleType type = ParticleType.HEART;
      if(!tamed) {
         type = ParticleType.SMOKE;
      }

      // Spawns seven particles, each within one width of the centre on x and z and from 0.5 above
      // posY up through the body's height. Each gets a Gaussian velocity with a spread of about
      // 0.02 on each axis and an empty int argument array.
      for(int i = 0x681 & 0x112; i < (0x1647 & 0x4087); ++i) {
         double velocityX = this.rand.nextGaussian() * (0.017741935483870968 * 1.1272727272727272);
         double velocityY = this.rand.nextGaussian() * (0.08D * 0.25D);
         double velocityZ = this.rand.nextGaussian() * (0.686046511627907 * 0.029152542372881358);
         ChatMessage.spawnParticle(type, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + (0.17391304347826086D * 2.875D) + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ, new int[0x6220 & ~0x7eaf]);
      }

   }

   public ConnectTask getAiSit() {
      return this.lookHelper;
   }

   @Override
   public void handleStatusUpdate(byte statusCode) {
      // Status 7 shows hearts and status 6 shows smoke; other codes go to the parent.
      if(statusCode == (0x507 & 0x3217)) {
         this.spawnParticles((0xb & 0x21) != 0);
      } else if(statusCode == (~0x3fe8 & 0x120e)) {
         this.spawnParticles((0x460 & ~0x776b) != 0);
      } else {
         super.handleStatusUpdate(statusCode);
      }

   }

   @Override
   public Entity2 getSubject() {
      return this.getOwner();
   }

   public AnimatedEntity getOwner() {
      try {
         // Label text that is not a valid UUID makes fromString throw, which yields null.
         UUID uuid = UUID.fromString(this.getLabel());
         return uuid == null?null:(AnimatedEntity) ChatMessage.resolveUuid(uuid);
      } catch (IllegalArgumentException e) {
         return null;
      }
   }

   public boolean isOwner(AnimatedEntity entity) {
      // Compares by reference, so only the very object getOwner resolves counts.
      return entity == this.getOwner()?(0x3321 & 0xc9) != 0:(0x2550 & 0x4aa6) != 0;
   }

   /** The source of the death under way, whose wording the owner is told. */
   public ItemConfig deathSource;

   /** Whether its death is told to its owner: a tamed one's is. */
   public boolean isTameable() {
      return this.isTamed();
   }

   /** The message of the death under way: its source's wording for this creature. */
   public ElementChain getOwnerTeam() {
      return this.deathSource.format(this);
   }

   @Override
   public void onTameAchievement(ItemConfig source) {
      // The source is stored first because getOwnerTeam reads it. The message goes to the owner
      // only off the remote side, with the named game rule on, the creature tamed and the owner an
      // Animal. The parent handler runs in every case.
      this.deathSource = source;
      if(!ChatMessage.isRemote && ChatMessage.getWorld().getGameRuleBoolean(BiomeConstants.STRINGS[0x17b & 0x168]) && this.isTameable() && this.getOwner() instanceof Animal) {
         ((Animal)this.getOwner()).setTeamName(this.getOwnerTeam().getName());
      }

      super.onTameAchievement(source);
   }
}
