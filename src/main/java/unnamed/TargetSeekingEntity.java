/*
 * Defines a mob tied to a block position. spawn creates one, marks it persistent and adds it to
 * the world, and findTarget finds an existing one at an exact position. interact either calls
 * attack, with this entity, on Host entities leashed to a player with a lead effect, or removes
 * this entity. readFrom and writeTo are empty, so no state goes into tags.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class TargetSeekingEntity extends Mob {
   public ItemIterator target;

   public TargetSeekingEntity(World4 variant) {
      super(variant);
   }

   public TargetSeekingEntity(World4 variant, BlockPos blockPos) {
      super(variant, blockPos);
      // The position is the block's integer coordinates plus fixed offsets, and the bounding box
      // on the next lines is built around that position.
      this.setLocation(blockPos.getX() + (0.27941176470588236 * 1.7894736842105263), blockPos.getY() + (0.5 * 1.0), blockPos.getZ() + (0.009259259259259259 * 54.0));
      float halfX = 0.08814103f * 1.4181818f;
      float halfY = 3.96f * 0.047348484f;
      float halfZ = 0.8202247f * 0.30479452f;
      this.setBoundingBox(new AxisAlignedBB(this.posX - (0.46381578947368424 * 0.40425531914893614), (this.posY - (2.076923076923077 * 0.12037037037037036) + (1.2372881355932204 * 0.10102739726027397)), this.posZ - (3.125 * 0.06), this.posX + (0.15983606557377047 * 1.1730769230769231), this.posY + (0.3918918918918919 * 0.6379310344827587) + (0.8636363636363636 * 0.14473684210526316), this.posZ + (0.7125 * 0.2631578947368421)));
   }

   @Override
   public boolean hasTarget() {
      // This looks up whatever entity is registered under this entityId in the world and tests its
      // block, not the block at anchor directly.
      return this.world.getEntityById(this.entityId).getBlock() instanceof ConnectingPaneBlock;
   }

   /** The block at the fence post the knot hangs on, as its surface check reads it. */
   @Override
   public Block getBlock() {
      return this.world.getBlockState(this.anchor).getBlock();
   }

   /** The fence post the knot hangs on. */
   public BlockPos getBlockPos() {
      return this.anchor;
   }

   public static TargetSeekingEntity spawn(World4 world, BlockPos blockPos) {
      TargetSeekingEntity blockEntity = new TargetSeekingEntity(world, blockPos);
      // (1 << 4) + 1 is 17, which is nonzero, so persistent is always set to true.
      blockEntity.persistent = ((0x1 << 4) + 1) != 0;
      world.addEntity(blockEntity);
      return blockEntity;
   }

   public static TargetSeekingEntity findTarget(World4 world, BlockPos blockPos) {
      int x = blockPos.getX();
      int y = blockPos.getY();
      int z = blockPos.getZ();
      // The box reaches one unit past the coordinates on every side, so entities at neighbouring
      // positions can be returned too, and the loop below filters them out.
      List<TargetSeekingEntity> entities = world.getEntities(TargetSeekingEntity.class, new AxisAlignedBB(x - 1.0, y - 1.0, z - 1.0, x + 1.0, y + 1.0, z + 1.0));
      Iterator entityItr = entities.iterator();

      TargetSeekingEntity result;
      // Returns the first entity whose position exactly equals blockPos, or null when none matches
      // or the list is empty.
      while(true) {
         if (entityItr.hasNext()) {
            TargetSeekingEntity entity = (TargetSeekingEntity)entityItr.next();
            if (!entity.getBlockPos().equals(blockPos)) {
               continue;
            }

            result = entity;
            break;
         }

         result = null;
         break;
      }

      return result;
   }

   @Override
   public void readFrom(CompoundTag nbt) {
   }

   @Override
   public void onBroken(Entity2 breaker) {
   }

   @Override
   public void updateFacing(Direction direction) {
   }

   @Override
   public int getSpawnX() {
      return 9;
   }

   @Override
   public boolean isPushable(CompoundTag nbt) {
      return false;
   }

   @Override
   public float getEyeHeight() {
      return -0.07548702f * 0.827957f;
   }

   @Override
   public void onRemoved() {
      super.onRemoved();
   }

   @Override
   public void writeTo(CompoundTag nbt) {
   }

   @Override
   public boolean isInRange(double distance) {
      // (8 << 8) * 0.5f is 2048 * 0.5, so distances below 1024 count as in range.
      return distance < (8 << 8) * 0.5f;
   }

   @Override
   public boolean interact(Player2 player) {
      boolean attacked = false;
      EffectInstance effect = player.getEffect();
      // All three must hold: a non-null effect, an effect kind of Items.LEAD, and a world that is
      // not paused.
      if (effect != null && effect.getKind() == Items.LEAD && !this.world.paused) {
         double targetingRange = 4.666666666666667 * 1.5;
         List<Host> enemies = this.world.getEntities(Host.class, new AxisAlignedBB(this.posX - targetingRange, this.posY - targetingRange, this.posZ - targetingRange, this.posX + targetingRange, this.posY + targetingRange, this.posZ + targetingRange));
         for(Host enemy : enemies) {
            if (enemy.isAlive() && enemy.getLeashHolder() == player) {
               // Both constant expressions here evaluate to true, so any living Host leashed to
               // this player sets attacked and prevents the removal below.
               enemy.attack(this, ((0x1 ^ 0x6e66 & 0x106e | 0x91) & (0x1 ^ 0x7a94 & 0x7293 ^ 0x28c3) ^ 0x81) != 0);
               attacked = ((0x1 ^ 0x4e64 & 0x216 | 0x4921) & (0 ^ 0xbed7 | 0xa247 & 0x814a ^ 0xf7d0)) != 0;
            }
         }
      }

      // Reached with attacked false when the lead check failed or no leashed Host was found. The
      // entity then removes itself before the flying check runs.
      if (!this.world.paused && !attacked) {
         this.remove();
         if (player.abilities.flying) {
            double targetingRange = 6.371794871794871 * 1.0985915492957747;
            List<Host> enemies = this.world.getEntities(Host.class, new AxisAlignedBB(this.posX - targetingRange, this.posY - targetingRange, this.posZ - targetingRange, this.posX + targetingRange, this.posY + targetingRange, this.posZ + targetingRange));
            for(Host enemy : enemies) {
               if (enemy.isAlive() && enemy.getTarget() == this) {
                  // Hosts still targeting this entity drop it, with the first argument evaluating
                  // to true.
                  enemy.clearTarget(((0x1 ^ 0x1 & 0x6690 & 0xa113 | 0x2d30) & (0 ^ 0x534e & 0x16b5 ^ 0x4101) ^ 0x1) != 0, false);
               }
            }
         }
      }

      // Subtracting 1 from 0 gives -1, whose bits are all set, and OR with 0xc143 makes the left
      // side nonzero, so interact always returns true.
      return ((0x1 ^ 0xd2d4 & 0x8e44 | 0xc143) & 0 - 1) != 0;
   }

   @Override
   public int getTickRate() {
      return 9;
   }
}
