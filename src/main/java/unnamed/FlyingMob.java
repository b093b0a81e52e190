/*
 * Implements a coal-fuelled cart that pushes itself along track. Each coal use adds 3600 fuel and
 * points the push vector away from the player. Each tick burns one fuel, clears the push once fuel
 * runs out, and copies "fuel > 0" into bit 0 of watched byte 16. That bit picks the lit or unlit
 * furnace display block and gates the smoke particles. moveAlongTrack normalises and rescales the
 * push, applyDrag turns it into acceleration, and three tag keys save push and fuel.
 */
package unnamed;

public class FlyingMob extends AbstractEntity2 {
   public double pushX;
   public double pushZ;
   public int fuel;
   public Position3D dataManager;
   public GlCompatibility pathNavigator;

   @Override
   public BlockState getDefaultCustomBlock() {
      // The lit block shows whenever bit 0 of byte 16 is set, which tick keeps equal to "fuel >
      // 0".
      return (this.isTouchingWater() ? Blocks.LIT_FURNACE : Blocks.FURNACE).getBaseState().withProperty(BlockProperties.FACING, Facing.NORTH);
   }

   public boolean isTouchingWater() {
      // lowest bit of watched byte 16 holds the flag written by setFlag
      return (this.dataWatcher.getByte(16) & 1) != 0;
   }

   @Override
   public double getMaxSpeed() {
      return 0.2D;
   }

   public void setFlag(boolean flag) {
      // OR with 1 sets bit 0; AND with -2 (every bit but the lowest) clears it; the other bits of
      // byte 16 stay unchanged.
      if (flag) {
         this.dataWatcher.updateObject(16, (byte)(this.dataWatcher.getByte(16) | 1));
      } else {
         this.dataWatcher.updateObject(16, (byte)(this.dataWatcher.getByte(16) & -2));
      }

   }

   @Override
   public void writeAdditional(CompoundTag tag) {
      super.writeAdditional(tag);
      tag.setDouble(BiomeConstants.keys[534], this.pushX);
      tag.setDouble(BiomeConstants.keys[535], this.pushZ);
      // The cast keeps only 16 bits, so fuel above 32767 wraps on save: ten coal without burning
      // gives 36000, stored as -29536.
      tag.setShort(BiomeConstants.keys[536], (short)this.fuel);
   }

   @Override
   public void initDataWatcher() {
      super.initDataWatcher();
      // Byte 16 must be registered here before setFlag or isTouchingWater can read or update it.
      this.dataWatcher.addObject(16, new Byte((byte)0));
   }

   /** The furnace cart is the self-driven kind that pushes other carts. */
   @Override
   public EntityType getEntityType() {
      return EntityType.Pathable;
   }

   /** The minecart item kind of this cart. */
   public MinecartType getMobType() {
      return MinecartType.FURNACE;
   }

   @Override
   public void dropItems(ItemConfig source) {
      super.dropItems(source);
      // The furnace item drops only when the source is not dead and the world options contain this
      // key.
      if (!source.isDead() && this.world.getOptions().contains(OptionKeys.values[416])) {
         this.dropItem(new EffectInstance(Blocks.FURNACE, 1), 0.0F);
      }

   }

   @Override
   public boolean interact(Player player) {
      EffectInstance held = player.inventory.getHeldItem();
      // Outside creative mode, coal uses up one held item and empties the slot when the count
      // reaches zero. Each coal adds 3600 fuel, which tick burns at one per call.
      if (held != null && held.getItem() == Items.COAL) {
         if (!player.abilities.creative) {
            --held.count;
            if (held.count == 0) {
               player.inventory.setItem(player.inventory.slot, (EffectInstance)null);
            }
         }

         this.fuel += 3600;
      }

      // The push is set on every interaction, even without coal, but tick zeroes it again while
      // fuel is zero.
      this.pushX = this.posX - player.posX;
      this.pushZ = this.posZ - player.posZ;
      return true;
   }

   @Override
   public void applyDrag() {
      // With a push present, the push is scaled to unit length, horizontal motion is damped by
      // 0.8, and the unit push is added. Example: push (3,4) becomes (0.6,0.8), so motion (1,0)
      // becomes (0.8,0)+(0.6,0.8)=(1.4,0.8). Without a push, horizontal motion is damped by 0.98.
      // Vertical motion is zeroed either way.
      double magnitude = this.pushX * this.pushX + this.pushZ * this.pushZ;
      if (magnitude > 1.0E-4D) {
         magnitude = MathUtils.sqrtDouble(magnitude);
         this.pushX /= magnitude;
         this.pushZ /= magnitude;
         double acceleration = 1.0D;
         this.motionX *= 0.800000011920929D;
         this.motionY *= 0.0D;
         this.motionZ *= 0.800000011920929D;
         this.motionX += this.pushX * acceleration;
         this.motionZ += this.pushZ * acceleration;
      } else {
         this.motionX *= 0.9800000190734863D;
         this.motionY *= 0.0D;
         this.motionZ *= 0.9800000190734863D;
      }

      super.applyDrag();
   }

   @Override
   public void readAdditional(CompoundTag tag) {
      super.readAdditional(tag);
      this.pushX = tag.getDouble(BiomeConstants.keys[534]);
      this.pushZ = tag.getDouble(BiomeConstants.keys[535]);
      this.fuel = tag.getShort(BiomeConstants.keys[536]);
   }

   @Override
   public void tick() {
      super.tick();
      if (this.fuel > 0) {
         --this.fuel;
      }

      // Testing "<= 0" also clears the push for a negative fuel value read back from a tag.
      if (this.fuel <= 0) {
         this.pushZ = this.pushX = 0.0D;
      }

      this.setFlag(this.fuel > 0);
      // Smoke appears on average on one tick in four while bit 0 is set.
      if (this.isTouchingWater() && this.rand.nextInt(4) == 0) {
         this.world.spawnParticle(ParticleType.SMOKE, this.posX, this.posY + 0.8D, this.posZ, 0.0D, 0.0D, 0.0D, new int[0]);
      }

   }

   public FlyingMob(World4 world, double x, double y, double z) {
      super(world, x, y, z);
   }

   public FlyingMob(World4 world) {
      super(world);
   }

   @Override
   public void moveAlongTrack(BlockPos pos, BlockState state) {
      super.moveAlongTrack(pos, state);
      double magnitude = this.pushX * this.pushX + this.pushZ * this.pushZ;
      // Reshaping happens only when both a push exists and horizontal speed exceeds sqrt(0.001),
      // about 0.032.
      if (magnitude > 1.0E-4D && this.motionX * this.motionX + this.motionZ * this.motionZ > 0.001D) {
         magnitude = MathUtils.sqrtDouble(magnitude);
         this.pushX /= magnitude;
         this.pushZ /= magnitude;
         // push pointing against the current motion is dropped
         if (this.pushX * this.motionX + this.pushZ * this.motionZ < 0.0D) {
            this.pushX = 0.0D;
            this.pushZ = 0.0D;
         } else {
            // The unit push is multiplied by magnitude / 0.2. Example: push (0.06,0.08) has
            // magnitude 0.1, becomes (0.6,0.8), then (0.3,0.4).
            double scale = magnitude / this.getMaxSpeed();
            this.pushX *= scale;
            this.pushZ *= scale;
         }
      }

   }
}
