/*
 * Models a block with a level from 0 to 3 in connectionProperty, and the level is also its
 * metadata. Random ticks raise the level by one. An entity sitting low enough inside lowers it by
 * one. A player's water bucket, glass bottle, EntityTracker2 or BannerItem also changes it. Every
 * server-side change in this class goes through setConnectionValue, which clamps the value and
 * notifies neighbours. Collision is built from a floor and four walls by reshaping the shared
 * block bounds one box at a time and then restoring the full cube.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CompositeBoxBlock extends Block {

   public LayoutUpdater metaState;

   /**
    * The value range is 0 to 3, the same range setConnectionValue clamps to.
    */
   public static IntProperty connectionProperty = IntProperty.of(ClientStrings.STRINGS[~32400 & 20927], 520 & 18752, 547 & 8395);

   @Override
   public void updateTick(World4 worldLayer, BlockPos blockPos) {
      // One chance in 20 per tick: nextInt(20) must return exactly 1.
      if (worldLayer.random.nextInt(~23649 & 22548) == (10769 & ~32638)) {
         BlockState blockState = worldLayer.getBlockState(blockPos);
         // Only levels 0 to 2 rise, so cycle never wraps level 3 back round to 0.
         if ((((Integer) blockState.getValue(connectionProperty)).intValue()) < (~15324 & 8287)) {
            worldLayer.setBlockState(blockPos, blockState.cycle(connectionProperty), ~12265 & 163);
         }
      }

   }

   @Override
   public int getMetaFromState(BlockState blockState) {
      return ((Integer) blockState.getValue(connectionProperty)).intValue();
   }

   @Override
   public void addCollisionBoxesToList(World4 worldLayer, BlockPos blockPos, BlockState blockState, AxisAlignedBB axisAlignedBB, List list, Entity2 iPlayer) {
      // Floor slab 0.3125 (5/16) high. Each super call adds the current bounds to the list only if
      // they meet the query box, so the order of setBlockBounds then super matters.
      setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.1607143F * 0.26923078F, 1.0F);
      super.addCollisionBoxesToList(worldLayer, blockPos, blockState, axisAlignedBB, list, iPlayer);
      // Wall thickness 0.125. The four walls below sit along the x=0, z=0, x=1 and z=1 edges, each
      // at full height.
      float side = 1.1829268F * 0.10567011F;
      setBlockBounds(0.0F, 0.0F, 0.0F, side, 1.0F, 1.0F);
      super.addCollisionBoxesToList(worldLayer, blockPos, blockState, axisAlignedBB, list, iPlayer);
      setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, side);
      super.addCollisionBoxesToList(worldLayer, blockPos, blockState, axisAlignedBB, list, iPlayer);
      setBlockBounds(1.0F - side, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      super.addCollisionBoxesToList(worldLayer, blockPos, blockState, axisAlignedBB, list, iPlayer);
      setBlockBounds(0.0F, 0.0F, 1.0F - side, 1.0F, 1.0F, 1.0F);
      super.addCollisionBoxesToList(worldLayer, blockPos, blockState, axisAlignedBB, list, iPlayer);
      // The bounds are shared block data, so they are reset to the full cube. Without this the
      // last wall would remain as the block's bounds for later reads.
      setFullBlockBounds();
   }

   @Override
   public void onEntityCollide(World4 worldLayer, BlockPos blockPos, BlockState blockState, Entity2 iPlayer) {
      int b = ((Integer) blockState.getValue(connectionProperty)).intValue();
      // The threshold height is y + (6 + 3b) / 16. For example, level 3 gives y + 15/16 and level
      // 1 gives y + 9/16.
      float w = (float) blockPos.getY() + (2.4705882F * 2.4285715F + (float) ((11055 & ~16380) * b)) / (0.67346936F * 23.757576F);
      // Acts only on the server, only while some level remains, and only when the entity's lowest
      // point is at or below the threshold.
      if (!worldLayer.isRemote && iPlayer.isAlive() && b > 0 && iPlayer.getBoundingBox().minY <= (double) w) {
         iPlayer.resetFallDistance();
         // Each qualifying collision lowers the level by one and resets the entity's fall
         // distance.
         setConnectionValue(worldLayer, blockPos, blockState, b - (25153 & 1163));
      }

   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   public CompositeBoxBlock() {
      super(Material.IRON, Tile.tile33);
      // New blocks start at level 0.
      this.setDefaultState(BlockBuilder.create().with(connectionProperty, Integer.valueOf(384 & -31711)));
   }

   /**
    * Picking and breaking (getItemDropped) both yield Items.CAULDRON.
    */
   @Override
   public ActionBase getPickedItem(World4 worldLayer, BlockPos blockPos) {
      return Items.CAULDRON;
   }

   @Override
   public boolean handleLiquidFlow(World4 worldLayer, BlockPos blockPos, BlockState blockState, Player2 iPlayer, BiomeFilter enumFacing, float v, float v1, float v2) {
      // The client reports the use as handled without changing anything, and the server does the
      // work.
      if (worldLayer.isRemote) {
         return (8323 & 8195) != 0;
      } else {
         EffectInstance heldStack = iPlayer.effects.getCurrent();
         // An empty hand still returns true.
         if (heldStack == null) {
            return (5389 & 57452) != 0;
         } else {
            int b = ((Integer) blockState.getValue(connectionProperty)).intValue();
            ActionBase heldItem = heldStack.getAction();
            if (heldItem == Items.WATER_BUCKET) {
               // A water bucket fills the block straight to level 3 from any lower level. At level
               // 3 nothing changes, but the call still returns true.
               if (b < (9263 & 515)) {
                  // Outside creative mode the bucket in the current slot is replaced by an empty
                  // one.
                  if (!iPlayer.abilities.isCreativeMode) {
                     iPlayer.effects.set(iPlayer.effects.slot, new EffectInstance(Items.BUCKET));
                  }

                  iPlayer.addStat(EntryRegistry.clayEntry);
                  setConnectionValue(worldLayer, blockPos, blockState, 99 & ~27624);
               }

               return (15421 & 12293) != 0;
            } else if (heldItem == Items.GLASS_BOTTLE) {
               // Each use takes one level and produces one potion stack with count 1 and damage 0.
               // At level 0 the bottle is left untouched.
               if (b > 0) {
                  if (!iPlayer.abilities.isCreativeMode) {
                     EffectInstance filledStack = new EffectInstance(Items.POTION, 2177 & 8209, 36 & 24904);
                     if (!iPlayer.effects.contains(filledStack)) {
                        // Spawns the stack as an entity at the block's top centre: x + 0.5, y +
                        // 1.5, z + 0.5.
                        worldLayer.spawnEntity(new Entity3(worldLayer, (double) blockPos.getX() + 5.6875D * 0.08791208791208792D, (double) blockPos.getY() + 1.9583333333333333D * 0.7659574468085106D, (double) blockPos.getZ() + 1.2575757575757576D * 0.39759036144578314D, filledStack));
                     } else if (iPlayer instanceof Animal) {
                        ((Animal) iPlayer).panic(iPlayer.lastHit);
                     }

                     iPlayer.addStat(EntryRegistry.deadBushEntry);
                     // One bottle is consumed, and a stack brought down to zero clears the slot.
                     heldStack.count -= 611 & 8577;
                     if (heldStack.count <= 0) {
                        iPlayer.effects.set(iPlayer.effects.slot, (EffectInstance) null);
                     }
                  }

                  setConnectionValue(worldLayer, blockPos, blockState, b - (257 & ~20340));
               }

               return (16529 & 32529) != 0;
            } else {
               if (b > 0) {
                  if (heldItem instanceof EntityTracker2) {
                     EntityTracker2 trackingItem = (EntityTracker2) heldItem;
                     // Needs owner ACTIVE and isSupported. Then clearLock is called on the held
                     // stack, and it costs one level.
                     if (trackingItem.getOwner() == TrackerKind.ACTIVE && trackingItem.isSupported(heldStack)) {
                        trackingItem.clearLock(heldStack);
                        setConnectionValue(worldLayer, blockPos, blockState, b - (8259 & 5));
                        iPlayer.addStat(EntryRegistry.flowerEntry);
                        return (15823 & 17647) != 0;
                     }
                  }
               }

               if (b > 0) {
                  if (heldItem instanceof BannerItem) {
                     // ItemUtil.getAmount must be positive. newStack is a copy of the held stack
                     // with count 1.
                     if (ItemUtil.getAmount(heldStack) > 0) {
                        EffectInstance newStack = heldStack.copy();
                        newStack.count = ~32748 & 12865;
                        ItemUtil.register(newStack);
                        // Outside creative mode, a held count of 1 or less is replaced in the slot
                        // by the copy. Otherwise the copy is handed over as a separate entity, and
                        // the held stack shrinks by one outside creative mode.
                        if (heldStack.count <= (4485 & 16921) && !iPlayer.abilities.isCreativeMode) {
                           iPlayer.effects.set(iPlayer.effects.slot, newStack);
                        } else {
                           if (!iPlayer.effects.contains(newStack)) {
                              worldLayer.spawnEntity(new Entity3(worldLayer, (double) blockPos.getX() + 41.5D * 0.012048192771084338D, (double) blockPos.getY() + 0.8382352941176471D * 1.7894736842105263D, (double) blockPos.getZ() + 5.8D * 0.08620689655172414D, newStack));
                           } else if (iPlayer instanceof Animal) {
                              ((Animal) iPlayer).panic(iPlayer.lastHit);
                           }

                           iPlayer.addStat(EntryRegistry.mushroomEntry);
                           if (!iPlayer.abilities.isCreativeMode) {
                              heldStack.count -= 5369 & 263;
                           }
                        }

                        // Here the level drops only when abilities.isCreativeMode is false.
                        if (!iPlayer.abilities.isCreativeMode) {
                           setConnectionValue(worldLayer, blockPos, blockState, b - (19483 & 197));
                        }

                        return (982 & 10892) != 0;
                     }
                  }
               }

               // Any other item, or a level of 0 for the tracker and banner branches, reports the
               // use as not handled.
               return (~26239 & 8776) != 0;
            }
         }
      }
   }

   @Override
   public StateDefinition createBlockState() {
      // The state definition has a single property: an array of length 1 with connectionProperty
      // at index 0.
      Describable[] properties = new Describable[~31740 & 16657];
      properties[20752 & ~21499] = connectionProperty;
      return new StateDefinition(this, properties);
   }

   @Override
   public boolean isTranslucent() {
      return (18496 & 290) != 0;
   }

   @Override
   public boolean canProvidePower() {
      return (2000 & 0) != 0;
   }

   /**
    * Clamps b into 0..3, so passing b - 1 at level 0 stays 0 and anything above 3 becomes 3. It
    * writes with flag 2, then notifies this block's neighbours.
    */
   public void setConnectionValue(World4 worldLayer, BlockPos blockPos, BlockState blockState, int b) {
      worldLayer.setBlockState(blockPos, blockState.withProperty(connectionProperty, Integer.valueOf(MathUtils.clampInt(b, 850 & 17548, ~10108 & 19))), ~24440 & 16450);
      worldLayer.notifyNeighbors(blockPos, this);
   }

   @Override
   public ActionBase getItemDropped(BlockState blockState, Random random, int fortune) {
      return Items.CAULDRON;
   }

   @Override
   public void setFullBlockBounds() {
      setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
   }

   @Override
   public int getMetaAt(World4 worldLayer, BlockPos blockPos) {
      BlockState blockState = worldLayer.getBlockState(blockPos);
      // Reads the live world state, giving the same value as getMetaFromState.
      return ((Integer) blockState.getValue(connectionProperty)).intValue();
   }

   @Override
   public BlockState getStateFromMeta(int meta) {
      // Expects meta in 0..3, the inverse of getMetaFromState. Unlike setConnectionValue, it
      // passes the value on without clamping.
      return this.getDefaultState().withProperty(connectionProperty, meta);
   }

}
